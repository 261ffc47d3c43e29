/*
 * Static helpers that each read from the Context passed in and keep no state. They convert between
 * dp and pixels, read the screen width, look for a cellular network, and open this app's
 * notification settings page, choosing the page by Android version.
 */
package com.tordenix.ppym.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Sizes against a Context's display metrics, the mobile data state, and the app's notification
 * settings page.
 */
public class DeviceUtil {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel instead of truncating. Example:
        // 1.5dp at density 3 gives 4.5 + 0.5, so 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * True when a cellular network is up, so operator services (one-key login) can be reached.
     */
    public static boolean isMobileDataEnabled(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Any network with cellular transport counts, even when another network such as Wi-Fi is
        // in use. A network that disappears between the listing and the query gives null
        // capabilities and is skipped.
        for (Network network : manager.getAllNetworks()) {
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
            if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the system page of this app's notification settings, or its app details page where the
     * system has no notification page.
     */
    public static void startNotificationSetting(Context context) {
        Intent intent;
        // The per-app notification settings action exists from Android 8.0 (API 26). Older systems
        // get the app details page instead, which is addressed by a package: URI rather than by an
        // extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // Starting an activity from a context that is not an activity, such as the application,
        // requires FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
