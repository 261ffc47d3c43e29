/*
 * Binds commodity entries into a vlayout linear list. Each row shows an image, an optional label,
 * a title with a highlighted "N人团" prefix and several prices, and tapping it opens the commodity
 * detail page. setNoNext can append a NoNext marker entry at the end, and clearNoNext removes it.
 * A row holding the marker hides the item container and shows the noNext view instead.
 */
package com.tordenix.ppyl.commodity.pt.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.View

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.Glide
import com.tordenix.ppyl.commodity.databinding.AdapterPtCommodityItemBinding
import com.tordenix.ppyl.commodity.widgets.RoundBackgroundColorSpan
import com.tordenix.ppym.base.commodity.entry.BaseCommodityItemEntry
import com.tordenix.ppym.base.utils.ViewUtil
import com.tordenix.ppym.btl.base.RecyclerViewAdapter
import com.tordenix.ppym.btl.base.RecyclerViewHolder
import chao.android.tools.router.SpRouter
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi

class PtRecommendCommodityAdapter(context: Context) : RecyclerViewAdapter<AdapterPtCommodityItemBinding, BaseCommodityItemEntry>(context) {

    /**
     * A single shared marker instance; the last-entry checks test by type, so any NoNext instance
     * counts as the marker.
     */
    private val NO_NEXT = NoNext()

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, vb: AdapterPtCommodityItemBinding, position: Int) {
        // A null entry returns early, so the row keeps whatever content the recycled view last
        // showed.
        val item = getData(position) ?: return
        // Both visibilities are set in each branch because a recycled row may have shown the other
        // kind of entry.
        if (item is NoNext) {
            vb.itemContainer.visibility = View.GONE
            vb.noNext.visibility = View.VISIBLE
        } else {
            vb.itemContainer.visibility = View.VISIBLE
            vb.noNext.visibility = View.GONE
            Glide.with(holder.itemView).load(item.mainPicUrl).into(vb.image)

            // 显示标签
            if (!TextUtils.isEmpty(item.labelUrl)) {
                vb.ivLabel.visibility = View.VISIBLE
                Glide.with(holder.itemView).load(item.labelUrl).into(vb.ivLabel)
            } else {
                vb.ivLabel.visibility = View.GONE
            }

            val title = "${item.succCount}人团${item.itemTitle}"
            val spannableString = SpannableString(title)
            // For succCount 3 and itemTitle "Tea" the title is "3人团Tea"; the span covers 0 until
            // str.length (3), so only the "3人团" prefix gets the rounded background.
            val str = "${item.succCount}人团"
            //设置span
            spannableString.setSpan(
                RoundBackgroundColorSpan(),
                0, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            vb.tvTitle.text = spannableString
            // itemPrice goes to both original-price views with a ¥ prefix, discountPrice goes to
            // the coupon view, and ptPrice goes through the overload without a prefix argument.
            ViewUtil.setAmount(vb.tvOriginPrice1, "¥", item.itemPrice)
            ViewUtil.setAmount(vb.tvOriginPrice2, "¥", item.itemPrice)
            ViewUtil.setAmount(vb.tvCouponPrice, "¥", item.discountPrice)
            ViewUtil.setAmount(vb.tvPtPrice, item.ptPrice)

            vb.itemContainer.setOnClickListener {
                // The detail page is started with the item id as a string together with its
                // platform.
                SpRouter.getService(CommodityRouterApi::class.java).startCommodityDetail(item.id.toString(), item.platform)
            }
        }
    }

    /**
     * Does nothing on an empty list or when the last entry is already a marker, so repeated calls
     * append at most one marker.
     */
    fun setNoNext() {
        if (itemCount <= 0) return
        if (getData(itemCount - 1) is NoNext) return
        val list = listOf<BaseCommodityItemEntry>(NO_NEXT)
        appendData(list)
    }

    /**
     * Removes the last entry only when it is a marker; otherwise it leaves the list untouched.
     */
    fun clearNoNext() {
        if (isLastNoNext())
            removeItem(itemCount - 1)
    }

    private fun isLastNoNext(): Boolean {
        if (itemCount <= 0) return false
        return getData(itemCount - 1) is NoNext
    }

    /**
     * A null list becomes an empty mutable list before it reaches the base adapter.
     */
    override fun setDataList(list: MutableList<BaseCommodityItemEntry>?) {
        super.setDataList(list ?: mutableListOf())
    }

    /**
     * Every row reports view type 206, so marker rows and item rows share one binding type.
     */
    override fun getItemViewType(position: Int): Int {
        return 206
    }

    /**
     * An empty subclass that serves only as the end-of-list marker, recognized by is-checks.
     */
    class NoNext : BaseCommodityItemEntry()
}
