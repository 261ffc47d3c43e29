/*
 * Static help screen. setupView wires the title bar's back button to onBackPressed and loads a
 * fixed image resource into helperImage with Glide. Unlike the message list screens, it has no
 * data loading or paging.
 */
package com.tordenix.ppyl.marketing.messages

import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service
import com.bumptech.glide.Glide
import com.tordenix.ppyl.marketing.databinding.NotificationHelperPageBinding
import com.tordenix.ppym.base.PpymActivity
import com.tordenix.ppym.base.constant.ImageResources

@Service(path = "/messageCenter/notificationHelper")
class NotificationHelperActivity : PpymActivity<NotificationHelperPageBinding>(), IService {
    override fun viewBindingClass(): Class<NotificationHelperPageBinding> {
        return NotificationHelperPageBinding::class.java
    }

    override fun setupView(viewBinding: NotificationHelperPageBinding) {
        viewBinding.simpleTitleBar.setLeftClickListener { onBackPressed() }

        Glide.with(this).load(ImageResources.YL_NOTIFICATION_HELPER).into(viewBinding.helperImage)
    }
}
