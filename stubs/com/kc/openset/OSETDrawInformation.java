// Stand-in for the OSET (com.kc.openset) ad SDK (not served by any registry here; the ad service is not rebuilt):
// draw (in-feed video) ads. show reports "no ad loaded" through the listener's onError.
package com.kc.openset;

import android.app.Activity;

public class OSETDrawInformation {

    private static final OSETDrawInformation instance = new OSETDrawInformation();

    public static OSETDrawInformation getInstance() {
        return instance;
    }

    public void show(Activity activity, String posId, int count, int width, int height,
                     OSETDrawInformationListener listener) {
        // This always fails at once and loads nothing, unlike the OSET SDK, which requests draw
        // ads.
        listener.onError(OSETAd.NO_AD_CODE, OSETAd.NO_AD_MESSAGE);
    }
}
