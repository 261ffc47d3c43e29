// Stand-in for Tencent VasSonic (com.tencent.sonic.sdk; not served by any registry here; the page cache engine is not rebuilt):
// a pass-through session: when its client is ready it loads the url as it is, with nothing cached or preloaded.
package com.tencent.sonic.sdk;

public class SonicSession {

    private final String url;
    private final SonicSessionConfig config;
    private SonicSessionClient sessionClient;

    SonicSession(String url, SonicSessionConfig config) {
        this.url = url;
        this.config = config;
    }

    public boolean bindClient(SonicSessionClient client) {
        if (sessionClient != null) {
            return false;
        }
        sessionClient = client;
        client.bindSession(this);
        return true;
    }

    public SonicSessionClient getSessionClient() {
        return sessionClient;
    }

    boolean onClientReady() {
        if (sessionClient == null) {
            return false;
        }
        sessionClient.loadUrl(url, null);
        return true;
    }

    public void destroy() {
        if (sessionClient != null) {
            sessionClient.bindSession(null);
            sessionClient = null;
        }
    }
}
