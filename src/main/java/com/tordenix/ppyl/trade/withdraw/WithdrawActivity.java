/*
 * Runs a withdrawal screen that moves money from one of three sources to an Alipay account or a
 * bank card. The source comes from the route's "type" extra: 1 is mall earnings, 2 is balance, 3
 * is rebate earnings. setupView builds the title, notes, preset amount grid, custom amount field,
 * payout tabs and agreement link, then loads the balance. Each resume and each tab selection
 * fetches the bound account for the selected tab into info and redraws the account row. Network
 * callbacks fill info, balance and hasExperienceGold, which the withdraw button's checks then read
 * before submitting, directly or after the fee dialog returns OK.
 */
package com.tordenix.ppyl.trade.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppyl.base.common.CommonApi;
import com.tordenix.ppyl.base.entry.BalancePageInfo;
import com.tordenix.ppym.base.common.entry.CapitalAccountInfo;
import com.tordenix.ppyl.trade.R;
import com.tordenix.ppyl.trade.TradeApi;
import com.tordenix.ppyl.trade.databinding.ActivityWithdrawBinding;
import com.tordenix.ppyl.trade.withdraw.adapter.WithdrawAmountAdapter;
import com.tordenix.ppyl.trade.withdraw.dialogs.WithdrawFeeDialog;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.base.common.entry.PaymentAccountInfo;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.base.utils.BusinessUtil;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.services.routeapi.main.MainRouteApi;
import com.tordenix.ppym.services.routeapi.mine.MineRouterApi;
import com.tordenix.ppym.services.routeapi.trade.TradeRouterApi;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.utils.BundleBuilder;
import com.tordenix.ppym.utils.ParseUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Service(path = "/trade/withdraw")
public class WithdrawActivity extends PpymActivity<ActivityWithdrawBinding> implements IService {

    /**
     * Bound payout account for the currently selected tab; null when none is bound or the fetch
     * failed or errored, which makes the account row show a bind prompt and blocks withdrawal.
     */
    private PaymentAccountInfo info;
    private WithdrawAmountAdapter withdrawAmountAdapter;
    /**
     * Balance text exactly as the server returned it, possibly ending in 元; clickWithdraw strips
     * that suffix before comparing. It stays null until a capital-account fetch succeeds, so
     * setupView triggers that fetch.
     */
    private String balance;
    /**
     * Set from the balance response; when true, clickWithdraw stops at an explanatory dialog
     * before the balance check.
     */
    private boolean hasExperienceGold;

    /**
     * Not final because source type 3 trims it to the Alipay title only, which also shrinks the
     * tab loop in setupView.
     */
    private String[] TAB_TITLES = new String[]{"提现到支付宝", "提现到银行卡"};
    /**
     * Tab tags sent to the server as the payout type; "1" is Alipay and "2" is bank card. Titles
     * are indexed in parallel, so TAB_TITLES must never be longer than this array.
     */
    private final String[] TAB_TAGS = new String[]{"1", "2"};
    /**
     * Source kind read from the route, defaulting to 1; it selects title, notes, balance endpoint,
     * fee handling and withdraw endpoint.
     */
    private int accountType;

    private boolean isAgreementChecked = true;

    @Override
    protected Class<ActivityWithdrawBinding> viewBindingClass() {
        return ActivityWithdrawBinding.class;
    }

    @Override
    protected void onResume() {
        super.onResume();
        setStatusBarTranslucent(true);
        // Re-fetching on every resume means a newly bound account shows up after returning from
        // the bind screen.
        getWithdrawAccount();
    }

