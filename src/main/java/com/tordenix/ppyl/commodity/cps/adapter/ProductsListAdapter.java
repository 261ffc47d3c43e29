/*
 * Binds current-commission items into the hot-list row layout for a load-more list, without rank
 * badges. Each row gets a picture with 10dp rounded corners, title, commission or coupon label,
 * optional recommendation, struck-through original price, final price and sales count.
 */
package com.tordenix.ppyl.commodity.cps.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tordenix.ppyl.commodity.cps.CpsUtils;
import com.tordenix.ppyl.commodity.cps.bean.CurrentCommissionBean;
import com.tordenix.ppyl.commodity.databinding.HotListItemLayoutBinding;
import com.tordenix.ppym.btl.base.LoadMoreAdapter;
import com.tordenix.ppym.utils.UIUtil;

public class ProductsListAdapter extends LoadMoreAdapter<HotListItemLayoutBinding, CurrentCommissionBean> {

    @Override
    protected void convert(CurrentCommissionBean bean, HotListItemLayoutBinding itemBinding, int position) {
        // dp2px converts the 10dp corner radius to pixels for the current screen before Glide
        // rounds the bitmap.
        Glide.with(getContext()).load(bean.getMainPicUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(UIUtil.dp2px(10))))
                .into(itemBinding.buyingTodayItemIv);
        itemBinding.buyingTodayItemTitleTv.setText(CpsUtils.getTitle(getContext(), bean.getShopType(), bean.getItemTitle()));
        // No coupon means the commission-only setData; otherwise the coupon price and status are
        // passed too.
        if (bean.getCoupon() == null) {
            itemBinding.productLabelLayoutInclude.setData(bean.getCommission());
        } else {
            itemBinding.productLabelLayoutInclude.setData(bean.getCommission(), bean.getCoupon().getCouponPrice(), bean.getCoupon().getStatus());
        }
        // An empty or null description hides the recommendation block, and a non-empty one shows
        // it again, which matters because recycled rows keep their last visibility.
        if (TextUtils.isEmpty(bean.getItemDesc())){
            itemBinding.buyingTodayItemRecommendationLl.setVisibility(View.GONE);
        }else {
            itemBinding.buyingTodayItemRecommendationLl.setVisibility(View.VISIBLE);
            itemBinding.buyingTodayItemRecommendationTv.setText(bean.getItemDesc());
        }
        itemBinding.buyingTodayItemPriceTv.getPaint().setAntiAlias(true);
        itemBinding.buyingTodayItemPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        itemBinding.buyingTodayItemPriceTv.setText("¥" + bean.getItemPrice());
        itemBinding.buyingTodayItemEndPrice.setText(bean.getItemEndPrice());
        itemBinding.buyingTodayItemSalesTv.setText(bean.getItemSale());
    }
}
