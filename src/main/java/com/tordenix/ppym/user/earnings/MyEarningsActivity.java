/*
 * Drives an earnings screen that loads three things from the network: the account balance,
 * earnings totals for a chosen date range, and an optional scrolling notice. setupView builds the
 * title bar, the member-level sections and five date-range tabs, then starts the three requests.
 * Changing the tab re-requests earnings for that tab's key. The withdraw click first checks
 * real-name status, then opens the withdraw screen with the cached balance. Results from screens
 * started for a result continue that chain through onActivityResult.
 */
package com.tordenix.ppym.user.earnings;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.common.CommonApi;
import com.tordenix.ppym.base.common.entry.CapitalAccountInfo;
import com.tordenix.ppym.base.common.entry.HorseRaceLampBean;
import com.tordenix.ppym.base.utils.BusinessUtil;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.services.routeapi.mine.MineRouterApi;
import com.tordenix.ppym.services.routeapi.trade.TradeRouterApi;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.UserApi;
import com.tordenix.ppym.user.databinding.EarningsActivityMyBinding;
import com.tordenix.ppym.user.earnings.adapter.EarningsSourceAdapter;
import com.tordenix.ppym.user.earnings.entry.MyEarningsInfo;
import com.tordenix.ppym.user.mine.requestapi.MineRequestApi;
import com.tordenix.ppym.utils.BundleBuilder;
import com.tordenix.ppym.utils.ParseUtil;

import java.util.List;
import java.util.Map;

@Service(path = "/user/earningsIndex")
public class MyEarningsActivity extends PpymActivity<EarningsActivityMyBinding> implements IService {
    /**
     * Each key becomes its tab's tag and is sent as the period parameter of the earnings request;
     * each value is the tab label. For example, the third entry yields a tab tagged "3".
     */
    private static final String DATE_TAB_JSON = "" +
            "[" +
            "{\"key\":\"1\",\"value\":\"今日\"}," +
            "{\"key\":\"2\",\"value\":\"昨日\"}," +
            "{\"key\":\"3\",\"value\":\"近7日\"}," +
            "{\"key\":\"4\",\"value\":\"本月\"}," +
            "{\"key\":\"5\",\"value\":\"上月\"}" +
            "]";
    private EarningsSourceAdapter earningsSourceAdapter;
    /**
     * Latest capital-account entry, read by checkWithdrawAccount; it stays null until
     * getCapitalAccount succeeds.
     */
    private CapitalAccountInfo info;

    @Override
    protected Class<EarningsActivityMyBinding> viewBindingClass() {
        return EarningsActivityMyBinding.class;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the translucent status bar is applied again after returning
        // from another screen.
        setStatusBarTranslucent(true);
    }

