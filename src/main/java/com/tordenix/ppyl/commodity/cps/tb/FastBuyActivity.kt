/*
 * Shows a flash-sale screen with a horizontal strip of time slots above a paged goods list.
 * setupView wires both lists and the refresh layout, then fetches the time slots. When TimeAdapter
 * binds the checked slot, it sets hourType and calls requestGoods, which pages through goods using
 * minId as a cursor. A minId of "1" means the first page, so results replace the list; otherwise
 * they are appended, and the response's startId becomes the next cursor. A response for an
 * hourType that is no longer selected is dropped.
 */
package com.tordenix.ppyl.commodity.cps.tb

import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chao.android.tools.router.SpRouter
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.tordenix.ppyl.commodity.cps.adapter.FastBuyCommodityListAdapter
import com.tordenix.ppyl.commodity.cps.bean.FastBuyGoodsBean
import com.tordenix.ppyl.commodity.cps.bean.FastBuyTimesBean
import com.tordenix.ppyl.commodity.cps.request.CpsApi
import com.tordenix.ppyl.commodity.databinding.FastBuyPageBinding
import com.tordenix.ppyl.commodity.databinding.FastBuyTimeAdapterBinding
import com.tordenix.ppym.base.PpymActivity
import com.tordenix.ppym.btl.base.RecyclerViewAdapter
import com.tordenix.ppym.btl.base.RecyclerViewHolder
import com.tordenix.ppym.btl.base.network.RequestHelper
import com.tordenix.ppym.btl.base.network.entry.ListResponse
import com.tordenix.ppym.network.RequestObservableCall
import com.tordenix.ppym.services.routeapi.cps.CpsRouterApi
import com.tordenix.ppym.utils.UIUtil

@Service(path = "/cps/tb_fastBuy")
class FastBuyActivity : PpymActivity<FastBuyPageBinding>(), IService {
    /**
     * Page cursor for requestGoods: "1" marks the first page and is restored on pull-to-refresh
     * and on a slot change; after each accepted response it becomes the server's startId.
     */
    var minId = "1"
    /**
     * Hour type of the checked slot, 6 until a checked row binds; onSuccess compares against it to
     * discard responses for a slot the user has left.
     */
    private var hourType = 6

    override fun viewBindingClass(): Class<FastBuyPageBinding> {
        return FastBuyPageBinding::class.java
    }

