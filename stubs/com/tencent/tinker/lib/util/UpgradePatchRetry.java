// Stand-in for the Tinker SDK (not served by any registry here): the patch-retry switch that Bugly's
// served TinkerManager sets while it installs Tinker. No patch is ever retried here; the switch is only kept.
package com.tencent.tinker.lib.util;

import android.content.Context;

public class UpgradePatchRetry {

    private static UpgradePatchRetry instance;

    private boolean isRetryEnable;

    private UpgradePatchRetry() {
    }

    public static synchronized UpgradePatchRetry getInstance(Context context) {
        if (instance == null) {
            instance = new UpgradePatchRetry();
        }
        return instance;
    }

    public void setRetryEnable(boolean enable) {
        isRetryEnable = enable;
    }
}
