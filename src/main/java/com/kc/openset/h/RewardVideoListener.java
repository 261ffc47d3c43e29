/*
 * Connects the lifecycle callbacks of a reward video Controller to the app's OSETVideoListener and
 * SDKErrorListener. Each click, close, impression and error is also reported to the tracking
 * endpoints with the constant 4 and the tag "xinyi". ShenshiAdManager.showRewardVideoAd creates it
 * alongside a VideoEventListener: this class takes lifecycle events and the other takes playback
 * events, and both are given the same OSETVideoListener.
 */
package com.kc.openset.h;

import android.app.Activity;
import android.util.Log;

import com.kc.openset.OSETVideoListener;
import com.kc.openset.http.HttpUtil;
import com.kc.openset.sdk.SDKErrorListener;
import com.shenshi.sdk.Listener;

public class RewardVideoListener implements Listener {
    public final boolean reward;
    public final String appKey;
    public final OSETVideoListener listener;
    public final Activity activity;
    public final String uid;
    public final SDKErrorListener errorListener;

    public RewardVideoListener(ShenshiAdManager shenshiAdManager, boolean reward, String appKey, OSETVideoListener listener, Activity activity, String uid, SDKErrorListener errorListener) {
        this.reward = reward;
        this.appKey = appKey;
        this.listener = listener;
        this.activity = activity;
        this.uid = uid;
        this.errorListener = errorListener;
    }

    @Override
    public void onClicked() {
        HttpUtil.reportEvent("http://track.adnet.example/track/event/click", activity, appKey, uid, 4, "xinyi");
        listener.onClick();
    }

    @Override
    public void onClosed() {
        HttpUtil.reportEvent("http://track.adnet.example/track/event/close", activity, appKey, uid, 4, "xinyi");
        // The close callback receives the key that HttpUtil.getRewardKey derives from appKey,
        // which is the same key VideoEventListener hands out on video end.
        listener.onClose(HttpUtil.getRewardKey(appKey));
    }


    @Override
    public void onFailedToLoad(Exception e) {
        // The exception message goes into the error report, and the same text is logged
        // afterwards.
        HttpUtil.reportError("http://track.adnet.example/error/log", activity, appKey, uid, 4, "xinyi", e.getMessage());
        errorListener.onerror();
        Log.e("aaaaaa", "---onFailedToLoad--"+e.getMessage());
    }

    @Override
    public void onImpressionFailed() {
        HttpUtil.reportError("http://track.adnet.example/error/log", activity, appKey, uid, 4, "xinyi", "onImpressionFailed");
        errorListener.onerror();
    }

    @Override
    public void onImpressionFinished() {
        // The reward is posted to the server only when showRewardVideoAd was called with reward
        // set to true. It is sent before the app hears onShow, and the impression is tracked after
        // that.
        if(reward){
            HttpUtil.sendReward("http://reward-api.adnet.example/reward/input/", appKey);
        }
        listener.onShow();
        HttpUtil.reportEvent("http://track.adnet.example/track/event/imp", activity, appKey, uid, 4, "xinyi");
    }

    @Override
    public void onImpressionReceivedError(int errorCode, String errorMessage) {
        // Only the numeric code, converted to its decimal string, is reported; errorMessage is
        // only logged.
        HttpUtil.reportError("http://track.adnet.example/error/log", activity, appKey, uid, 4, "xinyi", errorCode+"");
        errorListener.onerror();
        Log.e("aaaaaa", "---onImpressionReceivedError--code:"+errorCode+"-message:"+errorMessage);
    }

    @Override
    public void onLeftApplication() {

    }
    @Override
    public void onLoaded() {
    }
    @Override
    public void onOpened() {

    }

    @Override
    public void onRendered() {

    }
}
