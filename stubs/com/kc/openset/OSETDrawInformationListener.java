// Stand-in for the OSET (com.kc.openset) ad SDK (not served by any registry here; the ad service is not rebuilt):
// the draw (in-feed video) ad listener.
package com.kc.openset;

import android.view.View;

import java.util.List;

public interface OSETDrawInformationListener {
    void loadSuccess(List<View> views);

    void onVideoAdStartPlay();

    void onVideoAdComplete();

    void onVideoAdContinuePlay();

    void onVideoAdPaused();

    void onAdShow(View view);

    void onAdClicked(View view);

    void onError(String code, String message);
}
