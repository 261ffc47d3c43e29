/*
 * Adapts the Sonic SDK runtime to Android. Cookies are read and written through the process-wide
 * WebView CookieManager, and network validity comes from ConnectivityManager. The toast,
 * task-posting, error and log hooks have empty bodies, createWebResourceResponse and
 * getCurrentUserAccount return null, and isSonicUrl accepts every URL.
 */
package com.tordenix.ppym.sonic;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.tencent.sonic.sdk.SonicRuntime;
import com.tencent.sonic.sdk.SonicSessionClient;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

public class MCSonicRuntime extends SonicRuntime {

    private Context mContext;

    public MCSonicRuntime(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public void showToast(CharSequence text, int duration) {

    }

    @Override
    public void postTaskToThread(Runnable task, long delayMillis) {

    }

    @Override
    public void notifyError(SonicSessionClient client, String url, int errorCode) {

    }

    /**
     * Reads from the same shared cookie store the app's WebViews use, so Sonic requests carry the
     * WebView's cookies.
     */
    @Override
    public String getCookie(String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        return cookieManager.getCookie(url);
    }

    /**
     * Returns false and stores nothing when the url is empty or the list is null or empty. An
     * entry containing ';' is split, and each trimmed piece is stored as its own cookie: "a=1;
     * path=/" becomes "a=1" and "path=/". Other entries, including empty ones, are stored
     * unchanged.
     */
    @Override
    public boolean setCookie(String url, List<String> cookies) {
        if (!TextUtils.isEmpty(url) && cookies != null && cookies.size() > 0) {
            CookieManager cookieManager = CookieManager.getInstance();
            for (String cookie : cookies) {
                if (!TextUtils.isEmpty(cookie) && cookie.contains(";")) {
                    String[] split = cookie.split(";");
                    for (String s : split) {
                        cookieManager.setCookie(url, s.trim());
                    }
                } else {
                    cookieManager.setCookie(url, cookie);
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void log(String tag, int level, String message) {

    }

    @Override
    public Object createWebResourceResponse(String mimeType, String encoding, InputStream data, Map<String, String> headers) {
        return null;
    }

    /**
     * True only when there is an active network and it reports itself available. With no active
     * network, for example in airplane mode, netInfo is null and the result is false.
     */
    @Override
    public boolean isNetworkValid() {
        ConnectivityManager conn = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conn.getActiveNetworkInfo();
        return (netInfo != null && netInfo.isAvailable());
    }

    @Override
    public String getCurrentUserAccount() {
        return null;
    }

    /**
     * Every URL qualifies for Sonic handling.
     */
    @Override
    public boolean isSonicUrl(String url) {
        return true;
    }

    @Override
    public String getUserAgent() {
        return "todo";
    }
}
