// Stand-in for the OSET (com.kc.openset) ad SDK (not served by any registry here; the ad service is not rebuilt):
// splash ads. show reports "no ad loaded" through the listener's onError, so the splash flow goes on.
package com.kc.openset;

import android.app.Activity;
import android.view.ViewGroup;

public class OSETSplash {

    private static final OSETSplash instance = new OSETSplash();

    public static OSETSplash getInstance() {
        return instance;
    }

    public void show(Activity activity, ViewGroup container, String slotId, OSETListener listener) {
        listener.onError(OSETAd.NO_AD_CODE, OSETAd.NO_AD_MESSAGE);
    }

    public void destroy() {
    }
}