    override fun setupView(viewBinding: FastBuyPageBinding) {
        viewBinding.back.setOnClickListener { v: View? -> this@FastBuyActivity.onBackPressed() }
        setStatusBarTranslucent(true)
        viewBinding.recyclerView1.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        timeAdapter = TimeAdapter(context)
        viewBinding.recyclerView1.adapter = timeAdapter
        viewBinding.recyclerView1.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every item gets a 5dp left offset and only the last also gets 5dp on the right,
                // so the strip has equal outer margins; with 4 slots, position 3 + 1 == 4 matches
                // the last one.
                if ((view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition + 1 == timeAdapter!!.data.size) {
                    outRect.right = UIUtil.dp2px(5f)
                }
                outRect.left = UIUtil.dp2px(5f)
            }
        })
        // Slot rows bind only after this data arrives, and binding casts recyclerView2's adapter,
        // so the goods adapter set just below must be in place by then.
        requestTimes()

        viewBinding.recyclerView2.layoutManager = LinearLayoutManager(this)
        fastBuyCommodityListAdapter = FastBuyCommodityListAdapter(this)
        viewBinding.recyclerView2.adapter = fastBuyCommodityListAdapter
        fastBuyCommodityListAdapter?.setOnItemClickListener(object: RecyclerViewAdapter.OnItemClickListener<FastBuyGoodsBean> {
            override fun onItemClick(data: FastBuyGoodsBean, position: Int) {
                Log.e(">>>>", data.grabType.toString())
                // grabType 1 (not started) and 2 (sold out) only show a toast; any other value
                // opens the detail page through CpsRouterApi with the item's itemId and platform.
                when(data.grabType){
                    1 -> {
                        // 未开始
                        tipsViewService.showToast("该商品暂未开抢，请稍后再来哦~")
                    }
                    2 -> {
                        // 已抢光
                        tipsViewService.showToast("该商品已抢光")
                    }
                    else -> {
                        // 商详
                        SpRouter.getService(CpsRouterApi::class.java).startCpsCommodityDetails(data.itemId, data.platform)
                    }
                }
            }
        })

        // Resetting the cursor makes onSuccess replace the list; isShow is false because the
        // refresh layout shows its own indicator.
        viewBinding.refreshLayout.setOnRefreshListener {
            minId = "1"
            requestGoods(hourType, false)
        }

        // minId is left as the last startId, so the next page is appended after the current rows.
        viewBinding.refreshLayout.setOnLoadMoreListener {
            requestGoods(hourType, false)
        }
    }

    /**
     * Both indicators are stopped whichever one started the request.
     */
    override fun onRequestsFinished() {
        super.onRequestsFinished()
        viewBinding.refreshLayout.finishLoadMore()
        viewBinding.refreshLayout.finishRefresh()
    }

    private var fastBuyCommodityListAdapter: FastBuyCommodityListAdapter? = null
    private var timeAdapter:TimeAdapter?= null

    /**
     * isShow controls the progress dialog; only a slot change from TimeAdapter passes true.
     */
    private fun requestGoods(hourType: Int, isShow:Boolean) {
        if (isShow) {
            tipsViewService.showProgressDialog()
        }
        // Requests 10 goods per page for the given hour type starting at the current cursor.
        RequestHelper.obtain(CpsApi::class.java).fastBuyItem(hourType, minId, 10)
            .callback(this, object : RequestObservableCall.Callback<ListResponse<FastBuyGoodsBean>> {
                override fun onSuccess(t: ListResponse<FastBuyGoodsBean>?) {
                    // If the user switched slots while this request was in flight, the captured
                    // hourType no longer matches the field; for example, a reply for 6 arriving
                    // after switching to 10 is discarded without touching the list or minId.
                    if (hourType != this@FastBuyActivity.hourType) {
                        if (isShow) {
                            tipsViewService.hideProgressDialog()
                        }
                        return
                    }
                    val adapter = viewBinding.recyclerView2.adapter as FastBuyCommodityListAdapter
                    // The cursor chosen before the request decides replace versus append: "1"
                    // means a fresh first page.
                    if (minId == "1") {
                        adapter.setDataList(t?.entry)
                    } else {
                        adapter.appendData(t?.entry)
                    }
                    if (!t!!.isHasNext) {
                        // 最后一批数据, 直接设置已加载所有数据
                        viewBinding.refreshLayout.setNoMoreData(true)
                    }
                    // 设置 startId 为下次请求所需参数
                    minId = t.startId
                    if (isShow) {
                        tipsViewService.hideProgressDialog()
                    }
                }

                // Server-reported failures show the message from errorInfo; network or parsing
                // errors arrive in onError instead.
                override fun onFailed(t: ListResponse<FastBuyGoodsBean>?) {
                    if (isShow) {
                        tipsViewService.hideProgressDialog()
                    }
                    tipsViewService.showError(t?.errorInfo?.message)
                }

                override fun onError(e: Throwable?, message: String?) {
                    if (isShow) {
                        tipsViewService.hideProgressDialog()
                    }
                    tipsViewService.showError(message)
                }

            })
    }

    private fun requestTimes() {

        // The dialog is shown unconditionally here and hidden on success, failure and error alike.
        tipsViewService.showProgressDialog()
        RequestHelper.obtain(CpsApi::class.java).fastBuyTimes()
            .callback(this, object : RequestObservableCall.Callback<ListResponse<FastBuyTimesBean>> {
                override fun onSuccess(t: ListResponse<FastBuyTimesBean>?) {
                    val adapter = viewBinding.recyclerView1.adapter as TimeAdapter
                    // Binding the new rows is what picks the checked slot and starts the first
                    // goods load.
                    adapter.setDataList(t?.entry)
                    tipsViewService.hideProgressDialog()
                }

                override fun onFailed(t: ListResponse<FastBuyTimesBean>?) {
                    tipsViewService.showError(t?.errorInfo?.message)
                    tipsViewService.hideProgressDialog()
                }

                override fun onError(e: Throwable?, message: String?) {
                    tipsViewService.showError(message)
                    tipsViewService.hideProgressDialog()
                }

            })
    }

    inner class TimeAdapter(context: Context) : RecyclerViewAdapter<FastBuyTimeAdapterBinding, FastBuyTimesBean>(context) {
        /**
         * Stays -1 until a row with hourTypeState 2 binds; the first such row bound becomes
         * checked.
         */
        var checkedPosition = -1 //当前选中的Position
        /**
         * Position whose goods were last requested, so rebinding the same checked row, such as
         * after scrolling it off and back, does not fire a second request.
         */
        private var requestedPosition = -1

        override fun onBindViewHolder(holder: RecyclerViewHolder, vb: FastBuyTimeAdapterBinding, position: Int) {

            val data = getData(position) as FastBuyTimesBean
            when (data.hourTypeState) {
                1 -> {
                    //已开抢
                    vb.status.text = "已开抢"
                }

                2 -> {
                    //抢购中
                    vb.status.text = "抢购中"
                    // Only fills an empty selection, so if no slot is in progress nothing is
                    // checked and no goods load until a tap.
                    if (checkedPosition < 0) checkedPosition = position
                }
                3 -> {
                    //即将开始
                    vb.status.text = "即将开始"
                }
                else -> {}
            }
            vb.time.text = data.hourTypeDesc

            // The checked row gets the larger bold style and pushes its hourType to both this
            // activity and the goods adapter.
            if (checkedPosition == position) {
                vb.time.textSize = 21f
                vb.time.paint.isFakeBoldText = true
                vb.status.isChecked = true
                vb.status.paint.isFakeBoldText = true
                // The goods request is started from binding, once each time a row becomes the
                // checked one, including after the notifyDataSetChanged() in the click handler.
                hourType = (getData(position) as FastBuyTimesBean).hourType
                val adapter = viewBinding.recyclerView2.adapter as FastBuyCommodityListAdapter
                adapter.setHourType(hourType)

                if (requestedPosition != position) {
                    requestedPosition = position
                    requestGoods(hourType, true)
                }
            } else {
                vb.time.textSize = 17f
                vb.time.paint.isFakeBoldText = false
                vb.status.isChecked = false
                vb.status.paint.isFakeBoldText = false
            }

            // The listener reads holder.adapterPosition at click time rather than the bound
            // position, so it follows the row's current place in the adapter.
            vb.root.setOnClickListener {
                //所选不是当前已选中的则执行下面逻辑
                if (checkedPosition == holder.adapterPosition) return@setOnClickListener
                // The cursor is reset before the rebind so the new slot's request starts from the
                // first page and replaces the old slot's goods; notifyDataSetChanged rebinds the
                // newly checked row, which issues that request.
                minId = "1"
                checkedPosition = holder.adapterPosition
                viewBinding.recyclerView2.scrollToPosition(0)
                notifyDataSetChanged()
            }
        }

        /**
         * Supplies a linear layout helper for the list-based base adapter.
         */
        override fun onCreateLayoutHelper(): LayoutHelper {
            return LinearLayoutHelper()
        }
    }
}
