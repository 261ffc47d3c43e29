/*
 * Handles the bridge call registered at /market/morningShare. It asks for external storage
 * permission and, once that is granted, opens MorningShareDialog over the current activity with an
 * empty bundle. It does not read the incoming value or callback, and nothing is reported back
 * through the callback.
 */
package com.tordenix.ppyl.marketing.executions

import chao.android.tools.bybirdbridge.BridgeCallback
import chao.android.tools.bybirdbridge.MapStringSyncExecution
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service
import com.tordenix.ppyl.marketing.dialogs.MorningShareDialog
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper
import com.tordenix.ppym.utils.BundleBuilder
import com.tordenix.ppym.utils.permission.PermissionHelper
import com.tordenix.ppym.utils.permission.PermissionListener
import com.tordenix.ppym.utils.permission.Permissions

@Service(path = "/market/morningShare")
class MorningShareExecution : MapStringSyncExecution(), IService {

    override fun onExecution(value: String?, callback: BridgeCallback?) {
        PermissionHelper.requestPermissions(activity, Permissions.PERMISSIONS_EXTERNAL_STORAGE,
            object : PermissionListener() {
                // Only onPassed is overridden, so the dialog opens just when the permission is
                // granted.
                override fun onPassed() {
                    showPosterDialog()
                }
            }
        )
    }

    private fun showPosterDialog() {
        ActivityDialogHelper.show(
            activity, MorningShareDialog::class.java, BundleBuilder().build()
        )
    }
}
