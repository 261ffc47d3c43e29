/*
 * Binds one earnings-summary row per EarningGeneralSituationEntry into the
 * AdapterEarningGeneralSituationBinding layout: a platform icon, a title, a paid-order count and
 * two yuan amounts. The base RecyclerViewAdapter supplies items through getData and calls
 * onBindViewHolder with the row's binding. onCreateLayoutHelper tells the vlayout container to
 * stack the rows in a single list.
 */
package com.tordenix.ppym.user.earnings.adapter;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.user.databinding.AdapterEarningGeneralSituationBinding;
import com.tordenix.ppym.user.earnings.entry.EarningGeneralSituationEntry;

public class EarningGeneralSituationAdapter extends RecyclerViewAdapter<AdapterEarningGeneralSituationBinding, EarningGeneralSituationEntry> {
    public EarningGeneralSituationAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterEarningGeneralSituationBinding binding, int position) {
        EarningGeneralSituationEntry entry = getData(position);
        // When getData has no entry for this position, nothing is bound and the views keep their
        // current contents.
        if (entry == null) {
            return;
        }

        // The Glide request is tied to the item view, and the icon value is handed to Glide
        // unparsed.
        Glide.with(holder.itemView)
                .load(entry.getPlatformIcon())
                .into(binding.ivPlatform);
        ViewUtil.setText(binding.tvTitle, entry.getIncomeTitle());
        ViewUtil.setNumber(binding.tvTotalPayNum, entry.getPayOrderNum());
        // Both amounts use ViewUtil.setAmount with the yuan sign as prefix, while the order count
        // uses setNumber.
        ViewUtil.setAmount(binding.tvTotalCjIncome, "¥", entry.getIncomeAmount());
        ViewUtil.setAmount(binding.tvTotalSettleIncome, "¥", entry.getSettleAmount());
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }
}
