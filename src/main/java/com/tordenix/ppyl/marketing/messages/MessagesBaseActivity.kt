/*
 * Base screen for a paged message list. setupView looks up an optional refresh layout and an
 * optional empty-state view by id, shows the empty state, then requests the first page. Each
 * request sends the subclass's categoryId, the saved startId cursor and a page size of 10. On
 * success the items go to appendData, the cursor is replaced, and the layout is told there is no
 * more data when the server reports no next page. Subclasses supply the binding class, the
 * category and how rows are added.
 */
package com.tordenix.ppyl.marketing.messages

import android.view.View
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.tordenix.ppyl.marketing.R
import com.tordenix.ppyl.marketing.databinding.NoDataLayoutBinding
import com.tordenix.ppyl.marketing.messages.request.MessageDetail
import com.tordenix.ppyl.marketing.messages.request.MessagesApi
import com.tordenix.ppym.base.PpymActivity
import com.tordenix.ppym.base.constant.ImageResources
import com.tordenix.ppym.btl.base.DefaultRequestCallback
import com.tordenix.ppym.btl.base.network.RequestHelper
import com.tordenix.ppym.btl.base.network.entry.ListResponse
import com.scwang.smart.refresh.layout.SmartRefreshLayout

abstract class MessagesBaseActivity<VB : ViewBinding> : PpymActivity<VB>() {
    /**
     * Both views are found by id rather than through VB, so a layout without smart_refresh or
     * noData leaves these null and the related steps are skipped.
     */
    private var refreshLayout: SmartRefreshLayout? = null
    private var noDataViewBinding: NoDataLayoutBinding? = null
    /**
     * Paging cursor: null on the first request, then taken from each response so the next load
     * continues after the last page.
     */
    private var startId: String? = null
    override fun setupView(viewBinding: VB) {
        refreshLayout = viewBinding.root?.findViewById<SmartRefreshLayout>(R.id.smart_refresh)
        noDataViewBinding = viewBinding.root?.findViewById<View>(R.id.noData)?.let {
            NoDataLayoutBinding.bind(it)
        }
        refreshLayout?.let { r ->
            r.setOnLoadMoreListener {
                loadMore()
                refreshLayout?.finishLoadMore()
            }
        }
        // The empty state is shown before any data arrives and is hidden only once a non-empty
        // page comes back.
        showNoData()
        loadData()
    }

    fun loadMore() {
        loadData()
    }

    private fun loadData() {
        RequestHelper.obtain(MessagesApi::class.java)
            .letterMessageList(categoryId(), startId, 10)
            .callback(this, object : DefaultRequestCallback<ListResponse<MessageDetail>>() {
                override fun onSuccess(t: ListResponse<MessageDetail>) {
                    // A null or empty page leaves the empty state as it was, so a first response
                    // with no items keeps it visible.
                    if (t.entry != null && t.entry.size > 0) {
                        hideNoData()
                        appendData(viewBinding, t.entry)
                    }
                    // Once set, the refresh layout stops offering load-more for this list.
                    if (!t.isHasNext) {
                        refreshLayout?.setNoMoreData(true)
                    }
                    // Replaced even when no items came back. For example, the first call sends
                    // null, and the startId from that response is sent on the next loadMore.
                    startId = t.startId
                    refreshLayout?.finishLoadMore()
                    onDataLoaded()
                }
            })
    }

    abstract fun categoryId(): Int
    abstract fun appendData(viewBinding: VB, details: List<MessageDetail>)
    private fun onDataLoaded() {}

    private fun showNoData() {
        noDataViewBinding?.let {
            it.root.visibility = View.VISIBLE
            Glide.with(it.messageNoData)
                .load(ImageResources.IMG_SUFFIX_YL_NORMAL)
                .into(it.messageNoData)
        }
    }

    fun hideNoData() {
        noDataViewBinding?.let {
            it.root?.visibility = View.GONE
        }
    }
}
