/*
 * Binds the single earnings-centre header row from one EarningsInfo. It shows total and per-period
 * income, an account balance that can be masked, popups and toasts explaining terms, a withdraw
 * link, a calendar label and a two-tab strip. The masking choice lives in user storage under
 * "hide_earnings_balance", so it survives rebinding. The host supplies the date through
 * setCurrDate and the experience-gold flag through setIsIncludeExperienceGold, which triggers a
 * rebind. It also registers listeners for calendar taps and tab changes, and getCurrTab reports
 * the selected tab.
 */
package com.tordenix.ppyl.user.earnings.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import chao.android.tools.router.SpRouter;

import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppyl.user.earnings.entry.EarningsInfo;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.base.utils.BusinessUtil;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.btl.base.RecyclerViewSingleAdapter;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.services.routeapi.trade.TradeRouterApi;
import com.tordenix.ppym.services.routeapi.user.UserRouterApi;
import com.tordenix.ppym.services.serviceapi.storage.StorageService;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.databinding.AdapterEarningsCenterHeaderBinding;
import com.tordenix.ppym.utils.BundleBuilder;
import com.tordenix.ppym.widgets.toast.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class EarningsCenterHeaderAdapter extends RecyclerViewSingleAdapter<AdapterEarningsCenterHeaderBinding, EarningsInfo> {

    /**
     * Array order fixes the tab positions, and these are the positions onSelected reports: 0 for
     * account balance details, 1 for cumulative earnings details.
     */
    private String[] TAB_TITLES = new String[]{"账户余额明细", "累计收益明细"};
    private String currDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    private View.OnClickListener onCalendarClickListener;
    private OnTabSelectedListener onTabSelectedListener;
    private boolean isIncludeExperienceGold;
    private StorageService storageService;

    public EarningsCenterHeaderAdapter(Context context) {
        super(context);

        // Fetched once here; it is read on every bind and on every tap of the eye icon.
        storageService = StorageHelper.getUserStorage();
    }

    public void setIsIncludeExperienceGold(boolean isIncludeExperienceGold) {
        this.isIncludeExperienceGold = isIncludeExperienceGold;
        // The full rebind is what makes the balance label text and arrow reflect the new flag.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterEarningsCenterHeaderBinding viewBinding, int position) {
        EarningsInfo data = getData(position);
        if(data == null) return;

        viewBinding.tvLjsy.setOnClickListener(v -> {
            // The bundle is read by the dialog registered at that route. leftVisibility is set to
            // View.GONE and only a right button label is given.
            ActivityDialogHelper.show(context, "/dialog/confirmDialog", new BundleBuilder()
                    .putString("title", "收益说明")
                    .putString("content", "1.同一商品参团成功5次奖励；\n" +
                            "2.粉丝参团成功您获得商品收益；\n" +
                            "3.参团成功或者参团失败的红包奖励。")
                    .putInt("contentTextSize", 13)
                    .putString("contentTextColor", "#999999")
                    .putInt("contentGravity", Gravity.START)
                    .putInt("leftVisibility", View.GONE)
                    .putString("rightButtonText", "我知道了")
                    .build());
        });

        String totalEarnings = data.getIncomeTotal();
        // Only the total has the "元" unit stripped; the per-period amounts below go to setAmount
        // as they are.
        if (totalEarnings !=null && totalEarnings.contains("元")) {
            totalEarnings = totalEarnings.replace("元", "");
        }
        ViewUtil.setAmount(viewBinding.tvTotalEarnings, totalEarnings);
        ViewUtil.setAmount(viewBinding.tvYdzAmount, data.getReceivedIncome());
        ViewUtil.setAmount(viewBinding.tvDdzAmount, data.getUnsettledIncome());
        ViewUtil.setAmount(viewBinding.tvJrygAmount, data.getTodayIncome());
        ViewUtil.setAmount(viewBinding.tvZrygAmount, data.getYesterdayIncome());
        ViewUtil.setAmount(viewBinding.tvByygAmount, data.getSameMonthIncome());
        ViewUtil.setAmount(viewBinding.tvSyjsAmount, data.getLastMonthIncome());

        /***余额***/
        setupBalance(viewBinding);
        /***余额 end***/

        viewBinding.tvYdz.setOnClickListener(v -> {
            ToastUtil.show(context, "已到账是实时到账及T+7已到账的收入。");
        });

        viewBinding.tvDdz.setOnClickListener(v -> {
            ToastUtil.show(context, "待到账为T+7结算的收入。T+7结算的订单：自收益产生之日开始计算，7天之后自动到账。");
        });

        viewBinding.ivGoWithdraw.setOnClickListener(v -> {
            SpRouter.getService(TradeRouterApi.class).startWithdrawList();
        });

        viewBinding.llCalendar.setOnClickListener(v -> {
            if(onCalendarClickListener != null) {
                onCalendarClickListener.onClick(v);
            }
        });
        String[] dates = currDate.split("-");
        // Same A-B-C to A年B月C日 formatting as the calendar label in the balance header.
        viewBinding.tvCalendar.setText(dates[0] + "年" + dates[1] + "月" + dates[2] + "日");

        if(isIncludeExperienceGold) {
            viewBinding.tvZhye.setText("账户余额（含体验金）");
            viewBinding.ivBalanceArrow.setVisibility(View.VISIBLE);
            // Both the balance amount and its arrow open the experience-gold screen.
            viewBinding.tvAccountBalance.setOnClickListener(v -> {
                SpRouter.getService(UserRouterApi.class).startExperienceGold();
            });
            viewBinding.ivBalanceArrow.setOnClickListener(v -> {
                SpRouter.getService(UserRouterApi.class).startExperienceGold();
            });
        } else {
            viewBinding.tvZhye.setText("账户余额");
            viewBinding.ivBalanceArrow.setVisibility(View.GONE);
        }

        // Tabs and the listener are added only while the strip is empty, so later rebinds neither
        // duplicate tabs nor stack listeners.
        if(viewBinding.tabs.getTabCount() == 0) {
            for(String title : TAB_TITLES) {
                viewBinding.tabs.addTab( viewBinding.tabs.newTab().setText(title));
            }
            viewBinding.tabs .addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    BusinessUtil.setTabBold(tab, true);
                    // Reports the strip's selected position (0 or 1), not the Tab object.
                    if(onTabSelectedListener != null && tab != null) {
                        onTabSelectedListener.onSelected(viewBinding.tabs.getSelectedTabPosition());
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    BusinessUtil.setTabBold(tab, false);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

        }
    }

    /**
     * Makes the four balance views visible. It then shows either "****" with the closed-eye icon
     * or the real balance with the open eye, depending on the stored flag.
     */
    private void setupBalance(AdapterEarningsCenterHeaderBinding container) {
        container.ivEye.setVisibility(View.VISIBLE);
        container.tvZhye.setVisibility(View.VISIBLE);
        container.tvAccountBalance.setVisibility(View.VISIBLE);
        container.ivBalanceArrow.setVisibility(View.VISIBLE);

        boolean defHide = storageService.getBoolean("hide_earnings_balance", false);
        if (defHide) {
            // 隐藏收益余额数字
            ViewUtil.setAmount(container.tvAccountBalance, "****");
            container.ivEye.setImageResource(R.drawable.ic_earnings_eye_close);
        } else {
            ViewUtil.setAmount(container.tvAccountBalance, data.getBalance());
            container.ivEye.setImageResource(R.drawable.ic_earnings_eye);
        }

        container.ivEye.setOnClickListener(v -> {
            // The flag is re-read on each tap rather than captured from defHide, so taps
            // alternate. From false, a tap shows "****" and stores true; the next tap reads true,
            // shows the balance and stores false.
            boolean hideBalance = storageService.getBoolean("hide_earnings_balance", false);
            if (hideBalance) {
                ViewUtil.setAmount(container.tvAccountBalance, data.getBalance());
                container.ivEye.setImageResource(R.drawable.ic_earnings_eye);
            } else {
                ViewUtil.setAmount(container.tvAccountBalance, "****");
                container.ivEye.setImageResource(R.drawable.ic_earnings_eye_close);
            }

            storageService.putBoolean("hide_earnings_balance", !hideBalance);
        });
    }

    public void setOnCalendarClickListener(View.OnClickListener onCalendarClickListener) {
        this.onCalendarClickListener = onCalendarClickListener;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.onTabSelectedListener = onTabSelectedListener;
    }

    public void setCurrDate(String currDate) {
        this.currDate = currDate;
        // The label is only updated here when a row has been bound; otherwise the value is used at
        // the next bind.
        if(viewBinding != null) {
            viewBinding.tvCalendar.setText(currDate);
        }

    }

    public String getCurrDate() {
        return currDate;
    }

    public int getCurrTab() {
        // Returns 0 before any row is bound, which matches the first tab.
        return  (viewBinding == null) ? 0 : viewBinding.tabs.getSelectedTabPosition();
    }

    /**
     * position is the selected tab index into TAB_TITLES.
     */
    public interface OnTabSelectedListener {
        void onSelected(int position);
    }

}
