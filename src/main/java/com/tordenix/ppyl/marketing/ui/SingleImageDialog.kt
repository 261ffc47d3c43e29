/*
 * Dialog registered under a service-pool path that shows one image. Glide loads the image from the
 * route argument imageUrl. Tapping the image dismisses the dialog and then asks RouteService to
 * navigate the host activity to the routeUrl argument. The dialog shows its close control.
 */
package com.tordenix.ppyl.marketing.ui


import androidx.appcompat.app.AppCompatDialog

import chao.android.tools.servicepool.Spa
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service

import com.bumptech.glide.Glide
import com.tordenix.ppyl.marketing.databinding.SingleImageDialogBinding
import com.tordenix.ppym.btl.base.dialog.BaseDialog
import com.tordenix.ppym.services.serviceapi.RouteService

@Service(path = "/dialog/singleImageDialog")
class SingleImageDialog : BaseDialog<SingleImageDialogBinding>(), IService {

    override fun viewBindingClass() = SingleImageDialogBinding::class.java

    override fun setupDialogView(dialog: AppCompatDialog, viewBinding: SingleImageDialogBinding) {
        // Both route values are read once, during view setup, and the click handler uses the
        // routeUrl captured here.
        val imageUrl = routerViewService.getRouterString("imageUrl")
        val routeUrl = routerViewService.getRouterString("routeUrl")

        Glide.with(viewBinding.root)
            .load(imageUrl).into(viewBinding.image)

        viewBinding.image.setOnClickListener {
            // Dismiss is called before navigation starts, so the dialog does not stay open on top
            // of the target screen.
            dismiss()
            Spa.getService(RouteService::class.java).navigation(activity, routeUrl)
        }
    }

    override fun closeVisible() = true
}
