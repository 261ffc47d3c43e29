/*
 * Shows a store's earnings screen: a header with totals, a month picker and two tabs, above a list
 * of records for the chosen tab and month, plus a scrolling notice the user can close and an
 * optional experience-gold dialog. setupView builds one DelegateAdapter whose slot 0 is the header
 * and slot 1 is either the record list or a no-data placeholder, and requestEarningRecord and
 * setNoDataAdapter swap that second slot. The header adapter holds the shared state: its current
 * tab and date feed every record request, and tab changes, pull-to-refresh and the calendar result
 * all run that request again. onResume reloads the header figures, the balance flag and the notice
 * each time the fragment comes back.
 */
package com.tordenix.ppyl.user.earnings;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.tordenix.ppyl.base.common.CommonApi;
import com.tordenix.ppyl.base.entry.BalancePageInfo;
import com.tordenix.ppyl.user.earnings.adapter.EarningsCenterHeaderAdapter;
import com.tordenix.ppyl.user.earnings.adapter.EarningsRecordAdapter;
import com.tordenix.ppyl.user.earnings.dialogs.CalendarDialog;
import com.tordenix.ppyl.user.earnings.dialogs.ExperienceGoldAccountDialog;
import com.tordenix.ppyl.user.earnings.entry.EarningsInfo;
import com.tordenix.ppyl.user.earnings.entry.EarningsRecordInfo;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.base.common.entry.HorseRaceLampBean;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.btl.base.network.CommonRequestOptions;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.user.UserApi;
import com.tordenix.ppym.user.databinding.FragmentStoreEarningsBinding;
import com.tordenix.ppym.utils.BundleBuilder;
import com.tordenix.ppym.utils.UIUtil;

import java.util.List;

public class StoreEarningsFragment extends BaseFragment<FragmentStoreEarningsBinding> {

    /**
     * Holds the header at index 0 and, at index 1, whichever of recordAdapter or noDataAdapter is
     * current.
     */
    private DelegateAdapter delegateAdapter;
    private EarningsCenterHeaderAdapter headerAdapter;
    private EarningsRecordAdapter recordAdapter;
    /**
     * Created on the first empty or failed load, then reused.
     */
    private NoDataAdapter noDataAdapter;
    /**
     * Id of the notice now shown, -1 until one has loaded; saved when the user closes the notice
     * so that same id stays hidden later.
     */
    private int horseLampId=-1;

    @Override
    protected Class<FragmentStoreEarningsBinding> viewBindingClass() {
        return FragmentStoreEarningsBinding.class;
    }

    @Override
    public void setupView(FragmentStoreEarningsBinding viewBinding) {
        // Pull-to-refresh reloads the current tab for the header's current date; load-more is off,
        // so each list comes from a single request.
        viewBinding.refresher.setOnRefreshListener(refreshLayout ->
                requestEarningRecord(headerAdapter.getCurrTab()));
        viewBinding.refresher.setEnableLoadMore(false);
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        viewBinding.recycler.setLayoutManager(virtualLayoutManager);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        viewBinding.recycler.setAdapter(delegateAdapter);
        headerAdapter = new EarningsCenterHeaderAdapter(getContext());
        headerAdapter.setOnCalendarClickListener(v -> showSelectCalendar());
        // Switching tab empties the list first, so the previous tab's rows are not shown while the
        // new request runs. Tab 0 maps to type "2" and any other tab to "1", and "2" is also the
        // type recordAdapter starts with.
        headerAdapter.setOnTabSelectedListener(tabIndex -> {
            recordAdapter.getData().clear();
            recordAdapter.notifyDataSetChanged();
            recordAdapter.changeType(tabIndex == 0 ? "2" : "1");
            requestEarningRecord(tabIndex);
        });
        // The order of adding fixes the slots: header at index 0, records at index 1. The index-1
        // checks in requestEarningRecord and setNoDataAdapter rely on this.
        delegateAdapter.addAdapter(headerAdapter);
        recordAdapter = new EarningsRecordAdapter(getContext(), "2");
        delegateAdapter.addAdapter(recordAdapter);
        // The first load runs only after both adapters exist, because its callbacks use
        // recordAdapter and delegateAdapter.
        requestEarningRecord(headerAdapter.getCurrTab());
        requestExperienceGoldQualifications();
    }

