/*
 * Opens the system app-details page for this app with startActivityForResult. The activity gets
 * the given request code back when the user returns. A null activity does nothing.
 */
package com.tordenix.ppym.utils.permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The system page of this app's settings, where the user can grant a permission by hand.
 */
public class PermissionUtil {

    public static void startAppSettings(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package: URI holding this app's package name picks the page.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, requestCode);
    }
}
