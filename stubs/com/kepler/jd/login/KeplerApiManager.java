// Stand-in for the JD Kepler SDK (com.kepler.jd; not served by any registry here; JD sign-in and trade are not rebuilt):
// the JD service is never available here. asyncInitSdk answers through onFailure, and opening a JD page
// answers status 3 ("JD app not found" in the app's terms), so the app's onAppNotFound fallback runs.
package com.kepler.jd.login;

import android.app.Application;
import android.content.Context;

import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public class KeplerApiManager {

    private static final int STATUS_APP_NOT_FOUND = 3;

    public static class WebViewService {

        private WebViewService() {
        }

        public void openAppWebViewPage(Context context, String url, KeplerAttachParameter parameter,
                                       OpenAppAction action) {
            action.onStatus(STATUS_APP_NOT_FOUND, url);
        }
    }

    private static final WebViewService webViewService = new WebViewService();

    public static void asyncInitSdk(Application application, String appKey, String appSecret,
                                    AsyncInitListener listener) {
        listener.onFailure();
    }

    public static WebViewService getWebViewService() {
        return webViewService;
    }
}
