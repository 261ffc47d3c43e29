/*
 * Profit message list for category 3, built on MessagesBaseActivity. super.setupView finds the
 * refresh and empty views and requests the first page. This class then sets up back navigation, a
 * vertical list, the Adapter and the item decoration. Pages from the base's request reach
 * appendData and are added to the adapter. Each row shows the title, body text, push time and body
 * image, and a tap routes to the body's link. No title is set in code here.
 */
package com.tordenix.ppyl.marketing.messages

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.Glide
import com.tordenix.ppyl.marketing.databinding.ProfitMessageItemBinding
import com.tordenix.ppyl.marketing.databinding.ProfitMessagePageBinding
import com.tordenix.ppym.btl.base.RecyclerViewAdapter
import com.tordenix.ppym.btl.base.RecyclerViewHolder
import com.tordenix.ppym.utils.TimestampUtil
import com.tordenix.ppyl.marketing.messages.request.MessageDetail

@Service(path = "/messageCenter/profit")
class ProfitMessageActivity : MessagesBaseActivity<ProfitMessagePageBinding>(), IService {
    /**
     * Created in setupView; appendData does nothing while it is null.
     */
    private var adapter: Adapter? = null

    override fun viewBindingClass(): Class<ProfitMessagePageBinding> {
        return ProfitMessagePageBinding::class.java
    }

    override fun setupView(viewBinding: ProfitMessagePageBinding) {
        // Runs first because the base looks up smart_refresh and noData here and starts the first
        // load.
        super.setupView(viewBinding)
        viewBinding.simpleTitleBar.setLeftClickListener { onBackPressed() }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = Adapter(this).also {
            viewBinding.recyclerView.adapter = it
        }
        viewBinding.recyclerView.addItemDecoration(MessageItemDecoration())
        // Only triggers loadMore, which requests the next page after the stored startId.
        viewBinding.smartRefresh.setOnLoadMoreListener {
            loadMore()
        }
    }

    override fun appendData(viewBinding: ProfitMessagePageBinding, details: List<MessageDetail>) {
        adapter?.appendData(details)
    }

    override fun categoryId(): Int {
        return 3
    }

    inner class Adapter(context: Context) : RecyclerViewAdapter<ProfitMessageItemBinding, com.tordenix.ppyl.marketing.messages.request.MessageDetail>(context) {
        override fun onCreateLayoutHelper(): LayoutHelper {
            return LinearLayoutHelper()
        }

        override fun onBindViewHolder(holder: RecyclerViewHolder, viewBinding: ProfitMessageItemBinding, position: Int) {
            // Positions without data are left unbound.
            val bean = getData(position) ?: return
            viewBinding.title.text = bean.messageTitle?.content
            viewBinding.subtitle.text = bean.messageBody?.content
            viewBinding.timestamp.text = TimestampUtil.timestamp2String(bean.pushTime, null)
            // Unlike the notification rows, the image view is never hidden when imgUrl is null or
            // empty; Glide is asked to load it regardless.
            Glide.with(context).load(bean.messageBody?.imgUrl).into(viewBinding.image)
            viewBinding.root.setOnClickListener {
                // The link is passed on as is, and is null when messageBody is missing.
                routeService.navigation(this@ProfitMessageActivity, bean.messageBody?.link)
            }
        }
    }
}
