package com.tordenix.ppyl.trade.withdraw.adapter;

import android.content.Context;
import android.view.View;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppyl.trade.databinding.AdapterWithdrawRecordListBinding;
import com.tordenix.ppyl.trade.withdraw.entry.SettleRecordInfo;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.services.routeapi.trade.TradeRouterApi;

/**
 * Reuses the withdraw-record row layout for settlement records.
 */
public class SettleRecordAdapter extends RecyclerViewAdapter<AdapterWithdrawRecordListBinding, SettleRecordInfo> {

    public SettleRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterWithdrawRecordListBinding viewBinding, int position) {
        SettleRecordInfo data = getData(position);
        if (data == null) {
            return;
        }
        // The row layout has no label view; the description below stays INVISIBLE and keeps its
        // space, so the row height stays fixed.
        // The account slot shows the settle type name and the date slot shows the settle name.
        ViewUtil.setText(viewBinding.tvAccountNo, data.getSettleTypeName());
        ViewUtil.setText(viewBinding.tvDate, data.getSettleName());
        ViewUtil.setAmount(viewBinding.tvAmount, data.getSettleAmount());
        viewBinding.tvDes.setVisibility(View.INVISIBLE);
        Glide.with(holder.itemView).load(data.getIcon()).into(viewBinding.ivAccount);
        holder.itemView.setOnClickListener(v -> {
            // The batch number picks the settlement whose detail opens.
            SpRouter.getService(TradeRouterApi.class).startSettleDetail(data.getSettleBatchNo());
        });
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }
}
