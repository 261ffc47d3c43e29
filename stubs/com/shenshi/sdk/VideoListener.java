// Stand-in for the Shenshi ad SDK (com.shenshi.sdk; not served by any registry here; the ad service is not rebuilt):
// the video event listener that the app's com.kc.openset.h.VideoEventListener implements.
package com.shenshi.sdk;

public interface VideoListener {
    void onVideoLoad(VideoController.Metadata metadata);

    void onVideoStart();

    void onVideoPlay();

    void onVideoPause();

    void onVideoEnd();

    void onVideoBreak();

    void onVideoError();

    void onVideoTimeUpdate(double currentTime, double remainingTime);

    void onVideoVolumeChange(double volume, boolean muted);
}
