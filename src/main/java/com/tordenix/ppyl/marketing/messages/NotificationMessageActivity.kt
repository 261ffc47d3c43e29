/*
 * Notification message list for category 1, built on MessagesBaseActivity. super.setupView finds
 * the refresh and empty views and issues the first request. This class then sets the title, a
 * vertical LinearLayoutManager, the Adapter and the item decoration. Each page the base receives
 * reaches appendData and is added to the adapter. Rows show the title, body text, an optional
 * image and the push time, and a tap routes to the body's link. The class is open so that
 * OtherMessageActivity can reuse the page with another category.
 */
package com.tordenix.ppyl.marketing.messages

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.Glide
import com.tordenix.ppyl.marketing.databinding.NotificationItemBinding
import com.tordenix.ppyl.marketing.databinding.NotificationMessagePageBinding
import com.tordenix.ppym.btl.base.RecyclerViewAdapter
import com.tordenix.ppym.btl.base.RecyclerViewHolder
import com.tordenix.ppym.utils.TimestampUtil
import com.tordenix.ppyl.marketing.messages.request.MessageDetail

@Service(path = "/messageCenter/notification")
open class NotificationMessageActivity : MessagesBaseActivity<NotificationMessagePageBinding>(), IService {
    /**
     * Null until setupView creates it; appendData does nothing before then.
     */
    private var adapter: Adapter? = null

    override fun viewBindingClass(): Class<NotificationMessagePageBinding> {
        return NotificationMessagePageBinding::class.java
    }

    override fun setupView(viewBinding: NotificationMessagePageBinding) {
        // Runs first so the base locates the refresh and empty views by id and starts loading.
        super.setupView(viewBinding)
        viewBinding.titleBar.setLeftClickListener { onBackPressed() }
        viewBinding.titleBar.setTitle("通知消息")
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = Adapter(this).also {
            viewBinding.recyclerView.adapter = it
        }
        viewBinding.recyclerView.addItemDecoration(MessageItemDecoration())
        // This listener only calls loadMore, which repeats the base request with the current
        // startId.
        viewBinding.smartRefresh.setOnLoadMoreListener {
            loadMore()
        }
    }

    override fun appendData(viewBinding: NotificationMessagePageBinding, details: List<MessageDetail>) {
        adapter?.appendData(details)
    }

    override fun categoryId(): Int {
        return 1
    }

    inner class Adapter(context: Context) : RecyclerViewAdapter<NotificationItemBinding, com.tordenix.ppyl.marketing.messages.request.MessageDetail>(context) {
        override fun onCreateLayoutHelper(): LayoutHelper {
            return LinearLayoutHelper()
        }

        override fun onBindViewHolder(holder: RecyclerViewHolder, viewBinding: NotificationItemBinding, position: Int) {
            // Positions with no data are left unbound.
            val bean = getData(position) ?: return
            val binding = NotificationItemBinding.bind(holder.itemView)
            binding.title.text = bean.messageTitle?.content
            // The image view is hidden when the URL is null or empty and shown otherwise. Glide is
            // still asked to load whatever URL is present.
            if (TextUtils.isEmpty(bean.messageBody?.imgUrl))
                binding.image.visibility = View.GONE
            else
                binding.image.visibility = View.VISIBLE
            Glide.with(context).load(bean.messageBody?.imgUrl).into(binding.image)
            binding.timestamp.text = TimestampUtil.timestamp2String(bean.pushTime, null)
            binding.subtitle.text = bean.messageBody?.content
            binding.root.setOnClickListener {
                // The link is passed to routeService as is, and is null when messageBody is
                // missing.
                routeService.navigation(this@NotificationMessageActivity, bean.messageBody?.link)
            }
        }
    }
}
