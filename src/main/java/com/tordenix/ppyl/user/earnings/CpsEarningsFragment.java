/*
 * Shows rebate earnings: the account balance, a row of date-range tabs, totals and a per-source
 * list for the chosen range, and an optional scrolling prompt. setupView builds the tabs from a
 * constant JSON list of keys "1" to "5" (today, yesterday, last 7 days, this month, last month).
 * It preselects the tab whose key equals the router "type" string, then fires three independent
 * requests for the balance, the earnings and the prompt. The selected tab's tag is the date
 * parameter of the earnings request, and each later tab selection fetches it again. A separate
 * withdraw path checks real-name verification before opening the withdraw list.
 */
package com.tordenix.ppyl.user.earnings;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import chao.android.tools.router.SpRouter;

import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppyl.base.common.CommonApi;
import com.tordenix.ppym.base.common.entry.CapitalAccountInfo;
import com.tordenix.ppym.base.common.entry.HorseRaceLampBean;
import com.tordenix.ppym.base.utils.BusinessUtil;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.services.routeapi.mine.MineRouterApi;
import com.tordenix.ppym.services.routeapi.trade.TradeRouterApi;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.UserApi;
import com.tordenix.ppym.user.databinding.FragmentCpsEarningsBinding;
import com.tordenix.ppym.user.earnings.adapter.EarningsSourceAdapter;
import com.tordenix.ppym.user.earnings.entry.MyEarningsInfo;
import com.tordenix.ppym.user.mine.requestapi.MineRequestApi;
import com.tordenix.ppym.utils.ParseUtil;

import java.util.List;
import java.util.Map;

public class CpsEarningsFragment extends BaseFragment<FragmentCpsEarningsBinding> {

    /**
     * Each entry must carry both "key" and "value", because the tab loop calls toString on both
     * without a null check.
     */
    private static final String DATE_TAB_JSON = "[{\"key\":\"1\",\"value\":\"今日\"},{\"key\":\"2\",\"value\":\"昨日\"},{\"key\":\"3\",\"value\":\"近7日\"},{\"key\":\"4\",\"value\":\"本月\"},{\"key\":\"5\",\"value\":\"上月\"}]";

    private EarningsSourceAdapter earningsSourceAdapter;

    private CapitalAccountInfo info;

    @Override
    protected Class<FragmentCpsEarningsBinding> viewBindingClass() {
        return FragmentCpsEarningsBinding.class;
    }

