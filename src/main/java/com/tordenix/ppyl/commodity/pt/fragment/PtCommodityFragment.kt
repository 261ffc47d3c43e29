/*
 * Shows a vertically scrolling, paged list of commodities for one category id, fetched with
 * CommodityApi.getPtCommodityList in pages of 20. setupView builds a VirtualLayoutManager and
 * DelegateAdapter, registers the list adapter, loads page 1 and then adds a scroll listener that
 * asks for later pages near the bottom. The requesting and hasNext fields are shared by refresh,
 * loadMore and the scroll listener. Both request paths set requesting before calling out, and
 * every callback clears it through finishLoad, so at most one page request is in flight. A first
 * page with no entries swaps the list adapter for a NoDataAdapter.
 */
package com.tordenix.ppyl.commodity.pt.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.tordenix.ppyl.commodity.databinding.FragmentPtCommodityBinding
import com.tordenix.ppyl.commodity.pt.adapter.PtRecommendCommodityAdapter
import com.tordenix.ppyl.commodity.request.CommodityApi
import com.tordenix.ppym.base.adapter.NoDataAdapter
import com.tordenix.ppym.base.commodity.entry.BaseCommodityItemEntry
import com.tordenix.ppym.base.constant.ImageResources
import com.tordenix.ppym.btl.base.BaseFragment
import com.tordenix.ppym.btl.base.network.RequestHelper
import com.tordenix.ppym.btl.base.network.entry.ListResponse
import com.tordenix.ppym.network.RequestObservableCall
import com.tordenix.ppym.network.RequestView

/**
 * Bundle key that newInstance writes and onCreate reads.
 */
private const val ARG_CAT_ID = "catId"

