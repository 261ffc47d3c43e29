// Stand-in for the OSET (com.kc.openset) ad SDK (not served by any registry here; the ad service is not rebuilt):
// the one answer every ad request gets here: no ad was loaded.
package com.kc.openset;

final class OSETAd {

    static final String NO_AD_CODE = "-1";
    static final String NO_AD_MESSAGE = "no ad loaded: the ad service is not available";

    private OSETAd() {
    }
}