    @Override
    public void onResume() {
        super.onResume();
        requestEarningsInfo();
        requestBalanceInfo();
        // Closing hides the notice and stores its id under "last_horse_race_lamp", the key
        // requestMarqueeMsg compares against; before any notice has loaded the stored value would
        // be -1.
        viewBinding.ivClose.setOnClickListener(v->{
            viewBinding.textFlipper.setVisibility(View.GONE);
            viewBinding.ivClose.setVisibility(View.GONE);
            StorageHelper.getStableStorage().putInt("last_horse_race_lamp", horseLampId);
        });
        requestMarqueeMsg();
    }

    /**
     * 获取是否有体验金弹窗资格
     */
    private void requestExperienceGoldQualifications(){
        // Runs only when the router flag "experienceGold" is true, and false is used when it is
        // absent; the dialog opens only if the server also answers true.
        if(routerViewService.getRouterBoolean("experienceGold",false )){
            RequestHelper.obtain(UserApi.class).canGetExperienceGold().options()
                    .callback(new DefaultRequestCallback<Response<Boolean>>() {
                        @Override
                        public void onSuccess(Response<Boolean> rsp) {
                            if(rsp.getEntry()){
                                ActivityDialogHelper.show(getActivity(), ExperienceGoldAccountDialog.class,
                                        new BundleBuilder().build());
                            }
                        }
                    });
        }
    }

    private void requestEarningsInfo() {
        RequestHelper.obtain(UserApi.class).getEarningsCenterInfo().options()
                .callback(new DefaultRequestCallback<Response<EarningsInfo>>() {
                    @Override
                    public void onSuccess(Response<EarningsInfo> rsp) {
                        headerAdapter.setData(rsp.getEntry());
                    }
                });
    }


    /**
     * 是否存在体验金账户
     */
    private void requestBalanceInfo() {
        RequestHelper.obtain(CommonApi.class).getBalancePageInfo().options()
                .callback(new DefaultRequestCallback<Response<BalancePageInfo>>() {
                    @Override
                    public void onSuccess(Response<BalancePageInfo> rsp){
                        // Only a true flag reaches the header; a false answer leaves the header's
                        // current setting as it is.
                        if(rsp.getEntry().isExperienceGold()){
                            headerAdapter.setIsIncludeExperienceGold(rsp.getEntry().isExperienceGold());
                        }
                    }
                });
    }

    /**
     * Tab 0 loads balance records and any other tab loads earnings records, both for the header's
     * current date. An empty, failed or errored load shows the placeholder and ends the refresh
     * with no more data.
     */
    private void requestEarningRecord(int tabIndex) {
        CommonRequestOptions.Builder<ListResponse<EarningsRecordInfo>> call;
        if (tabIndex == 0) {
            call = RequestHelper.obtain(UserApi.class).getBalanceRecord(headerAdapter.getCurrDate()).options();
        } else {
            call = RequestHelper.obtain(UserApi.class).getEarningsRecord(headerAdapter.getCurrDate()).options();
        }
        call.callback(this, new RequestObservableCall.Callback<ListResponse<EarningsRecordInfo>>() {
            @Override
            public void onSuccess(ListResponse<EarningsRecordInfo> listRsp) {
                boolean hasNext = listRsp.isHasNext();
                List<EarningsRecordInfo> list = listRsp.getEntry();
                // An empty or null page forces hasNext to false. For example, a response with
                // hasNext true but zero items still ends with finishRefreshWithNoMoreData.
                if (list == null || list.size() == 0) {
                    setNoDataAdapter();
                    hasNext = false;
                } else {
                    // When data arrives after a placeholder, the placeholder at index 1 is swapped
                    // back out for the record list.
                    if (delegateAdapter.findAdapterByIndex(1) instanceof NoDataAdapter) {
                        delegateAdapter.removeAdapter(noDataAdapter);
                        delegateAdapter.addAdapter(recordAdapter);
                    }
                }
                // The list reaches recordAdapter in both branches, including when it is empty or
                // null.
                recordAdapter.setDataList(list);
                if (hasNext) {
                    viewBinding.refresher.finishRefresh();
                } else {
                    viewBinding.refresher.finishRefreshWithNoMoreData();
                }
            }

            @Override
            public void onFailed(ListResponse<EarningsRecordInfo> rsp) {
                setNoDataAdapter();
                viewBinding.refresher.finishRefreshWithNoMoreData();
                tipsViewService.showError(rsp.getMessage());
            }

            @Override
            public void onError(Throwable e, String msg) {
                setNoDataAdapter();
                viewBinding.refresher.finishRefreshWithNoMoreData();
                tipsViewService.showError(msg);
            }
        });
    }

