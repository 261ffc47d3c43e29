// Stand-in for the OSET (com.kc.openset) ad SDK (not served by any registry here; the ad service is not rebuilt):
// the SDK's HTTP helper that the app's com.kc.openset.h/.i classes call. No ad or content server is reached:
// request answers through the callback's onFailure, and the tracking reports are dropped.
package com.kc.openset.http;

import android.app.Activity;
import android.content.Context;

import java.io.IOException;
import java.util.Map;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HttpUtil {

    // set by OSETSDK.init
    public static String appKey;

    public static void request(Context context, String url, Map<String, Object> params, Callback callback) {
        callback.onFailure(new OkHttpClient().newCall(new Request.Builder().url(url).build()),
                new IOException("the content server is not available: " + url));
    }

    public static void reportEvent(String url, Activity activity, String appKey, String uid, int adType,
                                   String channel) {
    }

    public static void reportError(String url, Activity activity, String appKey, String uid, int adType,
                                   String channel, String error) {
    }

    public static void sendReward(String url, String appKey) {
    }

    // no ad is ever shown here, so there is no reward key
    public static String getRewardKey(String appKey) {
        return null;
    }
}
