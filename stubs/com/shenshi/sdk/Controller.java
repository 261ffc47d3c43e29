// Stand-in for the Shenshi ad SDK (com.shenshi.sdk; not served by any registry here; the ad service is not rebuilt):
// one ad request. show reports "no ad loaded" through the listener's onFailedToLoad.
package com.shenshi.sdk;

public class Controller {

    private final String adId;
    private final int adType;
    private Listener listener;
    private VideoListener videoListener;
    private int retryCount;

    public Controller(String adId, int adType) {
        this.adId = adId;
        this.adType = adType;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public void autoRetry(int retryCount) {
        this.retryCount = retryCount;
    }

    public void show() {
        if (listener != null) {
            listener.onFailedToLoad(new Exception("no ad loaded: the ad service is not available (ad " + adId + ")"));
        }
    }
}
