/*
 * Shows one tab of the Ct order list on top of the paged base list, supplying its adapter, a
 * status-filtered page request and a refresh scheme shared across tabs. A static timestamp, shared
 * by every instance, is set whenever an instance receives an ORDER_LIST_REFRESH bus event. Each
 * instance keeps its own copy of that timestamp and reloads from page one on resume when the two
 * differ. The bus observer is only registered between onResume and onPause, so a tab that was
 * paused when the event fired catches up through this flag comparison instead.
 */
package com.tordenix.ppyl.order.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.tordenix.ppyl.order.adapter.CtOrderListAdapter;
import com.tordenix.ppyl.order.entry.CtOrderInfo;
import com.tordenix.ppyl.order.request.OrderApi;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.btl.base.network.CommonRequestOptions;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.utils.LiveBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CtOrderListFragment extends OrderListFragment<CtOrderInfo> {

    private CtOrderListAdapter orderListAdapter;
    /**
     * Starts at 1 while the static flag starts at 0 and is later only set to a timestamp, so the
     * first onResume always finds them different and loads page one: 1 != 0 leads to curr = 0 and
     * refresh().
     */
    private long currRefreshFlag = 1;
    /**
     * Shared by all instances and written only by refreshObserver.
     */
    private static long newRefreshFlag;

    public static CtOrderListFragment newInstance(String tabKey) {
        CtOrderListFragment fragment = new CtOrderListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TAB_KEY, tabKey);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The first load instead comes from the flag check in onResume, so the base refresh here is
     * skipped.
     */
    @Override
    protected void initData() {
        //什么都不需要做
    }

    @Override
    protected DelegateAdapter.Adapter getAdapter(Context context) {
        // Created once and reused, so the base class gets the same instance back when it swaps the
        // no-data placeholder out again.
        if (orderListAdapter == null) {
            orderListAdapter = new CtOrderListAdapter(context, this);
        }
        return orderListAdapter;
    }

    @Override
    protected void setData(List<CtOrderInfo> data) {
        orderListAdapter.setDataList(data);
    }

    @Override
    protected void appendData(List<CtOrderInfo> t) {
        orderListAdapter.appendData(t);
    }

    @Override
    protected CommonRequestOptions.Builder<ListResponse<CtOrderInfo>> request(final int pageNo) {
        Map<String, Object> params = new HashMap<>();
        // A tab key of "ALL", empty or null sends no status filter; any other key is sent as
        // orderStatusEnum. Pages hold 20 items.
        if (!"ALL".equals(tabKey) && !TextUtils.isEmpty(tabKey)) {
            params.put("orderStatusEnum", tabKey);
        }
        return RequestHelper.obtain(OrderApi.class)
                .getCtOrderList(pageNo, 20, params)
                .options()
                .withProgressUI();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("[PPYL_ORDER]", "CtOrderListFragment onResume tab=" + tabKey);
        // Another tab's refresh event may have changed the static flag while this one was paused;
        // copying it here means the reload happens only once per event.
        if (currRefreshFlag != newRefreshFlag) {
            currRefreshFlag = newRefreshFlag;
            refresh();
        }
        // Re-subscribed on every resume to pair with the removal in onPause.
        LiveBus.subscribeForMulti(BusConstant.ORDER_LIST_REFRESH, this, String.class, refreshObserver);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("[PPYL_ORDER]", "CtOrderListFragment onPause tab=" + tabKey);
        LiveBus.removeObserver(BusConstant.ORDER_LIST_REFRESH, refreshObserver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Still null if setupView returned early for lack of a context.
        if (orderListAdapter != null) {
            orderListAdapter.destroy();
        }
    }

    /**
     * Forwards to the inherited tipsViewService so code holding this fragment can ask for a
     * confirmation dialog.
     */
    public void showConfirm(String title, String msg, String positiveText, DialogInterface.OnClickListener onPositiveClick, DialogInterface.OnClickListener onNegativeClick) {
        tipsViewService.showConfirm(title, msg, positiveText, onPositiveClick, onNegativeClick);
    }

    private final Observer<String> refreshObserver = orderNum -> {
        Log.d("[PPYL_ORDER]", "CtOrderListFragment refresh tab: " + tabKey);
        // Both flags get the same timestamp, so this instance will not reload again on its next
        // resume, while other instances whose copy differs will.
        newRefreshFlag = System.currentTimeMillis();
        currRefreshFlag = newRefreshFlag;
        refresh();
    };
}
