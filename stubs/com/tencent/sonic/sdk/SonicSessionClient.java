// Stand-in for Tencent VasSonic (com.tencent.sonic.sdk; not served by any registry here; the page cache engine is not rebuilt):
// the WebView side of a session (the app's SonicSessionClientImpl). clientReady makes the session load its
// url; no page finish or resource request is served from a cache, so requestResource answers null and the
// WebView loads the resource itself.
package com.tencent.sonic.sdk;

import android.os.Bundle;

import java.util.HashMap;

public abstract class SonicSessionClient {

    private SonicSession session;

    void bindSession(SonicSession session) {
        this.session = session;
    }

    public boolean clientReady() {
        return session != null && session.onClientReady();
    }

    public void pageFinish(String url) {
    }

    public Object requestResource(String url) {
        return null;
    }

    public abstract void loadUrl(String url, Bundle extraData);

    public abstract void loadDataWithBaseUrl(String baseUrl, String data, String mimeType, String encoding,
                                             String historyUrl);

    public abstract void loadDataWithBaseUrlAndHeader(String baseUrl, String data, String mimeType, String encoding,
                                                      String historyUrl, HashMap<String, String> headers);
}
