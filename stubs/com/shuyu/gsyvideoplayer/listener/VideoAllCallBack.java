// Stand-in for GSYVideoPlayer's VideoAllCallBack (com.shuyu.gsyvideoplayer; not served by any registry
// here): the player reports its URL and its play/pause/stop changes here.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {

    /** start was asked for the url; the player is preparing it */
    void onStartPrepared(String url, Object... objects);

    /** the player holds the url as playing */
    void onPrepared(String url, Object... objects);

    /** paused */
    void onClickStop(String url, Object... objects);

    /** resumed after a pause */
    void onClickResume(String url, Object... objects);

    /** released back to its idle state */
    void onAutoComplete(String url, Object... objects);

    /** the url could not be taken (empty) */
    void onPlayError(String url, Object... objects);
}
