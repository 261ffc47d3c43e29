// Stand-in for the OSET (com.kc.openset) ad SDK (not served by any registry here; the ad service is not rebuilt):
// SDK initialisation. It keeps the app key in HttpUtil.appKey; no ad server is contacted.
package com.kc.openset;

import android.app.Application;

import com.kc.openset.http.HttpUtil;

public class OSETSDK {

    private static final OSETSDK instance = new OSETSDK();

    public static OSETSDK getInstance() {
        return instance;
    }

    public void init(Application application, String appKey) {
        HttpUtil.appKey = appKey;
    }
}
