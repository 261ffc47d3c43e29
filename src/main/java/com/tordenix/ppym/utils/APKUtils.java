/*
 * Both methods ask the package manager for basic package info (flags 0) and turn a missing package
 * into a plain result instead of an exception.
 */
package com.tordenix.ppym.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Installed-package queries.
 */
public class APKUtils {

    public static boolean checkHasInstalledApp(Context context, String packageName) {
        try {
            // From API 30 on, a package this app is not allowed to see also throws
            // NameNotFoundException, so it reads as not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * This app's version name, "" when the system does not know it.
     */
    public static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