    @Override
    public void setupView(FragmentCpsEarningsBinding viewBinding) {
        // When tabKey is null or matches no key, the first tab stays selected, because TabLayout
        // selects the first tab added.
        String tabKey = routerViewService.getRouterString("type");
        viewBinding.scrollView.setNestedScrollingEnabled(true);
        viewBinding.scrollView.setFillViewport(true);
        // The list does not scroll on its own, so the outer scroll view moves the whole page, and
        // fillViewport stretches short content to full height.
        viewBinding.recycler.setNestedScrollingEnabled(false);
        viewBinding.tvWithdraw.setOnClickListener(v ->
                SpRouter.getService(TradeRouterApi.class).startWithdrawList());
        //日期筛选
        viewBinding.tabs.removeAllTabs();
        List<Map> dateLists = ParseUtil.parseJsonStrToMapList(DATE_TAB_JSON);
        for (Map map : dateLists) {
            String key = map.get("key").toString();
            String value = map.get("value").toString();
            TabLayout.Tab tab = viewBinding.tabs.newTab().setText(value);
            tab.setTag(key);
            viewBinding.tabs.addTab(tab);
            if (key.equals(tabKey)) {
                tab.select();
            }
        }
        // The listener is attached after the tabs are built, so the preselection above triggers no
        // request; setupView calls getEarningInfo itself instead.
        viewBinding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                getEarningInfo();
                BusinessUtil.setTabBold(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                BusinessUtil.setTabBold(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        viewBinding.recycler.setLayoutManager(linearLayoutManager);
        earningsSourceAdapter = new EarningsSourceAdapter(getContext());
        viewBinding.recycler.setAdapter(earningsSourceAdapter);

        getCapitalAccount();
        getEarningInfo();
        requestMarquee();
    }

    private void getCapitalAccount() {
        RequestHelper.obtain(CommonApi.class)
                .getYlCpsCapitalAccountInfo()
                .options()
                .callback(this, new DefaultRequestCallback<Response<CapitalAccountInfo>>() {
                    @Override
                    public void onSuccess(Response<CapitalAccountInfo> response) {
                        // The entry is kept in a field; a null entry returns early and leaves the
                        // balance text unchanged.
                        info = response.getEntry();
                        if (info == null) {
                            return;
                        }
                        ViewUtil.setAmount(viewBinding.tvBalance, info.getBalance());
                    }
                });

    }

    /**
     * Sends the selected tab's tag as the date; for example, choosing the this-month tab sends
     * "4". It returns without a request when no tab is selected or the tag is missing.
     */
    private void getEarningInfo() {
        TabLayout.Tab tab = viewBinding.tabs.getTabAt(viewBinding.tabs.getSelectedTabPosition());
        if (tab == null) {
            return;
        }
        Object tag = tab.getTag();
        if (tag == null) {
            return;
        }
        String date = tag.toString();
        RequestHelper.obtain(UserApi.class)
                .getCpsEarningsInfo(date)
                .options()
                .withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<MyEarningsInfo>>() {
                    @Override
                    public void onSuccess(Response<MyEarningsInfo> response) {
                        setEarningInfoView(response.getEntry());
                    }
                });
    }

    private void requestMarquee() {
        // This is the CommonApi from the ppym base package, which differs from the imported one;
        // there is no options() call, so no progress UI is shown.
        RequestHelper.obtain(com.tordenix.ppym.base.common.CommonApi.class)
                .getHorseRaceLamp(2)
                .callback(this, new DefaultRequestCallback<Response<HorseRaceLampBean>>() {
                    @Override
                    public void onSuccess(Response<HorseRaceLampBean> response) {
                        HorseRaceLampBean horseRaceLampBean = response.getEntry();
                        // A null entry hides the prompt row; otherwise the row is shown with the
                        // message.
                        if (horseRaceLampBean != null) {
                            viewBinding.llPrompt.setVisibility(View.VISIBLE);
                            // A TextView marquee only scrolls when it is single-line and selected,
                            // which is why these settings are set together.
                            viewBinding.tvPrompt.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                            viewBinding.tvPrompt.setSingleLine(true);
                            viewBinding.tvPrompt.setSelected(true);
                            viewBinding.tvPrompt.setFocusable(true);
                            viewBinding.tvPrompt.setFocusableInTouchMode(true);
                            viewBinding.tvPrompt.setText(horseRaceLampBean.getMessageBody());
                            //关闭
                            viewBinding.ivPromptClose.setOnClickListener(v -> viewBinding.llPrompt.setVisibility(View.GONE));
                        } else {
                            viewBinding.llPrompt.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void setEarningInfoView(MyEarningsInfo info) {
        // A null entry leaves the previous totals and list on screen.
        if (info == null) {
            return;
        }
        ViewUtil.setNumber(viewBinding.tvTotalPayNum, info.getPayOrderNumTotal());
        ViewUtil.setAmount(viewBinding.tvTotalCjIncome, info.getIncomeAmountTotal());
        ViewUtil.setAmount(viewBinding.tvTotalSettleIncome, info.getSettleAmountTotal());

        //预估收入更新
        earningsSourceAdapter.setDataList(info.getIncomeListVOList());

    }

    private void checkRealAuth() {
        RequestHelper.obtain(MineRequestApi.class)
                .getRealNameAuth()
                .options()
                .withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<Boolean>>() {
                    @Override
                    public void onSuccess(Response<Boolean> response) {
                        Boolean realAuth = response.getEntry();

                        //判断是否实名认证
                        if (Boolean.TRUE.equals(realAuth)) {
                            checkWithdrawAccount();
                        } else {
                            tipsViewService.showConfirm("您还未进行实名认证", "暂不认证", "去认证", (dialog, which) -> dialog.dismiss(),
                                    (dialog, which) -> {
                                        dialog.dismiss();
                                        // The verification screen is started against the host
                                        // activity, so its result is delivered to that activity.
                                        SpRouter.getService(MineRouterApi.class).startVerifyPhoneForResult(getActivity());
                                    });
                        }
                    }
                });
    }

    private void checkWithdrawAccount() {
        SpRouter.getService(TradeRouterApi.class).startWithdrawList();
    }

    public void onClick(View v) {
        // Only the withdraw view id leads to the verification check.
        if (v.getId() == R.id.tv_withdraw) {
            checkRealAuth();
        }
    }
}
