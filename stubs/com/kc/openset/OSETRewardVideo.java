// Stand-in for the OSET (com.kc.openset) ad SDK (not served by any registry here; the ad service is not rebuilt):
// reward video ads. load reports "no ad loaded" through the listener's onError, so nothing is ever shown.
package com.kc.openset;

import android.app.Activity;

public class OSETRewardVideo {

    private static final OSETRewardVideo instance = new OSETRewardVideo();

    private boolean verify;

    public static OSETRewardVideo getInstance() {
        return instance;
    }

    public void setVerify(boolean verify) {
        this.verify = verify;
    }

    public void load(Activity activity, String slotId, OSETVideoListener listener) {
        // This always fails at once, unlike the OSET SDK, which requests a reward video.
        listener.onError(OSETAd.NO_AD_CODE, OSETAd.NO_AD_MESSAGE);
    }

    // no ad is ever loaded here, so there is nothing to show
    public void showRewardAd(Activity activity) {
    }

    public void destory() {
    }
}
