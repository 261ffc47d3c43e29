// Stand-in for the GDT ad SDK (com.qq.e.comm; not served by any registry here; the ad service is not rebuilt):
// SDK initialisation. It keeps the app id; no ad server is contacted.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTADManager {

    private static final GDTADManager instance = new GDTADManager();

    private String appId;

    public static GDTADManager getInstance() {
        return instance;
    }

    /**
     * Only stores the app id and always returns true, unlike GDT, which initialises its ad SDK
     * here.
     */
    public boolean initWith(Context context, String appId) {
        this.appId = appId;
        return true;
    }
}
