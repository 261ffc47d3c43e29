/*
 * Builds the withdraw entry screen: a fixed list of five withdraw accounts, three of which show
 * balances fetched from the server. refresh() fires three independent balance requests whose
 * success callbacks each store one string field, and onRequestsFinished() then reads those fields,
 * builds the accounts with icons from OssService and hands the list to the adapter. Paging is not
 * used: load-more is turned off, request(pageNum) returns null and setData/appendData do nothing,
 * so all content comes from onRequestsFinished(). The adapter must already exist from
 * getAdapters() when onRequestsFinished() runs.
 */
package com.tordenix.ppyl.trade.withdraw;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.tordenix.ppyl.base.common.CommonApi;
import com.tordenix.ppyl.base.entry.BalancePageInfo;
import com.tordenix.ppym.base.common.entry.CapitalAccountInfo;
import com.tordenix.ppyl.trade.withdraw.adapter.WithdrawListAdapter;
import com.tordenix.ppyl.trade.withdraw.entry.WithdrawAccount;
import com.tordenix.ppym.base.BasicListActivity;
import com.tordenix.ppym.base.databinding.ActivityBasicListBinding;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.network.CommonRequestOptions;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.services.serviceapi.OssService;
import com.tordenix.ppym.utils.BundleBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Service(path = "/trade/withdrawList")
public class WithdrawListActivity extends BasicListActivity<WithdrawAccount> implements IService {

    /**
     * Created lazily in getAdapters() and filled only in onRequestsFinished().
     */
    private WithdrawListAdapter adapter;

    /**
     * Written by the three refresh() callbacks; a field keeps its previous value, null before any
     * success, when its request fails or returns no entry.
     */
    private String balance, mallBalance, cpsBalance;

    @Override
    public void setupView(ActivityBasicListBinding binding) {
        super.setupView(binding);

        // The account list is one fixed set with no further pages, so only pull-to-refresh stays
        // enabled.
        binding.refresher.setEnableLoadMore(false);
    }

    @Override
    protected Object getPageTitle() {
        return "提现";
    }

    @Override
    protected String getRightStr() {
        return "提现规则";
    }

    @Override
    protected void onRightClick() {
        // The rule text goes to the confirm dialog as its content, left-aligned at text size 13.
        // "leftVisibility" set to GONE leaves only the right button.
        ActivityDialogHelper.show(this, "/dialog/confirmDialog",
                new BundleBuilder()
                        .putString("title", "提现规则")
                        .putString("content", "1、提现后预计2小时内到账，实际到账时间以处理结果时间为准；\n" +
                                "2、如果提现后没有到账，请在“提现记录”里面查看具体的原因；\n" +
                                "3、提现手续费说明：\n" +
                                " （1）余额，提现时不需要手续费以及技术服务费\n" +
                                " （2）商城收益/返利收益每一笔提现均需要2元手续费以及6%的技术服务费")
                        .putString("rightButtonText", "我知道了")
                        .putInt("contentGravity", Gravity.LEFT | Gravity.START)
                        .putInt("contentTextSize", 13)
                        .putInt("leftVisibility", View.GONE)
                        .build());
    }

    @Override
    protected CommonRequestOptions.Builder<ListResponse<WithdrawAccount>> request(int pageNum) {
        return null;
    }

    @Override
    protected List<DelegateAdapter.Adapter> getAdapters(Context context) {
        // Reusing one adapter means repeated getAdapters() calls hand back the instance that
        // onRequestsFinished() fills.
        if (adapter == null) {
            adapter = new WithdrawListAdapter(context);
        }
        return Collections.singletonList(adapter);
    }

    @Override
    protected void setData(List<WithdrawAccount> dataList) {
    }

    @Override
    protected void appendData(List<WithdrawAccount> dataList) {
    }

    @Override
    protected void refresh() {
        // The three requests are independent and their callbacks may finish in any order; each
        // writes only its own field.
        RequestHelper.obtain(CommonApi.class)
                .getPrincipalBalance()
                .options()
                .callback(this, new DefaultRequestCallback<Response<BalancePageInfo>>() {
                    @Override
                    public void onSuccess(Response<BalancePageInfo> response) {
                        BalancePageInfo entry = response.getEntry();
                        // A missing entry leaves the field untouched rather than clearing it.
                        if (entry == null) {
                            return;
                        }

                        balance = entry.getBalanceAmount();
                    }
                });

        RequestHelper.obtain(CommonApi.class)
                .getMallEarningsBalance()
                .options()
                .callback(this, new DefaultRequestCallback<Response<BalancePageInfo>>() {
                    @Override
                    public void onSuccess(Response<BalancePageInfo> response) {
                        BalancePageInfo entry = response.getEntry();
                        if (entry == null) {
                            return;
                        }

                        mallBalance = entry.getBalanceAmount();
                    }
                });

        RequestHelper.obtain(CommonApi.class)
                .getYlCpsCapitalAccountInfo()
                .options()
                .callback(this, new DefaultRequestCallback<Response<CapitalAccountInfo>>() {

                    @Override
                    public void onSuccess(Response<CapitalAccountInfo> response) {
                        CapitalAccountInfo entry = response.getEntry();
                        if (entry == null) {
                            return;
                        }

                        // The third balance comes from CapitalAccountInfo.getBalance(), not
                        // getBalanceAmount().
                        cpsBalance = entry.getBalance();
                    }
                });
    }

    @Override
    public void onRequestsFinished() {
        super.onRequestsFinished();
        OssService service = Spa.getService(OssService.class);
        List<WithdrawAccount> list = new ArrayList<>();
        // The local named balance shadows the field, which is why its amount is read through
        // this.balance.
        WithdrawAccount balance = new WithdrawAccount(2);
        balance.setIcon(service.getYlOssUrl("ic_huokuan_withdraw.png"));
        balance.setTitle("余额");
        WithdrawAccount bonus = new WithdrawAccount(1);
        bonus.setIcon(service.getYlOssUrl("ic_mall_withdraw.png"));
        bonus.setTitle("商城收益");
        WithdrawAccount profit = new WithdrawAccount(3);
        profit.setIcon(service.getYlOssUrl("ic_fanli_withdraw.png"));
        profit.setTitle("返利收益");
        // Amounts are copied from the fields at this moment, so a request still pending leaves its
        // row with the last stored value or null.
        balance.setAmount(this.balance);
        bonus.setAmount(mallBalance);
        profit.setAmount(cpsBalance);
        list.add(balance);
        list.add(bonus);
        list.add(profit);

        // These two entries get an icon and title but no amount.
        WithdrawAccount hl = new WithdrawAccount(100);
        hl.setIcon(service.getYlOssUrl("ic_hj_logo.png"));
        hl.setTitle("惠鲸余额");
        list.add(hl);

        WithdrawAccount ppym = new WithdrawAccount(101);
        ppym.setIcon(service.getYlOssUrl("ic_ppym_logo.png"));
        ppym.setTitle("拼拼优米余额");
        list.add(ppym);

        // Replaces the adapter's whole list, so each refresh rebuilds all five rows.
        adapter.setDataList(list);
        // Ends the pull-to-refresh indicator once the list is in place.
        viewBinding.refresher.finishRefresh();
    }
}
