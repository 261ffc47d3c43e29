/*
 * Binds the flash-sale products of one banner page into rows with image, title, score, area label,
 * final price and discount. The row count is capped at two, however many products the list holds.
 */
package com.tordenix.ppyl.life.adapter;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppyl.life.databinding.AdapterFastBuyListBinding;
import com.tordenix.ppyl.life.entry.MtSecKillInfo;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;

public class FastBuyListAdapter extends RecyclerViewAdapter<AdapterFastBuyListBinding, MtSecKillInfo> {

    public FastBuyListAdapter(Context context) {
        super(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterFastBuyListBinding viewBinding, int position) {
        MtSecKillInfo mtSecKillInfo = getData(position);
        // Glide is scoped to the row's root view, which ties the image load to that view.
        Glide.with(viewBinding.getRoot()).load(mtSecKillInfo.getImgUrl()).into(viewBinding.ivMain);
        ViewUtil.setText(viewBinding.tvTitle, mtSecKillInfo.getTitle());
        ViewUtil.setText(viewBinding.tvScore,"", mtSecKillInfo.getAvgScore(), "分", "");
        ViewUtil.setText(viewBinding.tvLabel, mtSecKillInfo.getBareaName());
        ViewUtil.setAmount(viewBinding.tvAmount, mtSecKillInfo.getFinalPrice());
        ViewUtil.setText(viewBinding.tvDiscount,"", mtSecKillInfo.getDiscount(), "折", "");
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // Shows at most two rows: with three products only the first two appear, and with one
        // product only one.
        return count > 2 ? 2 : count;
    }
}
