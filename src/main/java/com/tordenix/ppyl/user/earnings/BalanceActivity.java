/*
 * Shows the balance page: a header with balance info and a month picker above a list of earnings
 * records, both held in one vlayout DelegateAdapter. Header info is fetched on every onResume,
 * while records are fetched for the header's current date at setup, on pull-to-refresh and after a
 * month is picked. Slot 1 of the DelegateAdapter holds either the record adapter or a
 * NoDataAdapter placeholder, and the two are swapped so the header stays at slot 0. The month
 * picker is a CalendarDialog started with request code 1 that passes and returns the date under
 * the "content" extra.
 */
package com.tordenix.ppyl.user.earnings;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.tordenix.ppyl.base.common.CommonApi;
import com.tordenix.ppyl.base.entry.BalancePageInfo;
import com.tordenix.ppyl.user.earnings.adapter.BalanceHeaderAdapter;
import com.tordenix.ppyl.user.earnings.adapter.EarningsRecordAdapter;
import com.tordenix.ppyl.user.earnings.dialogs.CalendarDialog;
import com.tordenix.ppyl.user.earnings.entry.EarningsRecordInfo;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.user.UserApi;
import com.tordenix.ppym.user.databinding.ActivityBalnceBinding;
import com.tordenix.ppym.utils.BundleBuilder;
import com.tordenix.ppym.utils.UIUtil;

import java.util.List;

@Service(path = "/user/balance")
public class BalanceActivity extends PpymActivity<ActivityBalnceBinding> implements IService {

    private DelegateAdapter delegateAdapter;
    private BalanceHeaderAdapter headerAdapter;
    private EarningsRecordAdapter recordAdapter;
    private NoDataAdapter noDataAdapter;

    @Override
    protected Class<ActivityBalnceBinding> viewBindingClass() {
        return ActivityBalnceBinding.class;
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestBalanceInfo();
    }

    @Override
    public void setupView(ActivityBalnceBinding viewBinding) {
        viewBinding.tvTitle.setText("余额中心");
        viewBinding.ivBack.setOnClickListener(v -> onBackPressed());
        viewBinding.ivRight.setVisibility(View.GONE);
        viewBinding.ivTriangle.setVisibility(View.GONE);
        // A pull refreshes both the header info and the record list, but only the record callback
        // ends the refresh animation.
        viewBinding.refresher.setOnRefreshListener(refreshLayout -> {
            requestBalanceInfo();
            requestBalanceRecord();
        });
        viewBinding.refresher.setEnableLoadMore(false);
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        viewBinding.recycler.setLayoutManager(virtualLayoutManager);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        viewBinding.recycler.setAdapter(delegateAdapter);
        // The header adapter must exist before requestBalanceRecord runs, because the record
        // request reads its current date.
        headerAdapter = new BalanceHeaderAdapter(this);
        headerAdapter.setOnCalendarClickListener(v -> showSelectCalendar());
        delegateAdapter.addAdapter(headerAdapter);
        recordAdapter = new EarningsRecordAdapter(this, "2");
        delegateAdapter.addAdapter(recordAdapter);
        requestBalanceRecord();
    }

    private void requestBalanceInfo() {
        RequestHelper.obtain(CommonApi.class)
                .getBalancePageInfo()
                .options()
                .callback(new DefaultRequestCallback<Response<BalancePageInfo>>() {
                    @Override
                    public void onSuccess(Response<BalancePageInfo> response) {
                        // Only the header is updated here; a failed request leaves the header data
                        // unchanged.
                        headerAdapter.setData(response.getEntry());
                    }
                });
    }

    /**
     * Loads records for headerAdapter.getCurrDate() and ends the pull-to-refresh in every outcome,
     * so the spinner never stays open.
     */
    private void requestBalanceRecord() {
        RequestHelper.obtain(UserApi.class)
                .getBalanceRecord(headerAdapter.getCurrDate())
                .options()
                .withProgressUI()
                .callback(new RequestObservableCall.Callback<ListResponse<EarningsRecordInfo>>() {
                    @Override
                    public void onSuccess(ListResponse<EarningsRecordInfo> response) {
                        boolean hasNext = response.isHasNext();
                        List<EarningsRecordInfo> datas = response.getEntry();
                        if (datas == null || datas.size() == 0) {
                            setNoDataAdapter();
                            // An empty or null page is forced to report no more data, whatever the
                            // server's hasNext says.
                            hasNext = false;
                        } else {
                            // If the placeholder sits in slot 1, it is swapped back for the record
                            // adapter, which then lands in slot 1 again because only two adapters
                            // are ever registered.
                            if (delegateAdapter.findAdapterByIndex(1) instanceof NoDataAdapter) {
                                delegateAdapter.removeAdapter(noDataAdapter);
                                delegateAdapter.addAdapter(recordAdapter);
                            }
                        }
                        // This runs on the empty path too, so the record adapter receives the new,
                        // possibly empty, list.
                        recordAdapter.setDataList(datas);

                        // Load-more is disabled, so this choice only sets the footer state:
                        // finishRefresh when more pages exist, no-more-data otherwise.
                        if (hasNext) {
                            viewBinding.refresher.finishRefresh();
                        } else {
                            viewBinding.refresher.finishRefreshWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailed(ListResponse<EarningsRecordInfo> response) {
                        setNoDataAdapter();
                        viewBinding.refresher.finishRefreshWithNoMoreData();
                        tipsViewService.showError(response.getMessage());
                    }

                    @Override
                    public void onError(Throwable throwable, String errorMsg) {
                        setNoDataAdapter();
                        viewBinding.refresher.finishRefreshWithNoMoreData();
                        tipsViewService.showError(errorMsg);
                    }
                });
    }

    private void setNoDataAdapter() {
        // Repeated empty or failed loads return here, so at most one placeholder is ever added.
        if (delegateAdapter.findAdapterByIndex(1) instanceof NoDataAdapter) {
            return;
        }
        delegateAdapter.removeAdapter(recordAdapter);

        // The placeholder is created once and reused, and the success path depends on this because
        // it removes this exact instance.
        if (null == noDataAdapter) {
            noDataAdapter = new NoDataAdapter(this,
                    ImageResources.IMG_SUFFIX_YL_NORMAL,
                    UIUtil.dp2px(24.0F));
        }
        delegateAdapter.addAdapter(noDataAdapter);
    }

    /**
     * The dialog opens on the current date, and request code 1 must match the check in
     * onActivityResult.
     */
    public void showSelectCalendar() {
        ActivityDialogHelper.show(this,
                CalendarDialog.class,
                new BundleBuilder()
                        .putString("content", headerAdapter.getCurrDate())
                        .build(),
                1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data counts; for example, a picked month is stored in the header
        // and the records are fetched again, while the header's balance info is not refetched.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            String currMonth = data.getStringExtra("content");
            headerAdapter.setCurrDate(currMonth);
            requestBalanceRecord();
        }
    }

}
