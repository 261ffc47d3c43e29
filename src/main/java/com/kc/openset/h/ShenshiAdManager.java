/*
 * Creates one shared manager on demand and starts two kinds of ads through a Controller built from
 * the ad id and a mode number: 0 for interstitials and 2 for reward videos. Each show call reports
 * a request event first, then attaches the listeners, calls autoRetry(0) and show() in that order.
 * Interstitial callbacks are handled inline and tracked with the constant 2. Reward video
 * callbacks are split between RewardVideoListener for the lifecycle and VideoEventListener for
 * playback, and are tracked with 4.
 */
package com.kc.openset.h;

import android.app.Activity;
import android.util.Log;

import com.kc.openset.OSETListener;
import com.kc.openset.OSETVideoListener;
import com.kc.openset.http.HttpUtil;
import com.kc.openset.sdk.SDKErrorListener;
import com.shenshi.sdk.Controller;
import com.shenshi.sdk.Listener;

public class ShenshiAdManager {

    public static ShenshiAdManager instance;
    /**
     * Builds the instance on the first call and returns that same object afterwards. Because the
     * field is public and static, it can also be replaced from outside.
     */
    public static ShenshiAdManager getInstance(){
        if(instance == null){
            instance = new ShenshiAdManager();
        }
        return instance;
    }

    public void showInterstitialAd(final Activity activity, final String uid, final String appKey, final String adId, final OSETListener listener, final SDKErrorListener errorListener) {
        HttpUtil.reportEvent("http://track.adnet.example/track/event/request", activity, appKey, uid, 2, "xinyi");
        final Controller controller = new Controller(adId, 0);
        controller.setListener(new Listener() {
            @Override
            public void onImpressionReceivedError(int i, String s) {
                // The error report carries only the integer code as text; the message string is
                // not reported.
                HttpUtil.reportError("http://track.adnet.example/error/log", activity, appKey, uid, 2, "xinyi", i+"");
                errorListener.onerror();
                Log.e("aaaaaa", "---onImpressionReceivedError");
            }

            @Override
            public void onImpressionFinished() {
                listener.onShow();
                HttpUtil.reportEvent("http://track.adnet.example/track/event/imp", activity, appKey, uid, 2, "xinyi");
                Log.e("aaaaaa", "---onImpressionFinished");
            }

            @Override
            public void onFailedToLoad(Exception e) {
                // Unlike the impression-failure path and the reward path, a load failure here
                // notifies the error listener and logs, but sends no error report.
                errorListener.onerror();
                Log.e("showInsertError","code:"+"X"+"--message:"+e.getMessage());
            }

            @Override
            public void onLoaded() {
                // A successful load is tracked as request_success only for interstitials; the
                // reward path leaves onLoaded empty.
                HttpUtil.reportEvent("http://track.adnet.example/track/event/request_success", activity, appKey, uid, 2, "xinyi");
            }

            @Override
            public void onRendered() {
                Log.e("aaaaaa", "---onRendered");
            }

            @Override
            public void onOpened() {
                Log.e("aaaaaa", "---onOpened");
            }

            @Override
            public void onLeftApplication() {
                Log.e("aaaaaa", "---onLeftApplication");
            }

            @Override
            public void onClosed() {
                HttpUtil.reportEvent("http://track.adnet.example/track/event/close", activity, appKey, uid, 2, "xinyi");
                listener.onClose();
            }

            @Override
            public void onClicked() {
                HttpUtil.reportEvent("http://track.adnet.example/track/event/click", activity, appKey, uid, 2, "xinyi");
                listener.onClick();
                Log.e("aaaaaa", "---onClicked");
            }

            @Override
            public void onImpressionFailed() {
                errorListener.onerror();
                HttpUtil.reportError("http://track.adnet.example/error/log", activity, appKey, uid, 2, "xinyi", "onImpressionFailed");
                Log.e("aaaaaa", "---onImpressionFailed");
            }
        });
        // autoRetry(0) and show() come after setListener, so callbacks from show() reach the
        // handlers above.
        controller.autoRetry(0);
        controller.show();
    }

    public void showRewardVideoAd(final Activity activity, final boolean reward, final String appKey, final String adId, String uid, final OSETVideoListener listener, final SDKErrorListener errorListener){
        HttpUtil.reportEvent("http://track.adnet.example/track/event/request", activity, appKey, uid, 4, "xinyi");
        Controller controller = new Controller(adId, 2);
        // Both listeners share one OSETVideoListener, so the app receives click, close and
        // impression events together with video start, end and reward events.
        controller.setListener(new RewardVideoListener(this, reward, appKey, listener, activity, uid, errorListener));
        controller.setVideoListener(new VideoEventListener(this, listener, appKey));
        controller.autoRetry(0);
        controller.show();
    }

}