    @Override
    public void setupView(EarningsActivityMyBinding binding) {
        // Compared with the tab keys below to pick the first tab; a null or unknown value matches
        // none.
        String date = routerViewService.getRouterString("type");

        // Top padding equal to the status bar height keeps the title below the translucent status
        // bar.
        binding.titleBar.setPadding(0, getStatusBarHeight(this), 0, 0);
        binding.titleBar.setLeftClickListener(view -> onBackPressed());
        binding.titleBar.setupRightText(getString(R.string.earnings_description), view -> showEarningsDesc());
        binding.scrollView.setNestedScrollingEnabled(true);
        binding.scrollView.setFillViewport(true);
        // With nested scrolling off, only the ScrollView scrolls and the list moves with the rest
        // of the page.
        binding.recycler.setNestedScrollingEnabled(false);

        // Member level sets section visibility: minContainer shows only for 10 and 20, and
        // bContainer hides from 50 up. For example, level 20 shows both and level 50 shows
        // neither.
        int right = Spa.getService(UserService.class).getMemberLevel();
        if (right == 20 || right == 10) {
            binding.minContainer.setVisibility(View.VISIBLE);
        } else {
            binding.minContainer.setVisibility(View.GONE);
        }

        binding.bContainer.setVisibility(right >= 50 ? View.GONE : View.VISIBLE);

        viewBinding.tabs.removeAllTabs();
        List<Map<String, Object>> tabs = ParseUtil.parseJsonStrToMapList(DATE_TAB_JSON);
        for (Map<String, Object> tab : tabs) {
            String key = tab.get("key").toString();
            String value = tab.get("value").toString();
            TabLayout.Tab tabAt = viewBinding.tabs.newTab().setText(value);
            tabAt.setTag(key);
            viewBinding.tabs.addTab(tabAt);
            // TabLayout selects the first tab added, so when the routed type matches no key the
            // first tab stays selected.
            if (key.equals(date)) {
                tabAt.select();
            }
        }

        // Registered after the tabs are built, so the selection made in the loop sends no request;
        // the explicit getEarningInfo call below loads the first data.
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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

        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recycler.setLayoutManager(manager);

        // Must exist before the requests below, because setEarningInfoView fills it from a
        // callback.
        earningsSourceAdapter = new EarningsSourceAdapter(this);
        binding.recycler.setAdapter(earningsSourceAdapter);


        // The three requests are independent and may finish in any order; each writes to its own
        // views.
        getCapitalAccount();
        getEarningInfo();
        requestMarquee();
    }


    private void getCapitalAccount() {
        RequestHelper.obtain(CommonApi.class).getCapitalAccountInfo().options().callback(this, new DefaultRequestCallback<Response<CapitalAccountInfo>>() {
            @Override
            public void onSuccess(Response<CapitalAccountInfo> response) {
                // Stored even when null, so a null entry clears an earlier account and withdraw
                // then gets an empty balance.
                info = response.getEntry();
                if (info == null) {
                    return;
                }
                ViewUtil.setAmount(viewBinding.tvBalance, info.getBalance());
            }
        });
    }

    private void getEarningInfo() {
        // With no selected tab or no tag, no request is made. For example, with the fourth tab
        // selected the key is "4" and getCpsEarningsInfo("4") is called.
        TabLayout.Tab tabAt = viewBinding.tabs.getTabAt(viewBinding.tabs.getSelectedTabPosition());
        if (tabAt == null) {
            return;
        }
        Object tag = tabAt.getTag();
        if (tag == null) {
            return;
        }
        String key = tag.toString();
        RequestHelper.obtain(UserApi.class).getCpsEarningsInfo(key).options().withProgressUI().callback(this, new DefaultRequestCallback<Response<MyEarningsInfo>>() {
            @Override
            public void onSuccess(Response<MyEarningsInfo> response) {
                setEarningInfoView(response.getEntry());
            }
        });
    }