    @Override
    public void setupView(ActivityWithdrawBinding vb) {
        accountType = routerViewService.getRouterInt("type", 1);
        vb.titleBar.setPadding(0, getStatusBarHeight(this), 0, 0);
        vb.titleBar.setLeftClickListener(v -> onBackPressed());
        vb.titleBar.setupRightText("提现记录", v -> {
            // The record screen is opened for the same source kind this page shows.
            SpRouter.getService(TradeRouterApi.class).startYlWithdrawRecord(accountType);
        });
        if (accountType == 2) {
            vb.titleBar.setTitle("余额");
            vb.tvDes.setText("1.提现后预计2个小时内到账，实际到账时间以处理结果时间为准。\n" +
                    "2.如果提现后没有到账，请在“提现记录”里面查看具体原因。\n" +
                    "3.余额，提现时不需要手续费及技术服务费。\n");
        } else if (accountType == 1) {
            vb.titleBar.setTitle("商城收益");
            vb.tvDes.setText("1.提现后预计2个小时内到账，实际到账时间以处理结果时间为准。\n" +
                    "2.如果提现后没有到账，请在“提现记录”里面查看具体原因。\n" +
                    "3.商城收益每一笔提现均需要2元手续费以及6%的技术服务费。\n");
        } else if (accountType == 3) {
            // Rebate earnings allow Alipay only, so the tab loop below adds a single tab.
            TAB_TITLES = new String[]{TAB_TITLES[0]};
            vb.titleBar.setTitle("返利收益");
            vb.tvCpsDes.setVisibility(View.VISIBLE);
            vb.tvDes.setText("1.提现后预计2个小时内到账，实际到账时间以处理结果时间为准。\n" +
                    "2.如果提现后没有到账，请在“提现记录”里面查看具体原因。\n" +
                    "3.返利收益每一笔提现均需要2元手续费以及6%的技术服务费。\n");
        }
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this, VirtualLayoutManager.VERTICAL);
        DelegateAdapter adapter = new DelegateAdapter(layoutManager);
        vb.recycler.setLayoutManager(layoutManager);
        vb.recycler.setAdapter(adapter);
        withdrawAmountAdapter = new WithdrawAmountAdapter(this);
        // The adapter reports the literal "custom" for the last grid cell, which reveals the
        // free-entry field; any preset value hides it again.
        withdrawAmountAdapter.setOnAmountChangeListener(amount -> {
            if ("custom".equals(amount)) {
                vb.rlEdit.setVisibility(View.VISIBLE);
            } else {
                vb.rlEdit.setVisibility(View.GONE);
            }
        });
        adapter.addAdapter(withdrawAmountAdapter);

