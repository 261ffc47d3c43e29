/*
 * Forwards playback events from a reward video Controller to the app's OSETVideoListener. Start is
 * passed straight through, and end is turned into a reward followed by a video-end notification,
 * both carrying HttpUtil.getRewardKey(appKey). All other playback events are ignored.
 */
package com.kc.openset.h;

import com.kc.openset.OSETVideoListener;
import com.kc.openset.http.HttpUtil;
import com.shenshi.sdk.VideoController;
import com.shenshi.sdk.VideoListener;

public class VideoEventListener implements VideoListener {
    public final OSETVideoListener videoListener;
    public final String appKey;

    public VideoEventListener(ShenshiAdManager shenshiAdManager, OSETVideoListener videoListener, String appKey) {
        this.videoListener = videoListener;
        this.appKey = appKey;
    }

    @Override
    public void onVideoPlay() {
    }

    @Override
    public void onVideoError() {
    }

    @Override
    public void onVideoBreak() {
    }

    @Override
    public void onVideoEnd() {
        // onReward fires on every video end whatever reward flag was given to showRewardVideoAd;
        // that flag only controls the server-side sendReward. The key is computed separately for
        // each of the two calls.
        videoListener.onReward(HttpUtil.getRewardKey(appKey));
        videoListener.onVideoEnd(HttpUtil.getRewardKey(appKey));
    }

    @Override
    public void onVideoTimeUpdate(double currentTime, double remainingTime) {
    }

    @Override
    public void onVideoLoad(VideoController.Metadata metadata) {
    }

    @Override
    public void onVideoStart() {
        videoListener.onVideoStart();
    }

    @Override
    public void onVideoPause() {
    }

    @Override
    public void onVideoVolumeChange(double volume, boolean muted) {
    }
}