/**
 * A simple [Fragment] subclass.
 * Use the [PtCommodityFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class PtCommodityFragment : BaseFragment<FragmentPtCommodityBinding>() {
    /**
     * Stays "" when the fragment has no arguments and becomes null if the bundle lacks the key; it
     * is passed to every page request as is.
     */
    private var catId: String? = ""
    /**
     * Becomes false when a response reports no further page, when a page has no entries, or after
     * any failed request; the scroll listener stops paging while it is false.
     */
    private var hasNext = true
    private lateinit var commodityListAdapter: PtRecommendCommodityAdapter
    /**
     * Created on first use by setNoData and then reused.
     */
    private var noDataAdapter: NoDataAdapter? = null
    private lateinit var delegateAdapter: DelegateAdapter
    private lateinit var layoutManager: VirtualLayoutManager


    private var requesting = false
    /**
     * One-based number of the page most recently requested.
     */
    private var pageNo = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            catId = it.getString(ARG_CAT_ID)
        }
    }

    override fun viewBindingClass(): Class<FragmentPtCommodityBinding> {
        return FragmentPtCommodityBinding::class.java
    }

    /**
     * Adapters must be created before refresh runs because refresh and its callbacks use the
     * lateinit fields; if context is null, nothing is loaded and no scroll listener is added.
     */
    override fun setupView(vb: FragmentPtCommodityBinding) {
        context?.let {
            layoutManager = VirtualLayoutManager(it, VirtualLayoutManager.VERTICAL)
            delegateAdapter = DelegateAdapter(layoutManager)
            vb.root.layoutManager = layoutManager
            vb.root.adapter = delegateAdapter
            vb.root.isNestedScrollingEnabled = true
            commodityListAdapter = PtRecommendCommodityAdapter(it)
            commodityListAdapter.run {
                delegateAdapter.addAdapter(this)
            }

            refresh()
            initEvent()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    private fun initEvent() {
        viewBinding.root.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!hasNext || requesting) {
                    return
                }
                // Load the next page when scrolling down close to the end of the list
                if (dy > 0) {
                    // This is the total item count known to the layout manager, not only the items
                    // on screen.
                    val visibleItemCount = layoutManager.itemCount
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    // With 20 items the threshold is 14, so loadMore starts once the last visible
                    // position reaches 15, that is, within the last five rows.
                    if (lastVisibleItem > (visibleItemCount - 6)) {
                        loadMore()
                    }
                }
            }
        })

    }

    private fun refresh() {
        if (requesting) {
            return
        }
        requesting = true
        // Resets paging so the first page replaces the list and the adapter's end-of-list marker
        // is cleared.
        hasNext = true
        pageNo = 1
        commodityListAdapter.clearNoNext()
        RequestHelper.obtain(CommodityApi::class.java)
            .getPtCommodityList(pageNo, 20, catId)
            .options()
            .callback(
                this,
                object : RequestObservableCall.Callback<ListResponse<BaseCommodityItemEntry>> {
                    override fun onSuccess(t: ListResponse<BaseCommodityItemEntry>) {
                        // This local shadows the field; the value is stored only through
                        // finishLoad.
                        var hasNext = t.isHasNext
                        val dataList = t.entry
                        // Only a null entry list counts as no data; an empty list goes to the
                        // adapter unchanged.
                        if (dataList == null) {
                            hasNext = false
                            setNoData()
                        } else {
                            // Puts the list adapter back when no adapter is registered or when
                            // slot 0 holds the no-data adapter left by an earlier empty load.
                            if (delegateAdapter.adaptersCount == 0) {
                                delegateAdapter.addAdapter(commodityListAdapter)
                            } else if (delegateAdapter.findAdapterByIndex(0) is NoDataAdapter) {
                                delegateAdapter.removeAdapter(noDataAdapter)
                                delegateAdapter.clear()
                                delegateAdapter.notifyDataSetChanged()
                                delegateAdapter.addAdapter(commodityListAdapter)
                            }
                            commodityListAdapter.setDataList(dataList)
                        }
                        finishLoad(hasNext)
                    }

                    override fun onFailed(t: ListResponse<BaseCommodityItemEntry>) {
                        tipsViewService.showError(t.message)
                        finishLoad(false)
                    }

                    override fun onError(e: Throwable, message: String) {
                        tipsViewService.showError(message)
                        finishLoad(false)
                    }
                })
    }

    private fun loadMore() {
        if (requesting) {
            return
        }
        requesting = true
        // The page number is raised before the request and is not lowered on failure;
        // finishLoad(false) then stops further paging.
        pageNo++
        RequestHelper.obtain(CommodityApi::class.java)
            .getPtCommodityList(pageNo, 20, catId)
            .options()
            .callback(
                this,
                object : RequestObservableCall.Callback<ListResponse<BaseCommodityItemEntry>> {
                    override fun onSuccess(t: ListResponse<BaseCommodityItemEntry>) {
                        var hasNext = t.isHasNext
                        val dataList = t.entry
                        // A null entry list on a later page only ends paging; rows already shown
                        // stay.
                        if (dataList == null) {
                            hasNext = false
                        } else {
                            commodityListAdapter.appendData(dataList)
                        }
                        finishLoad(hasNext)
                    }

                    override fun onFailed(t: ListResponse<BaseCommodityItemEntry>) {
                        tipsViewService.showError(t.message)
                        finishLoad(false)
                    }

                    override fun onError(e: Throwable, message: String) {
                        tipsViewService.showError(message)
                        finishLoad(false)
                    }
                })
    }

    /**
     * Replaces every registered adapter with the single no-data adapter; clear and
     * notifyDataSetChanged run before the add so the old rows are not kept.
     */
    private fun setNoData() {
        if (noDataAdapter == null) {
            noDataAdapter = NoDataAdapter(
                context,
                "暂无数据",
                ImageResources.IMG_SUFFIX_YL_NORMAL
            )
        }
        delegateAdapter.removeAdapter(commodityListAdapter)
        delegateAdapter.clear()
        delegateAdapter.notifyDataSetChanged()
        delegateAdapter.addAdapter(noDataAdapter)
        delegateAdapter.notifyDataSetChanged()
    }

    /**
     * This is the common end of all six request callbacks: it releases the request guard and
     * records whether more pages remain.
     */
    private fun finishLoad(hasNext: Boolean) {
        requesting = false
        this.hasNext = hasNext
        if (!hasNext) {
            // Marks the list end in the adapter; refresh undoes this with clearNoNext.
            commodityListAdapter.setNoNext()
        }

    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment PtCommodityFragment.
         */
        @JvmStatic
        fun newInstance(param1: String) =
            PtCommodityFragment().apply {
                // Stores param1 as the category id that onCreate reads back.
                arguments = Bundle().apply {
                    putString(ARG_CAT_ID, param1)
                }
            }
    }
}
