/*
 * Reuses the notification page, adapter and row layout unchanged. Only the title differs, and it
 * requests category 6 instead of 1.
 */
package com.tordenix.ppyl.marketing.messages

import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service
import com.tordenix.ppyl.marketing.databinding.NotificationMessagePageBinding

@Service(path = "/messageCenter/other")
class OtherMessageActivity : NotificationMessageActivity(), IService {
    override fun setupView(viewBinding: NotificationMessagePageBinding) {
        super.setupView(viewBinding)
        // Set after super so it replaces the title that call sets.
        viewBinding.titleBar.setTitle("其他消息")
    }

    override fun categoryId(): Int {
        return 6
    }
}
