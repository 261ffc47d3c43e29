/*
 * Binds each TransferRecord to one row of AdapterTransferRecordsBinding, filling title, amount,
 * date, status, fee and tax. Rows are stacked by a plain linear layout helper inside the vlayout
 * DelegateAdapter.
 */
package com.tordenix.ppyl.trade.transfer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.tordenix.ppyl.trade.databinding.AdapterTransferRecordsBinding;
import com.tordenix.ppyl.trade.transfer.entry.TransferRecord;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;

public class TransferRecordsAdapter extends RecyclerViewAdapter<AdapterTransferRecordsBinding, TransferRecord> {

    public TransferRecordsAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterTransferRecordsBinding binding, int position) {
        // Each bind reads the record at this position, so the text views always show the current
        // list contents.
        TransferRecord data = getData(position);
        binding.tvTitle.setText(data.getTitle());
        binding.tvAmount.setText(data.getAmount());
        binding.tvDate.setText(data.getCreateTime());
        binding.tvStatus.setText(data.getStatus());
        binding.tvFee.setText(data.getWithDrawServiceCharge());
        // TextUtils.isEmpty treats both null and "" as empty, so the fee view is hidden when there
        // is no service charge, while the tax view always stays visible.
        binding.tvFee.setVisibility(TextUtils.isEmpty(data.getWithDrawServiceCharge()) ? View.GONE : View.VISIBLE);
        binding.tvTax.setText(data.getIncomeTax());
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // LinearLayoutHelper stacks the records one per row.
        return new LinearLayoutHelper();
    }
}
