/*
 * Binds SnListBean items into the shared home list-item layout for a load-more list. Each row gets
 * its picture, a title from shop type and item title, a commission or coupon label, a
 * struck-through original price with ¥, the final price and the sales count.
 */
package com.tordenix.ppyl.commodity.cps.adapter;

import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tordenix.ppyl.commodity.cps.CpsUtils;
import com.tordenix.ppyl.commodity.cps.bean.SnListBean;
import com.tordenix.ppyl.commodity.databinding.CpsTbHomeListItemLayoutBinding;
import com.tordenix.ppym.btl.base.LoadMoreAdapter;

public class SnHomeItemAdapter extends LoadMoreAdapter<CpsTbHomeListItemLayoutBinding, SnListBean.ItemListBean> {

    @Override
    protected void convert(SnListBean.ItemListBean listBean, CpsTbHomeListItemLayoutBinding itemBinding, int position) {
        // Fields come from getData().get(position), so position must be a valid index into the
        // adapter's data list.
        SnListBean.ItemListBean bean = getData().get(position);
        Glide.with(getContext())
                .load(bean.getMainPicUrl())
                .into(itemBinding.cpsTbHomeItemIv);
        itemBinding.cpsTbHomeItemTitleNameTv.setText(CpsUtils.getTitle(getContext(), bean.getShopType(), bean.getItemTitle()));
        // With a null coupon only the commission is passed; otherwise the coupon price and status
        // go with it.
        if (bean.getCoupon() == null) {
            itemBinding.couponsReappearanceInclude.setData(bean.getCommission());
        } else {
            itemBinding.couponsReappearanceInclude.setData(bean.getCommission(), bean.getCoupon().getCouponPrice(), bean.getCoupon().getStatus());
        }
        itemBinding.cpsTbHomePriceTv.getPaint().setAntiAlias(true);//抗锯齿
        itemBinding.cpsTbHomePriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        itemBinding.cpsTbHomePriceTv.setText("¥" + bean.getItemPrice());
        itemBinding.cpsTbHomeEndPriceTv.setText(bean.getItemEndPrice());
        itemBinding.cpsTbHomeItemSaleTv.setText(bean.getItemSale());
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        // Only defers to the base class; no extra cleanup is done here when a row is detached.
        super.onViewDetachedFromWindow(holder);
    }
}