        vb.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                int max = 10;
                if (text.indexOf("0") == 0) {
                    s.delete(0, 1);
                } else if (text.contains(".")) {
                    int i = text.indexOf(".");
                    if (i == 0) {
                        s.delete(0, 1);
                    } else if (i + 3 < text.length()) {
                        s.delete(i, i + 1);
                    } else {
                        if (i > 0) {
                            max = i + 3;
                        }
                        vb.etAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
                    }
                } else {
                    vb.etAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
                }
            }
        });
        withdrawAmountAdapter.setDataList(getAmountList());

        // The listener is registered before the tabs are added, so adding the first tab selects it
        // and also triggers an account fetch.
        vb.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                BusinessUtil.setTabBold(tab, true);
                getWithdrawAccount();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                BusinessUtil.setTabBold(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // TAB_TAGS is indexed with the same i, so each tab carries the tag that getCurrTab later
        // reads.
        for (int i = 0; i < TAB_TITLES.length; i++) {
            TabLayout.Tab tab = vb.tabs.newTab()
                    .setText(TAB_TITLES[i])
                    .setTag(TAB_TAGS[i]);
            vb.tabs.addTab(tab);
        }

        String agreeText = getString(R.string.agree_withdraw_agreement);
        String agreement = getString(R.string.withdraw_agreement);
        SpannableString spannableString = new SpannableString(agreeText);
        // Colours the text from where the agreement name starts to the end of the sentence, and
        // the clickable span below covers the same range.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0091FF")), agreeText.indexOf(agreement), agreeText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                SpRouter.getService(H5RouterApi.class).startWeb(agreement, H5PageRoutes.AGREEMENT_WITHDRAW);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // LinkMovementMethod is what routes taps to the ClickableSpan; the transparent highlight
        // removes the press tint.
        vb.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        vb.tvAgreement.setHighlightColor(Color.parseColor("#00000000"));
        spannableString.setSpan(clickableSpan, agreeText.indexOf(agreement), agreeText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        vb.tvAgreement.setText(spannableString);

        // On the first setup balance is still null, so this normally starts the source-specific
        // balance request.
        if (!TextUtils.isEmpty(balance)) {
            ViewUtil.setAmount(vb.tvBalance, balance);
        } else {
            getCapitalAccount();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 401 is the request code passed when the fee dialog is shown in clickWithdraw; only an OK
        // result from it goes on to submit.
        if (requestCode == 401 && resultCode == Activity.RESULT_OK) {
            withdraw();
        }
    }

    private List<String> getAmountList() {
        // The last entry is the marker for custom input rather than an amount.
        return Arrays.asList("10", "30", "50", "100", "500", "custom");
    }

    /**
     * Picks the balance endpoint for the source kind and, on success, updates the balance view,
     * balance and hasExperienceGold together. A null entry leaves the earlier values untouched,
     * and a source kind other than 1 to 3 sends no request.
     */
    private void getCapitalAccount() {
        //余额
        if (accountType == 2) {
            RequestHelper.obtain(CommonApi.class).getPrincipalBalance()
                    .options()
                    .callback(this, new DefaultRequestCallback<Response<BalancePageInfo>>() {
                        @Override
                        public void onSuccess(Response<BalancePageInfo> response) {
                            BalancePageInfo accountInfo = response.getEntry();
                            if (accountInfo == null) {
                                return;
                            }
                            ViewUtil.setAmount(viewBinding.tvBalance, accountInfo.getBalanceAmount());
                            balance = accountInfo.getBalanceAmount();
                            // Stored after the view update, so the validation in clickWithdraw
                            // always uses the most recent successful response.
                            hasExperienceGold = accountInfo.isExperienceGold();
                        }
                    });
        } else if (accountType == 1) {
            //商城收益
            RequestHelper.obtain(CommonApi.class).getMallEarningsBalance()
                    .options()
                    .callback(this, new DefaultRequestCallback<Response<BalancePageInfo>>() {
                        @Override
                        public void onSuccess(Response<BalancePageInfo> response) {
                            BalancePageInfo accountInfo = response.getEntry();
                            if (accountInfo == null) {
                                return;
                            }
                            ViewUtil.setAmount(viewBinding.tvBalance, accountInfo.getBalanceAmount());
                            balance = accountInfo.getBalanceAmount();
                            hasExperienceGold = accountInfo.isExperienceGold();
                        }
                    });
        } else if (accountType == 3) {
            //返利收益
            RequestHelper.obtain(CommonApi.class).getYlCpsCapitalAccountInfo()
                    .options()
                    .callback(this, new DefaultRequestCallback<Response<CapitalAccountInfo>>() {
                        @Override
                        public void onSuccess(Response<CapitalAccountInfo> response) {
                            CapitalAccountInfo accountInfo = response.getEntry();
                            if (accountInfo == null) {
                                return;
                            }
                            // Rebate accounts use a different response type whose amount comes
                            // from getBalance rather than getBalanceAmount.
                            ViewUtil.setAmount(viewBinding.tvBalance, accountInfo.getBalance());
                            balance = accountInfo.getBalance();
                            hasExperienceGold = accountInfo.isExperienceGold();
                        }
                    });
        }
    }

    /**
     * The tab is read before the request and isAlipay is captured, so the bind prompt text matches
     * the tab that was queried. Every outcome, including failure and error, reaches onAccountRes,
     * so the row never keeps a stale account.
     */
    private void getWithdrawAccount() {
        String currTab = getCurrTab();
        boolean isAlipay = "1".equals(currTab);
        RequestHelper.obtain(com.tordenix.ppym.base.common.CommonApi.class)
                .getYlWithdrawAccountV2(currTab)
                .options()
                .callback(this, new RequestObservableCall.Callback<Response<PaymentAccountInfo>>() {
                    @Override
                    public void onSuccess(Response<PaymentAccountInfo> response) {
                        info = response.getEntry();
                        onAccountRes(isAlipay);
                    }

                    @Override
                    public void onFailed(Response<PaymentAccountInfo> response) {
                        info = null;
                        onAccountRes(isAlipay);
                    }

                    @Override
                    public void onError(Throwable throwable, String errorMessage) {
                        info = null;
                        onAccountRes(isAlipay);
                    }
                });
    }

    /**
     * Returns the selected tab's tag and falls back to "1" (Alipay) when nothing is selected or
     * the tag is missing.
     */
    private String getCurrTab() {
        TabLayout.Tab tab = viewBinding.tabs.getTabAt(viewBinding.tabs.getSelectedTabPosition());
        String currTab = TAB_TAGS[0];
        if (tab != null && tab.getTag() != null) {
            currTab = (String) tab.getTag();
        }
        return currTab;
    }

    /**
     * With no account, shows the bind icon and a prompt naming Alipay or bank card and clears the
     * name and number. Otherwise shows the logo, name and number and hides the prompt.
     */
    private void onAccountRes(boolean isAlipay) {
        if (info == null) {
            viewBinding.iconAccount.setVisibility(View.GONE);
            viewBinding.tvAccountName.setText("");
            viewBinding.tvAccount.setText("");
            viewBinding.tvBind.setVisibility(View.VISIBLE);
            viewBinding.iconBind.setVisibility(View.VISIBLE);
            viewBinding.ivRightArrow.setVisibility(View.GONE);
            viewBinding.iconBind.setImageResource(R.drawable.ic_bind);
            if (isAlipay) {
                viewBinding.tvBind.setText("绑定支付宝");
            } else {
                viewBinding.tvBind.setText("绑定银行卡");
            }
        } else {
            viewBinding.iconAccount.setVisibility(View.VISIBLE);
            viewBinding.tvBind.setVisibility(View.GONE);
            viewBinding.iconBind.setVisibility(View.GONE);
            Glide.with(this).load(info.getAccountLogo()).into(viewBinding.iconAccount);
            ViewUtil.setText(viewBinding.tvAccountName, info.getRealName());
            ViewUtil.setText(viewBinding.tvAccount, info.getAccountNo());
        }
    }

    private void showWXAuthDialog() {
        // The cancel button only dismisses. The confirm button logs the user out and opens the
        // main screen.
        tipsViewService.showConfirm("微信授权登录方式才能使用微信提现", "取消", "重新登录", (dialog, which) -> {
            dialog.dismiss();
        }, (dialog, which) -> {
            dialog.dismiss();
            Spa.getService(UserService.class).logout(this);
            Spa.getService(MainRouteApi.class).startMain(true);
        });
    }

    /**
     * Checks run in this order, each stopping with a message: agreement accepted, account bound,
     * amount present, amount a multiple of 10, no trial funds, enough balance. A zero from the
     * adapter falls back to the typed field. For example, 25 is rejected, while 30 against a
     * balance of "50.00元" passes.
     */
    private void clickWithdraw() {
        if (!isAgreementChecked) {
            tipsViewService.showToast("请阅读并同意" + getString(R.string.withdraw_agreement));
            return;
        }
        if (info == null) {
            tipsViewService.showToast("请绑定提现账户");
            return;
        }
        float amount = withdrawAmountAdapter.getAmount();
        if (amount == 0) {
            amount = ParseUtil.parseFloat(viewBinding.etAmount.getText().toString());
            if (amount == 0) {
                tipsViewService.showToast("请输入提现金额");
                return;
            }
        }
        // The remainder uses float arithmetic, so 30.5 % 10 is 0.5 and is rejected.
        if (amount % 10 != 0) {
            tipsViewService.showToast("提现金额为10的正整数倍方可进行提现");
            return;
        }

        if (hasExperienceGold) {
            ActivityDialogHelper.show(this, "/dialog/confirmDialog", new BundleBuilder()
                    .putString("content", "亲，您的账户余额中含体验金，暂时不能提现")
                    .putInt("contentTextSize", 13)
                    .putString("contentTextColor", "#333333")
                    .putInt("leftVisibility", View.GONE)
                    .putString("rightButtonText", "我知道了")
                    .build());
            return;
        }

        float currencyAmount;
        if (balance != null && balance.contains("元")) {
            currencyAmount = ParseUtil.parseFloat(balance.replace("元", ""));
        } else {
            currencyAmount = ParseUtil.parseFloat(balance);
        }
        if (currencyAmount < amount) {
            tipsViewService.showToast("余额不足");
            return;
        }

        // The balance source carries no fee, and a stored preference can also skip the fee dialog.
        // In every other case the dialog's OK result re-enters through onActivityResult.
        boolean noLongerWithdrawFee = StorageHelper.getTradeStorage().getBoolean("no_longer_withdraw_fee", false);
        if (noLongerWithdrawFee || accountType == 2) {
            withdraw();
        } else {
            ActivityDialogHelper.show(this, WithdrawFeeDialog.class, new BundleBuilder().build(), 401);
        }
    }

    /**
     * Recomputes the amount the same way clickWithdraw does, because withdraw can run later from
     * onActivityResult without the validated value.
     */
    private float getAmount() {
        float amount = withdrawAmountAdapter.getAmount();
        if (amount == 0) {
            amount = ParseUtil.parseFloat(viewBinding.etAmount.getText().toString());
        }
        return amount;
    }

    private void withdraw() {
        Map<String, String> params = new HashMap<>();
        // This local holds the tab tag, so this.accountType is used below to pick the source
        // endpoint.
        String accountType = getCurrTab();
        params.put("amount", String.valueOf(getAmount()));
        params.put("type", accountType);
        params.put("withdrawAccountId", String.valueOf(info.getAccountId()));
        // On success, clears the typed amount and refreshes the balance. On failure, one specific
        // response code opens the re-login dialog, any other message is shown, and a null error
        // info shows nothing.
        RequestObservableCall.Callback withdrawCallback = new RequestObservableCall.Callback<Response<ErrorInfo>>() {
            @Override
            public void onSuccess(Response<ErrorInfo> response) {
                tipsViewService.showSuccess("提现成功，预计将于2小时内到账");
                viewBinding.etAmount.getText().clear();
                getCapitalAccount();
            }

            @Override
            public void onFailed(Response<ErrorInfo> response) {
                ErrorInfo info = response.getErrorInfo();
                if (info != null) {
                    if ("99990011".equals(info.getResponseCode())) {
                        showWXAuthDialog();
                    } else {
                        tipsViewService.showError(info.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, String errorMessage) {
                tipsViewService.showError(errorMessage);
            }
        };
        // Balance and mall earnings share one endpoint and are told apart by the extra accountType
        // parameter. Rebate earnings use a separate endpoint without it.
        if (this.accountType == 2 || this.accountType == 1) {
            //余额，商城收益提现
            params.put("accountType", this.accountType + "");
            RequestHelper.obtain(TradeApi.class).withdraw(params)
                    .options()
                    .withProgressUI()
                    .callback(this, withdrawCallback);
        } else if (this.accountType == 3) {
            //返利收益
            RequestHelper.obtain(TradeApi.class).cpsWithdraw(params)
                    .options()
                    .withProgressUI()
                    .callback(this, withdrawCallback);
        }
    }

    private void clickAccount() {
        String accountType = getCurrTab();
        // Passes whether an account is already bound and which tab is selected, so the bind screen
        // opens for the right payout kind.
        SpRouter.getService(MineRouterApi.class).startBindCashAccount(this, info != null, accountType);
    }

    /**
     * Dispatches taps by view id. tv_withdraw opens the general record screen, while the title bar
     * opens the source-specific one.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_alipay) {
            clickAccount();
        } else if (id == R.id.with_draw_btn) {
            clickWithdraw();
        } else if (id == R.id.iv_edit_clear) {
            viewBinding.etAmount.getText().clear();
        } else if (id == R.id.tv_withdraw) {
            SpRouter.getService(TradeRouterApi.class).startWithdrawRecord();
        }
    }
}
