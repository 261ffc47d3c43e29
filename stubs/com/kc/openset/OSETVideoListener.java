// Stand-in for the OSET (com.kc.openset) ad SDK (not served by any registry here; the ad service is not rebuilt):
// the reward video listener.
package com.kc.openset;

public interface OSETVideoListener {
    void onLoad();

    void onVideoStart();

    void onReward(String key);

    void onShow();

    void onError(String code, String message);

    void onClick();

    void onClose(String key);

    void onVideoEnd(String key);
}
