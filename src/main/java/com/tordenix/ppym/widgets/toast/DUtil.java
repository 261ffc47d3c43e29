/*
 * Detects vendor systems in two ways: by a system property read through reflection, and by the
 * manufacturer and brand fields.
 */
package com.tordenix.ppym.widgets.toast;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Tells which vendor system the device runs, where toasts behave differently.
 */
class DUtil {

    static boolean isMIUI() {
        return !TextUtils.isEmpty(systemProperty("ro.miui.ui.version.name"));
    }

    static boolean isVivo() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER) || "vivo".equalsIgnoreCase(Build.BRAND);
    }

    /**
     * Calls the platform's hidden SystemProperties.get through reflection. Any failure, such as a
     * missing class or method, returns null, which isEmpty treats as absent.
     */
    private static String systemProperty(String key) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class);
            Object value = get.invoke(null, key);
            return value == null ? null : value.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
