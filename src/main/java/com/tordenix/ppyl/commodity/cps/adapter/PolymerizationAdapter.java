/*
 * Binds column-list items into the shared home list-item layout through the vlayout-based
 * RecyclerViewAdapter. Each row gets its picture, a title from shop type and item title, a
 * commission or coupon label, a struck-through original price with ¥, the final price and the
 * sales count.
 */
package com.tordenix.ppyl.commodity.cps.adapter;

import android.content.Context;
import android.graphics.Paint;

import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppyl.commodity.cps.CpsUtils;
import com.tordenix.ppyl.commodity.cps.bean.ColumnListBean;
import com.tordenix.ppyl.commodity.databinding.CpsTbHomeListItemLayoutBinding;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;

public class PolymerizationAdapter extends RecyclerViewAdapter<CpsTbHomeListItemLayoutBinding, ColumnListBean> {

    public PolymerizationAdapter(Context activityA) {
        super(activityA);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, CpsTbHomeListItemLayoutBinding binding, int i) {
        ColumnListBean data = getData(i);
        Glide.with(context)
                .load(data.getMainPicUrl())
                .into(binding.cpsTbHomeItemIv);
        binding.cpsTbHomeItemTitleNameTv.setText(CpsUtils.getTitle(context, data.getShopType(), data.getItemTitle()));
        // A null coupon gets the commission-only form of setData; otherwise the coupon price and
        // status are added.
        if (data.getCoupon() == null) {
            binding.couponsReappearanceInclude.setData(data.getCommission());
        } else {
            binding.couponsReappearanceInclude.setData(data.getCommission(), data.getCoupon().getCouponPrice(), data.getCoupon().getStatus());
        }
        binding.cpsTbHomePriceTv.getPaint().setAntiAlias(true);//抗锯齿
        // The strike-through marks the pre-discount price shown beside the final price.
        binding.cpsTbHomePriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The ¥ sign is added here, while the final price below is set exactly as the item returns
        // it.
        binding.cpsTbHomePriceTv.setText("¥" + data.getItemPrice());
        binding.cpsTbHomeEndPriceTv.setText(data.getItemEndPrice());
        binding.cpsTbHomeItemSaleTv.setText(data.getItemSale());
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return null;
    }
}
