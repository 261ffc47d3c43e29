/*
 * Wraps the OSET ad SDK behind the app's AdService. The static init registers the app key from
 * BuildService with both GDTADManager and OSETSDK. showSplash places a splash ad in a given
 * ViewGroup, and showRewordVideo loads a reward video and shows it as soon as it has loaded. Each
 * SDK callback is logged and then passed to the caller's listener when one is given, so a null
 * listener is allowed. The splash and reward video objects are SDK singletons shared across calls,
 * and destroy releases only the splash one.
 */
package com.tordenix.ppym.thirdparty.kuaichuanad;

import android.app.Application;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.kc.openset.OSETListener;
import com.kc.openset.OSETRewardVideo;
import com.kc.openset.OSETSDK;
import com.kc.openset.OSETSplash;
import com.kc.openset.OSETVideoListener;
import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.thirdpartyapi.ad.ADOSETListener;
import com.tordenix.ppym.services.thirdpartyapi.ad.ADOSETVideoListener;
import com.tordenix.ppym.services.thirdpartyapi.ad.AdService;
import com.qq.e.comm.managers.GDTADManager;

@Service
public class AdManager implements AdService, IService {

    /**
     * Both SDKs receive the same kuaichuanAppKey. The BuildService returned by Spa is dereferenced
     * directly, so it must be registered before this runs.
     */
    public static void init(Application application){

        BuildService buildService = Spa.getService(BuildService.class);



        GDTADManager.getInstance().initWith(application.getApplicationContext(), buildService.kuaichuanAppKey());
        OSETSDK.getInstance().init(application,buildService.kuaichuanAppKey());

    }

    @Override
    public void showSplash(FragmentActivity activity
                            ,ViewGroup viewGroup
                            , String slotId
                            ,final ADOSETListener listener) {

        Log.d("[PPYM_THIRDPART]","AdManager -> showSplash");

        // viewGroup is the container the splash is placed in; the activity and slotId go straight
        // to the SDK.
        OSETSplash.getInstance().show(activity, viewGroup, slotId, new OSETListener() {
            @Override
            public void onShow() {

                Log.d("[PPYM_THIRDPART]","AdManager -> onShow");

                if (listener != null) {
                    listener.onShow();
                }
            }

            // The SDK's two strings are passed on unchanged and logged as code and message.
            @Override
            public void onError(String s, String s1) {

                Log.d("[PPYM_THIRDPART]","AdManager -> onError" + " code=" + s + ", message=" + s1);

                if (listener != null) {
                    listener.onError(s, s1);
                }
            }

            @Override
            public void onClick() {

                Log.d("[PPYM_THIRDPART]","AdManager -> onClick");

                if (listener != null) {
                    listener.onClick();
                }
            }

            @Override
            public void onClose() {

                Log.d("[PPYM_THIRDPART]","AdManager -> onClose");

                if (listener != null) {
                    listener.onClose();
                }
            }
        });

    }

    @Override
    public void showRewordVideo(FragmentActivity activity
                                    , final ADOSETVideoListener listener
                                    , String slotId) {

        Log.d("[PPYM_THIRDPART]","AdManager -> showRewordVideo");


        // This is set on the shared instance before each load, so every reward video request runs
        // with verification on.
        OSETRewardVideo.getInstance().setVerify(true);

        OSETRewardVideo.getInstance().load(activity

                                            , slotId


                            , new OSETVideoListener() {
            @Override
            public void onLoad() {

                Log.d("[PPYM_THIRDPART]","AdManager RewordVideo -> onLoad");

                if (listener != null) {
                    listener.onLoad();
                }

                // Showing right after onLoad makes loading and showing one step for callers, and
                // the listener hears onLoad before the ad appears.
                OSETRewardVideo.getInstance().showRewardAd(activity);

            }

            @Override
            public void onVideoStart() {

                Log.d("[PPYM_THIRDPART]","AdManager RewordVideo -> onVideoStart");

                if (listener != null) {
                    listener.onVideoStart();
                }

            }

            // The reward key reaches the listener unchanged, as does the key in onVideoEnd, while
            // onClose drops its key.
            @Override
            public void onReward(String key) {
                Log.d("[PPYM_THIRDPART]","AdManager RewordVideo -> onReword key:" + key);

                if (listener != null) {
                    listener.onReward(key);
                }
            }

            @Override
            public void onShow() {

                Log.d("[PPYM_THIRDPART]","AdManager RewordVideo -> onShow");

                if (listener != null) {
                    listener.onShow();
                }
            }

            @Override
            public void onError(String code, String message) {

                Log.d("[PPYM_THIRDPART]","AdManager RewordVideo -> onError code:" + code + ", message:" + message);

                if (listener != null) {
                    listener.onError(code, message);
                }
            }

            @Override
            public void onClick() {

                Log.d("[PPYM_THIRDPART]","AdManager RewordVideo -> onClick");

                if (listener != null) {
                    listener.onClick();
                }
            }

            @Override
            public void onClose(String key) {

                Log.d("[PPYM_THIRDPART]","AdManager RewordVideo -> onClose key:" + key);

                if (listener != null) {
                    listener.onClose();
                }

                // Runs after the listener's onClose, so the listener is notified before the shared
                // reward video is destroyed.
                OSETRewardVideo.getInstance().destory();
            }

            @Override
            public void onVideoEnd(String key) {
                Log.d("[PPYM_THIRDPART]","AdManager RewordVideo -> onVideoEnd key:" + key);

                if (listener != null) {
                    listener.onVideoEnd(key);
                }
            }
        });

    }

    /**
     * Releases only the splash singleton; the reward video is released in its own onClose.
     */
    @Override
    public void destroy() {
        OSETSplash.getInstance().destroy();
    }
}
