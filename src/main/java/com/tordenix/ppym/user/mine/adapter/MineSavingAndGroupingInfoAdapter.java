/*
 * Binds one row from a SavingAndGroupingInfo: today's day of month, today's and total savings, and
 * group-buy counts. Taps go to the earnings center or to blind-box record lists filtered by state.
 * The calendar day is set before the null check, so it shows even with no data. The savings and
 * grouping texts are filled only when present, but their click handlers are attached either way.
 */
package com.tordenix.ppym.user.mine.adapter;

import android.content.Context;
import android.view.View;

import chao.android.tools.router.SpRouter;

import com.tordenix.ppym.base.advert.Advert;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.btl.base.RecyclerViewSingleAdapter;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.services.routeapi.user.UserRouterApi;
import com.tordenix.ppym.user.databinding.UserSavingAndGroupingInfoLayoutBinding;
import com.tordenix.ppym.user.mine.model.response.CpsSavingInfo;
import com.tordenix.ppym.user.mine.model.response.GroupingOverview;
import com.tordenix.ppym.user.mine.model.response.SavingAndGroupingInfo;

import java.util.Calendar;

public class MineSavingAndGroupingInfoAdapter extends RecyclerViewSingleAdapter<UserSavingAndGroupingInfoLayoutBinding, SavingAndGroupingInfo> {
    public MineSavingAndGroupingInfoAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, final UserSavingAndGroupingInfoLayoutBinding binding, int position) {
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        binding.tvCalendar.setText(String.valueOf(day));
        // getData(0) reads the single item; with no item, only the calendar day is updated.
        if (getData(0) == null) return;

        CpsSavingInfo savingInfo = getData(0).getSavingInfo();
        if (savingInfo != null) {
            binding.tvTodaySaving.setText(savingInfo.getTodaySaveProfit());
            binding.tvTotalSaving.setText(savingInfo.getTotalSaveProfit());
        }
        // The total and today savings views both open the earnings center with the same argument
        // 1.
        binding.llTotalSaving.setOnClickListener(v -> SpRouter.getService(UserRouterApi.class).startEarningsCenter(1));
        binding.clTodaySaving.setOnClickListener(v -> SpRouter.getService(UserRouterApi.class).startEarningsCenter(1));

        GroupingOverview groupingOverview = getData(0).getGroupingOverview();
        if (groupingOverview != null) {
            binding.tvTotalPtCount.setText(String.valueOf(groupingOverview.getTotalCount()));
            binding.tvOngoing.setText(String.valueOf(groupingOverview.getIngCount()));
            binding.tvFinished.setText(String.valueOf(groupingOverview.getSuccCount()));
            binding.tvFailed.setText(String.valueOf(groupingOverview.getFailCount()));
        }
        // Total and ongoing views open records with 1, finished with 3 and failed with 4; each
        // number view and its caption share one target.
        View.OnClickListener onClickListener = v -> {
            if (v == binding.llTotalPt || v == binding.tvOngoing || v == binding.tvOngoingText) {
                SpRouter.getService(CommodityRouterApi.class).startBlindBoxRecords(1);
            } else if (v == binding.tvFinished || v == binding.tvFinishedText) {
                SpRouter.getService(CommodityRouterApi.class).startBlindBoxRecords(3);
            } else if (v == binding.tvFailed || v == binding.tvFailedText) {
                SpRouter.getService(CommodityRouterApi.class).startBlindBoxRecords(4);
            }
        };
        binding.llTotalPt.setOnClickListener(onClickListener);
        binding.tvOngoing.setOnClickListener(onClickListener);
        binding.tvOngoingText.setOnClickListener(onClickListener);
        binding.tvFinished.setOnClickListener(onClickListener);
        binding.tvFinishedText.setOnClickListener(onClickListener);
        binding.tvFailed.setOnClickListener(onClickListener);
        binding.tvFailedText.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemViewType(int position) {
        // Same formula as the orders adapter, so the two share a view type when their class hash
        // codes match in the low five bits.
        return Advert.values().length * 2 + Math.abs(getClass().hashCode() & 31);
    }

    @Override
    public int getItemCount() {
        // Exactly one row, independent of the data.
        return 1;
    }
}
