/*
 * Dialog, registered at /main/enableNotification, that loads an image from a URL resolved through
 * OssService and offers two buttons. Submit passes the host activity to Utils.openPush, while
 * abandon writes true under disable_notification_tip in the stable storage. Clicks on either
 * button end with dismiss(). The image URL is a companion value, so it is resolved once and shared
 * by every instance.
 */
package com.tordenix.ppyl.marketing.messages

import android.view.View
import androidx.appcompat.app.AppCompatDialog
import chao.android.tools.servicepool.Spa
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service
import com.bumptech.glide.Glide
import com.tordenix.ppyl.marketing.databinding.EnableNotificationDialogBinding
import com.tordenix.ppym.base.StorageHelper
import com.tordenix.ppym.btl.base.dialog.BaseDialog
import com.tordenix.ppym.services.serviceapi.OssService
import com.tordenix.ppym.services.serviceapi.storage.StorageService

@Service(path = "/main/enableNotification")
class EnableNotificationDialog : BaseDialog<EnableNotificationDialogBinding>(), View.OnClickListener,
    IService {
    private val storageService: StorageService = StorageHelper.getStableStorage()

    override fun viewBindingClass(): Class<EnableNotificationDialogBinding> {
        return EnableNotificationDialogBinding::class.java
    }

    override fun setupDialogView(dialog: AppCompatDialog, viewBinding: EnableNotificationDialogBinding) {
        Glide.with(viewBinding.root).load(notificationUrl)
        .into(viewBinding.image)
        viewBinding.submit.setOnClickListener(this)
        viewBinding.abandon.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v == viewBinding?.submit) {
            // When activity is null, openPush is skipped, but the dialog is still dismissed.
            activity?.also {
                Utils.openPush(it)
            }
        } else if (v == viewBinding?.abandon){
            storageService.putBoolean("disable_notification_tip", true)
        }

        dismiss()
    }

    companion object {
        /**
         * The service pool is queried when the companion is first initialised, not on each dialog
         * creation.
         */
        private val notificationUrl = Spa.getService(OssService::class.java)
            .getOssUrl("ic_enable_notification.png")
    }
}
