/*
 * Binds recommended commodity entries into rows of one vlayout linear section. Each row loads the
 * main picture, an optional label image, the title, an optional coupon amount and the final price.
 * Tapping a row routes to that item's detail page through CommodityRouterApi. The coupon check
 * sets both the coupon view's visibility and the prefix shown before the final price.
 */
package com.tordenix.ppyl.commodity.detail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppyl.commodity.bean.CommodityListItemEntry;
import com.tordenix.ppyl.commodity.databinding.ProductDetailOffRecommendItemBinding;
import com.tordenix.ppym.base.adapter.BaseViewHolder;
import com.tordenix.ppym.base.adapter.CommonAdapter;
import com.tordenix.ppym.base.commodity.entry.CouponInfo;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.utils.ParseUtil;

import java.util.List;

public class OffRecommendListAdapter extends CommonAdapter<CommodityListItemEntry, ProductDetailOffRecommendItemBinding> {

    public OffRecommendListAdapter(Context context, List<CommodityListItemEntry> dataList) {
        super(context, dataList, new LinearLayoutHelper());
    }

    @Override
    protected Class<ProductDetailOffRecommendItemBinding> viewBindingClass() {
        return ProductDetailOffRecommendItemBinding.class;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ProductDetailOffRecommendItemBinding> holder, final int position) {
        // With no data, nothing is bound and the row keeps whatever its views showed last.
        if (data == null || data.size() == 0) {
            return;
        }
        CommodityListItemEntry entry = data.get(position);
        Glide.with(holder.itemView).load(entry.getMainPicUrl()).into(holder.vBinding.image);
        // Views are recycled, so both branches set visibility; a row without a label URL must hide
        // a label left over from an earlier item.
        if (!TextUtils.isEmpty(entry.getLabelUrl())) {
            holder.vBinding.ivLabel.setVisibility(View.VISIBLE);
            Glide.with(holder.itemView).load(entry.getLabelUrl()).into(holder.vBinding.ivLabel);
        } else {
            holder.vBinding.ivLabel.setVisibility(View.GONE);
        }
        ViewUtil.setText(holder.vBinding.title, entry.getItemTitle());
        CouponInfo coupon = entry.getCoupon();
        // A coupon counts only when it is present, its parsed price is above zero and its status
        // equals 1. For example, price "5" with status 1 shows the coupon and the after-coupon
        // prefix, while price "0" hides it and leaves only the plain currency sign.
        if (coupon != null && !(ParseUtil.parseFloat(coupon.getCouponPrice()) <= 0.0F) && coupon.getStatus() == 1) {
            holder.vBinding.tvCoupon.setVisibility(View.VISIBLE);
            ViewUtil.setAmount(holder.vBinding.tvCoupon, "券 ¥", coupon.getCouponPrice());
            ViewUtil.setText(holder.vBinding.endPriceText, "券后 ¥");
        } else {
            holder.vBinding.tvCoupon.setVisibility(View.GONE);
            ViewUtil.setText(holder.vBinding.endPriceText, "¥");
        }
        ViewUtil.setAmount(holder.vBinding.endPrice, entry.getItemEndPrice());
        // The listener is replaced on every bind and captures this row's entry, so a tap opens the
        // item currently shown.
        holder.itemView.setOnClickListener(v -> {
            SpRouter.getService(CommodityRouterApi.class).startCommodityDetail(entry.getItemId(), entry.getPlatform());
        });
    }
}
