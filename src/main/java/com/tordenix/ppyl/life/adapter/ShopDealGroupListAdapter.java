/*
 * Binds a shop's deal groups into rows showing discount, final price, a one-character type badge
 * and a description. Deal type 1 is shown as a group meal and any other type as a voucher. The
 * list is capped at three rows.
 */
package com.tordenix.ppyl.life.adapter;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.tordenix.ppyl.life.R;
import com.tordenix.ppyl.life.databinding.AdapterShopDealGroupListBinding;
import com.tordenix.ppyl.life.entry.ShopInfo;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;

public class ShopDealGroupListAdapter extends RecyclerViewAdapter<AdapterShopDealGroupListBinding, ShopInfo.DealGroupInfo> {

    public ShopDealGroupListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterShopDealGroupListBinding viewBinding, int position) {
        ShopInfo.DealGroupInfo dealGroupInfo = getData(position);
        ViewUtil.setAmount(viewBinding.tvDiscount, dealGroupInfo.getDiscount(), "折");
        ViewUtil.setAmount(viewBinding.tvAmount, "¥", dealGroupInfo.getFinalPrice());

        // Type 1 gets the 团 badge, the group background and 团餐 as the last text argument; any
        // other value gets 券, the coupon background and 代金券.
        if (dealGroupInfo.getDealType() == 1) {
            viewBinding.tvLabel.setText("团");
            viewBinding.tvLabel.setBackgroundResource(R.drawable.shape_life_group_bg);
            ViewUtil.setText(viewBinding.tvDes, "", dealGroupInfo.getDealTitle(),  "", "团餐");
        } else {
            viewBinding.tvLabel.setText("券");
            viewBinding.tvLabel.setBackgroundResource(R.drawable.shape_life_coupon_bg);
            ViewUtil.setText(viewBinding.tvDes, "", dealGroupInfo.getDealTitle(),  "", "代金券");
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }


    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // Shows at most three rows: with five deals only the first three appear.
        return count > 3 ? 3 : count;
    }
}
