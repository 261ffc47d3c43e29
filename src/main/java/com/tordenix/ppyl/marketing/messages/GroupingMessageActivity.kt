/*
 * Registers, at /messageCenter/groupingPage, a notification message page that keeps the inherited
 * view setup, puts its own text in the title bar and returns category 5 from categoryId().
 */
package com.tordenix.ppyl.marketing.messages

import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service
import com.tordenix.ppyl.marketing.databinding.NotificationMessagePageBinding

@Service(path = "/messageCenter/groupingPage")
class GroupingMessageActivity : NotificationMessageActivity(), IService {

    override fun setupView(viewBinding: NotificationMessagePageBinding) {
        super.setupView(viewBinding)
        viewBinding.titleBar.setTitle("订单消息")
    }

    override fun categoryId(): Int {
        return 5
    }
}
