/*
 * Registered under a path so the router can start it. setupView labels the five rows with fixed
 * titles and hands their clicks to the router. Every onResume then refreshes the notification tip
 * and requests the latest message per category. itemOf maps each reply entry to a row by category
 * number, and showLatest overwrites that row's title, subtitle, date and unread bubble. Marking
 * all read reloads the same list on success, so the bubbles clear through the same path.
 */
package com.tordenix.ppyl.marketing.messages

import android.view.View
import chao.android.tools.router.SpRouter
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service
import com.tordenix.ppyl.marketing.databinding.MessageCenterHomeBinding
import com.tordenix.ppyl.marketing.databinding.MessageCenterHomeItemBinding
import com.tordenix.ppyl.marketing.messages.request.LatestMessages
import com.tordenix.ppyl.marketing.messages.request.MessagesApi
import com.tordenix.ppym.base.PpymActivity
import com.tordenix.ppym.btl.base.DefaultRequestCallback
import com.tordenix.ppym.btl.base.network.RequestHelper
import com.tordenix.ppym.btl.base.network.entry.ListResponse
import com.tordenix.ppym.btl.base.network.entry.Response
import com.tordenix.ppym.network.ErrorInfo
import com.tordenix.ppym.services.routeapi.marketing.MessageCenterRouterApi
import com.tordenix.ppym.utils.TimestampUtil

/**
 * The message centre: one row per message category with its latest message, time and unread
 * count, each opening that category's list; a tip to turn on system notifications while they are
 * off; and "全部已读" to mark everything read.
 */
@Service(path = "/messageCenter/home")
class MessageCenterActivity : PpymActivity<MessageCenterHomeBinding>(), IService {

    override fun viewBindingClass(): Class<MessageCenterHomeBinding> {
        return MessageCenterHomeBinding::class.java
    }

    /**
     * Each row starts with its fixed title, a blank subtitle, a blank date and a hidden bubble, so
     * a row the server never reports still looks complete. The router is looked up once, and each
     * click lambda captures it.
     */
    override fun setupView(viewBinding: MessageCenterHomeBinding) {
        viewBinding.simpleTitleBar.setLeftClickListener { onBackPressed() }
        viewBinding.simpleTitleBar.setTitle("消息中心")
        viewBinding.simpleTitleBar.setupRightText("全部已读") { markAllRead() }
        viewBinding.systemNotification.setOnClickListener { Utils.openPush(this) }

        val router = SpRouter.getService(MessageCenterRouterApi::class.java)
        setupItem(viewBinding.messageCenterHomeNotification, "通知消息") { router.startNotificationPage(this) }
        setupItem(viewBinding.messageCenterHomeProfit, "收益消息") { router.startProfitPage(this) }
        setupItem(viewBinding.messageCenterHomeFans, "粉丝消息") { router.startFansPage(this) }
        setupItem(viewBinding.messageCenterHomeGrouping, "订单消息") { router.startGroupingPage(this) }
        setupItem(viewBinding.messageCenterOther, "其他消息") { router.startOtherPage(this) }
    }

    /**
     * Runs on every return, so the counts drop after a list was read and the tip follows the
     * system setting.
     */
    override fun onResume() {
        super.onResume()
        viewBinding?.systemNotificationTips?.visibility =
            if (Utils.isNotificationEnabled(this)) View.GONE else View.VISIBLE
        loadLatestMessages()
    }

    private fun setupItem(item: MessageCenterHomeItemBinding, title: String, open: () -> Unit) {
        item.messageCenterHomeItemTitle.text = title
        item.messageCenterHomeItemSubtitle.text = ""
        item.messageCenterHomeItemDate.text = ""
        item.messageCenterHomeItemBubble.visibility = View.GONE
        item.root.setOnClickListener { open() }
    }

    /**
     * Only 1, 3, 4, 5 and 6 have rows. Any other number, or a call after the binding is gone,
     * gives null, and showLatest then skips that entry instead of failing.
     */
    private fun itemOf(category: Int): MessageCenterHomeItemBinding? {
        val binding = viewBinding ?: return null
        return when (category) {
            1 -> binding.messageCenterHomeNotification
            3 -> binding.messageCenterHomeProfit
            4 -> binding.messageCenterHomeFans
            5 -> binding.messageCenterHomeGrouping
            6 -> binding.messageCenterOther
            else -> null
        }
    }

    private fun loadLatestMessages() {
        RequestHelper.obtain(MessagesApi::class.java)
            .lastLetterMessageList()
            .callback(this, object : DefaultRequestCallback<ListResponse<LatestMessages>>() {
                override fun onSuccess(t: ListResponse<LatestMessages>) {
                    // A null entry list leaves the rows as they were. A category missing from the
                    // reply keeps its last shown values, because rows are only updated here, never
                    // reset.
                    t.entry?.forEach { showLatest(it) }
                }
            })
    }

    private fun showLatest(latest: LatestMessages) {
        val item = itemOf(latest.messageCategory) ?: return
        // An empty description keeps the fixed title set in setupItem.
        if (latest.messageCategoryDesc.isNotEmpty()) {
            item.messageCenterHomeItemTitle.text = latest.messageCategoryDesc
        }
        item.messageCenterHomeItemSubtitle.text = latest.messageTitle
        // A pushTime of 0 or less clears the date instead of formatting time zero.
        item.messageCenterHomeItemDate.text =
            if (latest.pushTime > 0) TimestampUtil.timestamp2String(latest.pushTime, null) else ""
        if (latest.unReadNum > 0) {
            item.messageCenterHomeItemBubble.visibility = View.VISIBLE
            // The bubble is capped: 150 shows "99+", while 99 shows "99".
            item.messageCenterHomeItemBubble.text = if (latest.unReadNum > 99) "99+" else latest.unReadNum.toString()
        } else {
            item.messageCenterHomeItemBubble.visibility = View.GONE
        }
    }

    /**
     * Only the success callback reloads. If the request fails, nothing here runs and the rows keep
     * their counts.
     */
    private fun markAllRead() {
        RequestHelper.obtain(MessagesApi::class.java)
            .markAllRead()
            .callback(this, object : DefaultRequestCallback<Response<ErrorInfo>>() {
                override fun onSuccess(t: Response<ErrorInfo>) {
                    loadLatestMessages()
                }
            })
    }
}
