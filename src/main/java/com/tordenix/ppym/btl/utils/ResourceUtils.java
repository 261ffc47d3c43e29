/*
 * Resource lookups through ENV.application, so the first call initializes ENV and needs its
 * services registered. getSize returns the dimension as whole pixels.
 */
package com.tordenix.ppym.btl.utils;

import android.graphics.drawable.Drawable;

public class ResourceUtils {
    public static String getString(int resId, Object... formatArgs) {
        return ENV.application.getString(resId, formatArgs);
    }

    public static int getSize(int resId) {
        return ENV.application.getResources().getDimensionPixelSize(resId);
    }

    public static Drawable getDrawable(int resId) {
        return ENV.application.getDrawable(resId);
    }
}
