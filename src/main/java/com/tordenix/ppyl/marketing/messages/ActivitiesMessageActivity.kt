/*
 * Registers, at /messageCenter/activities, a notification message page that keeps the inherited
 * view setup, puts its own text in the title bar and returns category 2 from categoryId().
 */
package com.tordenix.ppyl.marketing.messages

import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service
import com.tordenix.ppyl.marketing.databinding.NotificationMessagePageBinding

@Service(path = "/messageCenter/activities")
class ActivitiesMessageActivity : NotificationMessageActivity(), IService {

    override fun setupView(viewBinding: NotificationMessagePageBinding) {
        super.setupView(viewBinding)
        viewBinding.titleBar.setTitle("活动优惠")
    }

    override fun categoryId(): Int {
        return 2
    }
}
