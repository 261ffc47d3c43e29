/*
 * Binds ranking entries into the hot-list row layout for a load-more list. Each row gets a picture
 * with 10dp rounded corners, title, commission or coupon label, optional recommendation text,
 * struck-through original price, final price and sales count. The row's list position decides its
 * rank badge: dedicated images for the first three, and a numbered generic badge after that.
 */
package com.tordenix.ppyl.commodity.cps.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.cps.CpsUtils;
import com.tordenix.ppyl.commodity.cps.bean.SalesListBean;
import com.tordenix.ppyl.commodity.databinding.HotListItemLayoutBinding;
import com.tordenix.ppym.btl.base.LoadMoreAdapter;
import com.tordenix.ppym.utils.UIUtil;

public class HotListItemAdapter extends LoadMoreAdapter<HotListItemLayoutBinding, SalesListBean> {

    @Override
    protected void convert(SalesListBean bean, HotListItemLayoutBinding itemBinding, int position) {
        Glide.with(getContext()).load(bean.getMainPicUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(UIUtil.dp2px(10))))
                .into(itemBinding.buyingTodayItemIv);
        itemBinding.buyingTodayItemTitleTv.setText(CpsUtils.getTitle(getContext(), bean.getShopType(), bean.getItemTitle()));
        if (bean.getCoupon() == null) {
            itemBinding.productLabelLayoutInclude.setData(bean.getCommission());
        } else {
            itemBinding.productLabelLayoutInclude.setData(bean.getCommission(), bean.getCoupon().getCouponPrice(), bean.getCoupon().getStatus());
        }
        // An empty or null description hides the whole recommendation block. Rows that have one
        // set it visible again, which is needed because a recycled row keeps its last visibility.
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
        // Positions 0 to 2 use the top-three images and clear the text, so a recycled row shows no
        // leftover number.
        if (position == 0) {
            itemBinding.tvTop.setBackgroundResource(R.drawable.ic_rankings_top1);
            itemBinding.tvTop.setText("");
        }else if (position == 1){
            itemBinding.tvTop.setBackgroundResource(R.drawable.ic_rankings_top2);
            itemBinding.tvTop.setText("");
        }else if (position == 2){
            itemBinding.tvTop.setBackgroundResource(R.drawable.ic_rankings_top3);
            itemBinding.tvTop.setText("");
        }else {
            itemBinding.tvTop.setBackgroundResource(R.drawable.ic_rankings_topn);
            // Ranks below 10 get a leading zero: position 3 shows "04", position 8 shows "09", and
            // position 9 shows "10".
            String num = position < 9 ? "0"+(position + 1):""+(position + 1);
            itemBinding.tvTop.setText(num);
        }
    }
}