    private void requestMarquee() {
        RequestHelper.obtain(CommonApi.class)
                .getYLHorseRaceLamp(2).callback(this, new DefaultRequestCallback<Response<HorseRaceLampBean>>() {
                    @Override
                    public void onSuccess(Response<HorseRaceLampBean> response) {
                        // With an entry the notice bar is shown and scrolls; without one it is
                        // hidden.
                        HorseRaceLampBean entry = response.getEntry();
                        if (entry != null) {
                            viewBinding.llPrompt.setVisibility(View.VISIBLE);
                            viewBinding.tvPrompt.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                            viewBinding.tvPrompt.setSingleLine(true);
                            // A TextView marquee scrolls only while it is selected or focused,
                            // single line and with MARQUEE ellipsize, so all of these are set
                            // together.
                            viewBinding.tvPrompt.setSelected(true);
                            viewBinding.tvPrompt.setFocusable(true);
                            viewBinding.tvPrompt.setFocusableInTouchMode(true);
                            viewBinding.tvPrompt.setText(entry.getMessageBody());
                            // Closing hides the bar only until the next response with an entry.
                            viewBinding.ivPromptClose.setOnClickListener(view -> viewBinding.llPrompt.setVisibility(View.GONE));
                        } else {
                            viewBinding.llPrompt.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void setEarningInfoView(MyEarningsInfo info) {
        // A null entry leaves the figures from the previously loaded tab on screen.
        if (info == null) {
            return;
        }

        ViewUtil.setNumber(viewBinding.tvTotalPayNum, info.getPayOrderNumTotal());
        ViewUtil.setAmount(viewBinding.tvTotalCjIncome, info.getIncomeAmountTotal());
        ViewUtil.setAmount(viewBinding.tvTotalSettleIncome, info.getSettleAmountTotal());

        ViewUtil.setAmount(viewBinding.tvEstimateIncome, info.getTeamIncomeAmount());
        ViewUtil.setAmount(viewBinding.tvSettleIncome, info.getTeamSettleAmount());

        ViewUtil.setNumber(viewBinding.tvBOrderNum, info.getSelfOrderNum());
        ViewUtil.setAmount(viewBinding.tvBSale, info.getSelfOrderPayAmount());

        // Replaces the list with the sources returned for this period.
        earningsSourceAdapter.setDataList(info.getIncomeListVOList());
    }

    private void showEarningsDesc() {
        // Shows the confirm dialog by route path with the left button hidden, so only the right
        // button is offered.
        ActivityDialogHelper.show(MyEarningsActivity.this, "/dialog/confirmDialog", new BundleBuilder()
                .putString("title", "收益说明")
                .putString("content", "1.自推自购或者粉丝下单支付后的佣金会在成交预估收入里展示（会有偶发延期现象；\n" +
                        "2.订单已确认收货之后佣金才会在结算预估收入里展示；\n" +
                        "3.订单退款、申请售后或者违规，不会从预估收入中扣除，最终的佣金以结算至可提现余额中为准。")
                .putString("rightButtonText", "我知道了")
                .putString("contentTextColor", "#999999")
                .putInt("contentTextSize", 14)
                .putInt("contentGravity", Gravity.LEFT | Gravity.START)
                .putInt("leftVisibility", View.GONE)
                .build());
    }

    private void checkRealAuth() {
        RequestHelper.obtain(MineRequestApi.class)
                .getRealNameAuth().options().withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<Boolean>>() {
                    @Override
                    public void onSuccess(Response<Boolean> response) {
                        // Only an explicit TRUE goes on to withdraw; false or a null entry shows
                        // the prompt.
                        if (Boolean.TRUE.equals(response.getEntry())) {
                            checkWithdrawAccount();
                        } else {
                            tipsViewService.showConfirm("您还未进行实名认证", "暂不认证", "去认证",
                                    (dialog, which) -> dialog.dismiss(),
                                    (dialog, which) -> {
                                        dialog.dismiss();
                                        // Started for a result, so the next step runs in
                                        // onActivityResult.
                                        SpRouter.getService(MineRouterApi.class).startVerifyPhoneForResult(MyEarningsActivity.this);
                                    });
                        }
                    }
                });
    }

    private void checkWithdrawAccount() {
        // Sends the cached balance, or an empty string when the account has not loaded.
        SpRouter.getService(TradeRouterApi.class).startWithdraw(info == null ? "" : info.getBalance());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK ends both flows without any further screen.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Code 88 leads to binding a cash account; code 89 passes the returned "sign" extra to
        // real-name auth, empty when no intent came back.
        if (requestCode == 88) {
            SpRouter.getService(MineRouterApi.class).startBindCashAccount(this, false, "1");
        } else if (requestCode == 89) {
            String sign = "";
            if (data != null) {
                sign = data.getStringExtra("sign");
            }
            SpRouter.getService(MineRouterApi.class).startRealNameAuthForResult(this, false, sign);
        }
    }

    /**
     * Only the withdraw view starts a flow; clicks on other ids are ignored.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.tv_withdraw) {
            checkRealAuth();
        }
    }
}
