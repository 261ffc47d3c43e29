/*
 * Binds sales-list items into the shared home list-item layout for a load-more list. Each row gets
 * its picture through Glide, a title built from shop type and item title, a commission or coupon
 * label, a struck-through original price with a ¥ prefix, the final price and the sales count.
 */
package com.tordenix.ppyl.commodity.cps.adapter;

import android.graphics.Paint;

import com.bumptech.glide.Glide;
import com.tordenix.ppyl.commodity.cps.CpsUtils;
import com.tordenix.ppyl.commodity.cps.bean.SalesListBean;
import com.tordenix.ppyl.commodity.databinding.CpsTbHomeListItemLayoutBinding;
import com.tordenix.ppym.btl.base.LoadMoreAdapter;

public class CpsTbHomeListItemAdapter extends LoadMoreAdapter<CpsTbHomeListItemLayoutBinding, SalesListBean> {

    @Override
    protected void convert(SalesListBean bean, CpsTbHomeListItemLayoutBinding itemBinding, int position) {
        Glide.with(getContext())
                .load(bean.getMainPicUrl())
                .into(itemBinding.cpsTbHomeItemIv);
        itemBinding.cpsTbHomeItemTitleNameTv.setText(CpsUtils.getTitle(getContext(), bean.getShopType(), bean.getItemTitle()));
        // With no coupon, only the commission is passed; otherwise the coupon price and status go
        // along with it.
        if (bean.getCoupon() == null) {
            itemBinding.couponsReappearanceInclude.setData(bean.getCommission());
        } else {
            itemBinding.couponsReappearanceInclude.setData(bean.getCommission(), bean.getCoupon().getCouponPrice(), bean.getCoupon().getStatus());
        }
        itemBinding.cpsTbHomePriceTv.getPaint().setAntiAlias(true);//抗锯齿
        // The strike-through marks the price before discount, shown next to the final price set
        // below.
        itemBinding.cpsTbHomePriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        itemBinding.cpsTbHomePriceTv.setText("¥" + bean.getItemPrice());
        itemBinding.cpsTbHomeEndPriceTv.setText(bean.getItemEndPrice());
        itemBinding.cpsTbHomeItemSaleTv.setText(bean.getItemSale());
    }


}
