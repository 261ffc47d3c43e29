/*
 * Binds full commodity rows for a brand detail list. Each row loads a rounded image, builds its
 * title with CpsUtils.getTitle from the shop type, and fills the label block with the commission
 * plus the coupon price and status when a coupon is present. It also shows a struck-through
 * original price next to the end price and sales. Tapping a row opens that commodity's details.
 */
package com.tordenix.ppyl.commodity.cps.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tordenix.ppyl.commodity.cps.CpsUtils;
import com.tordenix.ppyl.commodity.databinding.AdapterBrandCommodityListItemBinding;
import com.tordenix.ppym.base.commodity.entry.CommodityListItemEntry;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.services.routeapi.cps.CpsRouterApi;
import com.tordenix.ppym.utils.UIUtil;

import java.util.List;

public class BrandDetailCommodityListAdapter extends RecyclerViewAdapter<AdapterBrandCommodityListItemBinding, CommodityListItemEntry> {

    private boolean isRankings;

    public BrandDetailCommodityListAdapter(Context context) {
        super(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterBrandCommodityListItemBinding binding, int position) {
        CommodityListItemEntry bean = getData(position);
        if (bean == null) return;

        // Corners are rounded to 10dp, converted to pixels by UIUtil.dp2px.
        Glide.with(context).load(bean.getMainPicUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(UIUtil.dp2px(10))))
                .into(binding.buyingTodayItemIv);

        binding.buyingTodayItemTitleTv.setText(CpsUtils.getTitle(context, bean.getShopType(), bean.getItemTitle()));

        // With no coupon the label gets only the commission; otherwise the coupon's price and
        // status are passed along with it.
        if (bean.getCoupon() == null) {
            binding.productLabelLayoutInclude.setData(bean.getCommission());
        } else {
            binding.productLabelLayoutInclude.setData(bean.getCommission(), bean.getCoupon().getCouponPrice(), bean.getCoupon().getStatus());
        }

        // The recommendation block is hidden for an empty or null description and shown again
        // otherwise, since a recycled row may have hidden it.
        if (TextUtils.isEmpty(bean.getItemDesc())) {
            binding.buyingTodayItemRecommendationLl.setVisibility(View.GONE);
        } else {
            binding.buyingTodayItemRecommendationLl.setVisibility(View.VISIBLE);
            binding.buyingTodayItemRecommendationTv.setText(bean.getItemDesc());
        }
        //原来价格
        binding.buyingTodayItemPriceTv.getPaint().setAntiAlias(true);
        //设置中划线
        binding.buyingTodayItemPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Only the original price gets a yuan sign prefix; the end price below is set as received.
        binding.buyingTodayItemPriceTv.setText("¥" + bean.getItemPrice());

        //卷后金额
        binding.buyingTodayItemEndPrice.setText(bean.getItemEndPrice());

        binding.buyingTodayItemSalesTv.setText(bean.getItemSale());

        //点击事件
        holder.itemView.setOnClickListener(v -> SpRouter.getService(CpsRouterApi.class).startCpsCommodityDetails(bean.getItemId(), bean.getPlatform()));
    }

    public void setRankings(boolean b) {
        isRankings = b;
    }

    /**
     * Counts the loaded items and returns 0 when no list has been set, instead of failing.
     */
    public int getSize() {
        List<CommodityListItemEntry> dates = getData();

        if (dates == null) {
            return 0;
        }

        return dates.size();
    }
}
