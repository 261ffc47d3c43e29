/*
 * Binds settlement records into one vlayout linear section, one row each with icon, name, time and
 * amount.
 */
package com.tordenix.ppyl.trade.withdraw.adapter;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppyl.trade.databinding.AdapterSettleDetailItemBinding;
import com.tordenix.ppyl.trade.withdraw.entry.SettleRecordInfo;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;

public class SettleDetailItemAdapter extends RecyclerViewAdapter<AdapterSettleDetailItemBinding, SettleRecordInfo> {

    public SettleDetailItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterSettleDetailItemBinding viewBinding, int position) {
        SettleRecordInfo data = getData(position);
        // A missing record leaves the recycled row showing what it was bound to before.
        if (data == null) {
            return;
        }
        Glide.with(holder.itemView).load(data.getIcon()).into(viewBinding.ivLogo);
        ViewUtil.setText(viewBinding.tvTitle, data.getSettleName());
        ViewUtil.setText(viewBinding.tvDate, data.getSettleTime());
        // The amount goes through setText, not setAmount, so it shows as the string received.
        ViewUtil.setText(viewBinding.tvAmount, data.getSettleAmount());
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A single vertical column is the layout vlayout uses for this section.
        return new LinearLayoutHelper();
    }
}
