/*
 * Renders one header row for a balance page from a BalancePageInfo. It shows the balance,
 * experience-gold entry points only when the data flags them, a withdraw link and a calendar
 * label. The date starts as today; the host replaces it with setCurrDate, reads it with
 * getCurrDate, and gets calendar taps through setOnCalendarClickListener. The adapter is itself
 * the click listener, so onClick sends taps on the three experience-gold views to one screen.
 */
package com.tordenix.ppyl.user.earnings.adapter;

import android.content.Context;
import android.view.View;

import chao.android.tools.router.SpRouter;

import com.tordenix.ppyl.base.entry.BalancePageInfo;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.btl.base.RecyclerViewSingleAdapter;
import com.tordenix.ppym.services.routeapi.trade.TradeRouterApi;
import com.tordenix.ppym.services.routeapi.user.UserRouterApi;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.databinding.AdapterBalanceHeaderBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BalanceHeaderAdapter extends RecyclerViewSingleAdapter<AdapterBalanceHeaderBinding, BalancePageInfo> implements View.OnClickListener {

    /**
     * Kept in yyyy-MM-dd form because bind splits it on "-" and reads exactly three parts.
     */
    private String currDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    private View.OnClickListener onCalendarClickListener;

    @Override
    public int getItemCount() {
        // The header is always exactly one row, whatever the data holds.
        return 1;
    }

    public BalanceHeaderAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterBalanceHeaderBinding viewBinding, int position) {
        BalancePageInfo data = getData(position);
        // Nothing is bound until a BalancePageInfo has been supplied.
        if(data == null) return;

        String balance = data.getBalanceAmount();
        // Strips the "元" unit so ViewUtil.setAmount gets only the number; a null balance is passed
        // through unchanged.
        if (balance!=null && balance.contains("元")) {
            balance = balance.replace("元", "");
        }
        ViewUtil.setAmount(viewBinding.tvTotalBalance, balance);
        if(data.isExperienceGold()) {
            viewBinding.tvContainExperienceGold.setVisibility(View.VISIBLE);
            viewBinding.ivToExperienceGold.setVisibility(View.VISIBLE);
            viewBinding.tvContainExperienceGold.setOnClickListener(this);
            viewBinding.ivToExperienceGold.setOnClickListener(this);
            viewBinding.tvTotalBalance.setOnClickListener(this);
        } else {
            viewBinding.tvContainExperienceGold.setVisibility(View.GONE);
            viewBinding.ivToExperienceGold.setVisibility(View.GONE);
            // Clearing the listener stops a recycled row from still opening the experience-gold
            // page after the flag turns off.
            viewBinding.tvTotalBalance.setOnClickListener(null);
        }
        viewBinding.tvWithdraw.setOnClickListener(v -> {
            SpRouter.getService(TradeRouterApi.class).startWithdrawList();
        });

        // The lambda reads the field at tap time, so a listener set after binding still receives
        // clicks.
        viewBinding.llCalendar.setOnClickListener(v -> {
            if(onCalendarClickListener != null) {
                onCalendarClickListener.onClick(v);
            }
        });
        // A value of the form A-B-C is shown as A年B月C日.
        String[] dates = currDate.split("-");
        viewBinding.tvCalendar.setText(dates[0] + "年" + dates[1] + "月" + dates[2] + "日");
    }

    public void setOnCalendarClickListener(View.OnClickListener onCalendarClickListener) {
        this.onCalendarClickListener = onCalendarClickListener;
    }

    public void setCurrDate(String currDate) {
        this.currDate = currDate;
        // The label is refreshed at once only if a row has been bound; otherwise the new value
        // shows at the next bind.
        if(viewBinding != null) {
            viewBinding.tvCalendar.setText(currDate);
        }
    }

    public String getCurrDate() {
        return currDate;
    }

    /**
     * 前往体验金页面
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // These three ids are the views given this listener in bind, which happens only when
        // isExperienceGold is true.
        if (id == R.id.iv_to_experience_gold || id == R.id.tv_contain_experience_gold || id == R.id.tv_total_balance) {
            SpRouter.getService(UserRouterApi.class).startExperienceGold();
        }
    }
}
