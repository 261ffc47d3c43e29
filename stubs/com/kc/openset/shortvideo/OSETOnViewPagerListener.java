// Stand-in for the OSET (com.kc.openset) ad SDK (not served by any registry here; the ad service is not rebuilt):
// the page listener of OSETVerticalLayoutManager.
package com.kc.openset.shortvideo;

import android.view.View;

public interface OSETOnViewPagerListener {
    void onPageSelected(boolean isNext, View itemView);

    void onPageRelease(boolean isNext, View itemView);
}
