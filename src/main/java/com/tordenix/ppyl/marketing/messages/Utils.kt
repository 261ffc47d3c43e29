/*
 * Stateless helpers used by the message centre. One reads the app-level notification switch
 * through NotificationManagerCompat; the other builds a settings Intent and starts it from the
 * given context.
 */
package com.tordenix.ppyl.marketing.messages

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

/**
 * Whether the app may show notifications, and the way to the system page that turns them on.
 */
object Utils {

    @JvmStatic
    fun isNotificationEnabled(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * Opens the app's notification settings; systems without that page get the app's details page.
     */
    @JvmStatic
    fun openPush(context: Context) {
        // From API 26 (Android 8.0) the per-app notification page takes the package as an extra.
        // Earlier versions open the app details page, addressed by a "package" Uri.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", context.packageName, null))
        }
        // Starting an activity from a context that is not an Activity needs a new task; without
        // this flag startActivity throws.
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
