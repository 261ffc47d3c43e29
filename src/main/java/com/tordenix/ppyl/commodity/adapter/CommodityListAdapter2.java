/*
 * Binds commodity rows the same way as CommodityListAdapter but has no "-1" divider rows. It sets
 * images, title, shop, prices, sales, an optional coupon block and an optional commission line.
 * The commission text comes from a string resource. A tap opens details through the CPS router
 * instead of the commodity router.
 */
package com.tordenix.ppyl.commodity.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.databinding.AdapterCommodityListItem2Binding;
import com.tordenix.ppym.base.commodity.CommodityViewUtil;
import com.tordenix.ppym.base.commodity.entry.CommodityListItemEntry;
import com.tordenix.ppym.base.commodity.entry.CouponInfo;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.services.routeapi.cps.CpsRouterApi;
import com.tordenix.ppym.utils.ParseUtil;

@SuppressWarnings("DataFlowIssue")
public class CommodityListAdapter2 extends RecyclerViewAdapter<AdapterCommodityListItem2Binding, CommodityListItemEntry> {
    public CommodityListAdapter2(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterCommodityListItem2Binding binding, int position) {
        CommodityListItemEntry bean = getData(position);
        // A null entry leaves the view as it was last bound.
        if (bean == null) {
            return;
        }

        Glide.with(holder.itemView)
                .load(bean.getMainPicUrl())
                .into(binding.image);
        // An empty label URL hides the label view so a recycled image is not shown.
        if (!TextUtils.isEmpty(bean.getLabelUrl())) {
            binding.ivLabel.setVisibility(View.VISIBLE);
            Glide.with(holder.itemView)
                    .load(bean.getLabelUrl())
                    .into(binding.ivLabel);
        } else {
            binding.ivLabel.setVisibility(View.GONE);
        }
        ViewUtil.setText(binding.tvTitle, bean.getItemTitle());
        ViewUtil.setText(binding.tvShopName, bean.getShopName());
        CommodityViewUtil.setPlatformLogoByShopType(binding.ivShopIcon, bean.getShopType());

        ViewUtil.setAmount(binding.endPrice, bean.getItemEndPrice());
        // The original price is drawn with a strike-through beside the end price.
        binding.originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ViewUtil.setAmount(binding.originPrice, "¥", bean.getItemPrice());
        ViewUtil.setText(binding.tvSalesNum, bean.getItemSale());

        CouponInfo coupon = bean.getCoupon();
        // The coupon shows only for a non-null coupon with a parsed price above 0 and status 1. It
        // then changes the end-price prefix to "券后 ¥", and otherwise to "¥".
        if (coupon != null && !(ParseUtil.parseFloat(coupon.getCouponPrice()) <= 0) && coupon.getStatus() == 1) {
            binding.couponContainer.setVisibility(View.VISIBLE);
            binding.couponRight.setVisibility(View.VISIBLE);
            ViewUtil.setAmount(binding.tvCoupon, "¥", coupon.getCouponPrice());
            ViewUtil.setText(binding.endPriceText, "券后 ¥");
        } else {
            binding.couponContainer.setVisibility(View.GONE);
            binding.couponRight.setVisibility(View.GONE);
            ViewUtil.setText(binding.endPriceText, "¥");
        }

        if (!TextUtils.isEmpty(bean.getCommission()) && !(ParseUtil.parseFloat(bean.getCommission()) <= 0)) {
            binding.tvSave.setVisibility(View.VISIBLE);
            // The commission is passed as the argument of the string resource, not joined with a
            // literal prefix as in the other adapter.
            ViewUtil.setText(binding.tvSave, R.string.commodity_list_earn, bean.getCommission());
        } else {
            binding.tvSave.setVisibility(View.GONE);
        }

        // The listener captures this row's entry and opens its details by item id and platform.
        holder.itemView.setOnClickListener(v -> {
            SpRouter.getService(CpsRouterApi.class)
                    .startCpsCommodityDetails(bean.getItemId(), bean.getPlatform());
        });
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        return 206;
    }
}
