/*
 * Binds commodity entries into a vlayout linear list. Each row shows an image, a title, a "人团"
 * group count, an optional sales volume and the pt price. Tapping anywhere on a row opens the
 * detail page through the router with page type "PT".
 */
package com.tordenix.ppyl.commodity.pt.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.Glide
import com.tordenix.ppyl.commodity.databinding.AdapterPtRetainCommodityBinding
import com.tordenix.ppym.base.commodity.entry.BaseCommodityItemEntry
import com.tordenix.ppym.base.utils.ViewUtil
import com.tordenix.ppym.btl.base.RecyclerViewAdapter
import com.tordenix.ppym.btl.base.RecyclerViewHolder
import chao.android.tools.router.SpRouter
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi

class PtRetainCommodityAdapter(context: Context) :
    RecyclerViewAdapter<AdapterPtRetainCommodityBinding, BaseCommodityItemEntry>(context) {


    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, vb: AdapterPtRetainCommodityBinding, position: Int) {
        // A null entry returns early and leaves the recycled row's previous content in place.
        val item = getData(position) ?: return
        Glide.with(holder.itemView).load(item.mainPicUrl).into(vb.image)

        ViewUtil.setText(vb.tvTitle, item.itemTitle)
        // succCount is passed with an empty prefix and the suffix "人团".
        ViewUtil.setNumber(vb.tvGroupNum, "", item.succCount, "人团")

        // When salesVolume is null or empty the view is hidden rather than blanked, and visibility
        // is reset on each bind for recycled rows.
        if (!TextUtils.isEmpty(item.salesVolume)) {
            vb.tvSales.visibility = View.VISIBLE
            ViewUtil.setText(vb.tvSales, item.salesVolume)
        } else {
            vb.tvSales.visibility = View.GONE
        }

        ViewUtil.setAmount(vb.tvEndPrice, "", item.ptPrice)
        // The listener sits on the whole item view, and the third route argument is always an
        // empty string.
        holder.itemView.setOnClickListener {
            SpRouter.getService(CommodityRouterApi::class.java).startYlCommodityDetailByPageType("PT", item.id.toString(), "")
        }
    }

    /**
     * A null list is replaced by an empty mutable list before it reaches the base adapter.
     */
    override fun setDataList(list: MutableList<BaseCommodityItemEntry>?) {
        super.setDataList(list ?: mutableListOf())
    }

    /**
     * Every position reports the constant view type 206, so all rows share one layout.
     */
    override fun getItemViewType(position: Int): Int {
        return 206
    }
}
