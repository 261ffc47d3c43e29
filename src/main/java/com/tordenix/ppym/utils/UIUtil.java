/*
 * Converts between dp, sp and pixels, and reads the screen size, from Resources.getSystem(), so no
 * Context is needed. Colours are resolved against the application context that the Spa service
 * pool's ContextService returns.
 */
package com.tordenix.ppym.utils;

import android.content.res.Resources;
import android.graphics.Color;
import android.util.DisplayMetrics;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.services.serviceapi.ContextService;

/**
 * Unit conversion, screen size and colours without a Context at hand: sizes use the display
 * metrics, colours the application's resources.
 */
public class UIUtil {

    private static DisplayMetrics metrics() {
        // The system resources carry the system's configuration. Changes an app makes to its own
        // resources' configuration are not seen here.
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int dp2px(float dp) {
        // Rounds to the nearest pixel. Example: 1.5dp at density 3 gives 5.
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int sp2px(float sp) {
        return (int) (sp * metrics().scaledDensity + 0.5f);
    }

    public static int px2sp(float px) {
        // Example: 45px at scaledDensity 3 gives 15 + 0.5, truncated to 15.
        return (int) (px / metrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    /**
     * The colour with its alpha set to the fraction given (0 transparent, 1 opaque); values outside
     * 0..1 are clamped.
     */
    @ColorInt
    public static int changeAlpha(@ColorInt int color, float fraction) {
        float clamped = Math.max(0f, Math.min(1f, fraction));
        // Example: fraction 0.5 gives round(127.5) = 128. Fraction 2 is clamped to 1 and gives
        // 255.
        int alpha = Math.round(255 * clamped);
        // The colour's own alpha is discarded and replaced, not multiplied.
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    @ColorInt
    public static int getColor(@ColorRes int resId) {
        // Requires Spa to return a ContextService whose application context is available when this
        // is called.
        return ContextCompat.getColor(Spa.getService(ContextService.class).getApplicationContext(), resId);
    }
}
