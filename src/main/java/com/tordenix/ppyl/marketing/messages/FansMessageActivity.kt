/*
 * Message page for category 4, registered at /messageCenter/fansPage, that shows MessageDetail
 * items in a vertical RecyclerView. setupView makes a title bar click act as back and adds the
 * item decoration, layout manager and adapter. It also hooks the load-more gesture of smartRefresh
 * to loadMore, inherited from MessagesBaseActivity. New pages arrive through appendData, which
 * forwards them to the inner Adapter. Each bound row shows the title, the body and the formatted
 * push time, and a tap on it navigates through routeService to the body's link.
 */
package com.tordenix.ppyl.marketing.messages

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.tordenix.ppyl.marketing.databinding.FansMessageItemBinding
import com.tordenix.ppyl.marketing.databinding.FansMessagePageBinding
import com.tordenix.ppyl.marketing.messages.request.MessageDetail
import com.tordenix.ppym.btl.base.RecyclerViewAdapter
import com.tordenix.ppym.btl.base.RecyclerViewHolder
import com.tordenix.ppym.utils.TimestampUtil

@Service(path = "/messageCenter/fansPage")
class FansMessageActivity : MessagesBaseActivity<FansMessagePageBinding>(), IService {
    private var adapter: Adapter? = null

    override fun viewBindingClass(): Class<FansMessagePageBinding> {
        return FansMessagePageBinding::class.java
    }

    override fun setupView(viewBinding: FansMessagePageBinding) {
        super.setupView(viewBinding)
        viewBinding.simpleTitleBar.setOnClickListener {
            onBackPressed()
        }
        viewBinding.recyclerView.addItemDecoration(MessageItemDecoration())
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The adapter is held in a field because appendData needs it. Until setupView has run the
        // field is null, and appendData then drops the details without error.
        adapter = Adapter(this)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.smartRefresh.setOnLoadMoreListener {
            loadMore()
        }
    }

    override fun appendData(
        viewBinding: FansMessagePageBinding,
        details: List<MessageDetail>,
    ) {
        adapter?.appendData(details)
    }

    override fun categoryId(): Int {
        return 4
    }

    inner class Adapter(context: Context) : RecyclerViewAdapter<FansMessageItemBinding, MessageDetail>(context) {
        override fun onCreateLayoutHelper(): LayoutHelper {
            return LinearLayoutHelper()
        }

        override fun onBindViewHolder(
            holder: RecyclerViewHolder,
            viewBinding: FansMessageItemBinding,
            position: Int,
        ) {
            viewBinding.title.text = getData(position)!!.messageTitle?.content
            viewBinding.subtitle.text = getData(position)!!.messageBody?.content
            viewBinding.timestamp.text =
                TimestampUtil.timestamp2String(getData(position)!!.pushTime, null)
            viewBinding.root.setOnClickListener {
                routeService
                    .navigation(
                        this@FansMessageActivity,
                        getData(holder.adapterPosition)!!.messageBody?.link
                    )
            }
        }
    }
}
