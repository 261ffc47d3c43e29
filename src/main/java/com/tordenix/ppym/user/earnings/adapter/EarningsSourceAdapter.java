/*
 * Binds one per-channel earnings row per EarningSourceEntry, showing the channel name, the
 * paid-order count and two yuan amounts on alternating row backgrounds. Each bind also attaches a
 * click listener. Tapping a row looks up UserRouterApi through SpRouter and asks it to start the
 * general-situation screen for that entry's platform id.
 */
package com.tordenix.ppym.user.earnings.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.services.routeapi.user.UserRouterApi;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.databinding.AdapterEarningsSourceItemBinding;
import com.tordenix.ppym.user.earnings.entry.EarningSourceEntry;

/**
 * 分渠道收入
 */
public class EarningsSourceAdapter extends RecyclerViewAdapter<AdapterEarningsSourceItemBinding, EarningSourceEntry> {

    public EarningsSourceAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterEarningsSourceItemBinding binding, int position) {
        // Stripes by position parity: rows 0, 2 and 4 get the white color resource, and rows 1, 3
        // and 5 get the color parsed from the hex string. This runs before the null check, so a
        // row with no entry still gets its stripe.
        if (position % 2 == 0) {
            binding.getRoot().setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        } else {
            binding.getRoot().setBackgroundColor(Color.parseColor("#FBFBFB"));
        }

        EarningSourceEntry entry = getData(position);
        if (entry == null) {
            return;
        }

        ViewUtil.setText(binding.tvSource, entry.getPlatform());
        ViewUtil.setNumber(binding.tvPayNum, entry.getPayOrderNum());
        ViewUtil.setAmount(binding.tvCloseDealEstimate, "¥", entry.getIncomeAmount());
        ViewUtil.setAmount(binding.tvSettleEstimate, "¥", entry.getSettleAmount());

        // The lambda captures the entry bound in this call, so the router receives that entry's
        // platform id. Each bind replaces the previous listener on the item view.
        holder.itemView.setOnClickListener(v -> {
            SpRouter.getService(UserRouterApi.class).startEarningGeneralSituation(entry.getPlatformId());
        });
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }
}