    /**
     * Puts the placeholder in slot 1. It returns early if the placeholder is already there, so
     * repeated empty or failed loads don't add it twice.
     */
    private void setNoDataAdapter() {
        if (delegateAdapter.findAdapterByIndex(1) instanceof NoDataAdapter) {
            return;
        }
        delegateAdapter.removeAdapter(recordAdapter);
        if (noDataAdapter == null) {
            noDataAdapter = new NoDataAdapter(getContext(), ImageResources.IMG_SUFFIX_YL_NORMAL, UIUtil.dp2px(24f));
        }
        delegateAdapter.addAdapter(noDataAdapter);
    }

    /**
     * Shows the notice only when its id differs from the one the user last closed. With no stored
     * id the default is Integer.MAX_VALUE, so any other id shows. For example, stored 7 and
     * received 7 hides it, while received 8 shows it and keeps 8 for the close button.
     */
    private void requestMarqueeMsg() {
        RequestHelper
                .obtain(com.tordenix.ppym.base.common.CommonApi.class)
                .getYLHorseRaceLamp(2)
                .callback(
                        this,
                        new DefaultRequestCallback<Response<HorseRaceLampBean>>() {
                            @Override
                            public void onSuccess(Response<HorseRaceLampBean> response) {
                                int oldLampId = StorageHelper.getStableStorage().getInt("last_horse_race_lamp", Integer.MAX_VALUE);
                                HorseRaceLampBean bean =  response.getEntry();
                                if(bean!=null&&bean.getId()!=oldLampId){
                                    horseLampId =  bean.getId();
                                    viewBinding.textFlipper.setVisibility(View.VISIBLE);
                                    viewBinding.ivClose.setVisibility(View.VISIBLE);
                                    viewBinding.textFlipper.setText(bean.getMessageBody());
                                    // A TextView marquee scrolls only on a single line in the
                                    // selected state; focusability is set alongside.
                                    viewBinding.textFlipper.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                                    viewBinding.textFlipper.setSingleLine(true);
                                    viewBinding.textFlipper.setSelected(true);
                                    viewBinding.textFlipper.setFocusable(true);
                                    viewBinding.textFlipper.setFocusableInTouchMode(true);
                                }else {
                                    viewBinding.textFlipper.setVisibility(View.GONE);
                                    viewBinding.ivClose.setVisibility(View.GONE);
                                }
                            }

                        });
    }

    /**
     * Opens the calendar with the current date under "content" and request code 1, which
     * onActivityResult checks for.
     */
    public void showSelectCalendar() {
        ActivityDialogHelper.show(getActivity(), CalendarDialog.class,
                new BundleBuilder().putString("content", headerAdapter.getCurrDate()).build(), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data changes the header date and reloads the list for the current
        // tab; a cancelled dialog leaves both as they were.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            String month = data.getStringExtra("content");
            headerAdapter.setCurrDate(month);
            requestEarningRecord(headerAdapter.getCurrTab());
        }
    }


}
