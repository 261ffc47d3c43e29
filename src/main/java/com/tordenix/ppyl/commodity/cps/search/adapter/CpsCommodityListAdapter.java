/*
 * Binds commodity list entries into rows of a single vlayout linear section. Each row shows a
 * rounded main picture, a title that CpsUtils builds from shop type and item title, a commission
 * or coupon block, a struck-through original price, the end price and the sales figure. Tapping a
 * row opens the CPS commodity details route for that item. The base RecyclerViewAdapter supplies
 * getData and the context; this class only fills the binding.
 */
package com.tordenix.ppyl.commodity.cps.search.adapter;

import android.content.Context;
import android.graphics.Paint;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tordenix.ppyl.commodity.cps.CpsUtils;
import com.tordenix.ppyl.commodity.databinding.CommodityItemLayoutBinding;
import com.tordenix.ppym.base.commodity.entry.CommodityListItemEntry;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.services.routeapi.cps.CpsRouterApi;
import com.tordenix.ppym.utils.UIUtil;

public class CpsCommodityListAdapter extends RecyclerViewAdapter<CommodityItemLayoutBinding, CommodityListItemEntry> {

    public CpsCommodityListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, CommodityItemLayoutBinding viewBinding, int position) {
        CommodityListItemEntry entry = getData(position);
        // The corner radius is converted from 10dp to pixels, so it scales with screen density.
        Glide.with(context).load(entry.getMainPicUrl()).apply(RequestOptions.bitmapTransform(new RoundedCorners(UIUtil.dp2px(10)))).into(viewBinding.buyingTodayItemTitleIv);
        viewBinding.buyingTodayItemTitle.setText(CpsUtils.getTitle(context, entry.getShopType(), entry.getItemTitle()));
        // With no coupon, only the commission overload is called; otherwise the coupon price and
        // status are passed as well.
        if (entry.getCoupon() == null) {
            viewBinding.buyingTodayItemInclude.setData(entry.getCommission());
        } else {
            viewBinding.buyingTodayItemInclude.setData(entry.getCommission(), entry.getCoupon().getCouponPrice(), entry.getCoupon().getStatus());
        }

        viewBinding.buyingTodayItemPriceTv.getPaint().setAntiAlias(true);
        viewBinding.buyingTodayItemPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The original price gets a "¥" prefix here, while the end price and sales strings are
        // shown exactly as the entry gives them.
        viewBinding.buyingTodayItemPriceTv.setText("¥" + entry.getItemPrice());
        viewBinding.buyingTodayItemEndPriceTv.setText(entry.getItemEndPrice());
        viewBinding.buyingTodayItemSalesTv.setText(entry.getItemSale());
        // The lambda captures this position's entry, so a rebound holder gets a fresh listener for
        // its new item.
        holder.itemView.setOnClickListener(v -> SpRouter.getService(CpsRouterApi.class).startCpsCommodityDetails(entry.getItemId(), entry.getPlatform()));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Rows are stacked vertically in one linear section of the vlayout.
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same fixed view type, so all rows are treated as one kind.
        return 206;
    }
}
