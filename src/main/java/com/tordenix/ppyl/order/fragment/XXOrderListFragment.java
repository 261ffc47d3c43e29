/*
 * Shows one tab of the XX order list on the paged base list, supplying a cached XXOrderListAdapter
 * and page requests of 20 items filtered by the tab's status. It keeps the base initData, so the
 * first page loads as soon as the view is set up, and its request carries no progress UI.
 */
package com.tordenix.ppyl.order.fragment;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.tordenix.ppyl.order.adapter.XXOrderListAdapter;
import com.tordenix.ppyl.order.entry.XXOrderInfo;
import com.tordenix.ppyl.order.request.OrderApi;
import com.tordenix.ppym.btl.base.network.CommonRequestOptions;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XXOrderListFragment extends OrderListFragment<XXOrderInfo> {

    private XXOrderListAdapter xxOrderListAdapter;

    /**
     * Declared to return the base type, so callers only see the OrderListFragment API.
     */
    public static OrderListFragment<XXOrderInfo> newInstance(String tabKey) {
        OrderListFragment<XXOrderInfo> fragment = new XXOrderListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TAB_KEY, tabKey);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected DelegateAdapter.Adapter getAdapter(Context context) {
        // Cached so the base class gets the same adapter back after swapping the no-data
        // placeholder out.
        if (xxOrderListAdapter == null) {
            xxOrderListAdapter = new XXOrderListAdapter(context);
        }
        return xxOrderListAdapter;
    }

    @Override
    protected void setData(List<XXOrderInfo> t) {
        xxOrderListAdapter.setDataList(t);
    }

    @Override
    protected void appendData(List<XXOrderInfo> t) {
        xxOrderListAdapter.appendData(t);
    }

    @Override
    protected CommonRequestOptions.Builder<ListResponse<XXOrderInfo>> request(int pageNo) {
        Map<String, Object> params = new HashMap<>();
        // Only "ALL" omits the filter here; an empty or null tab key is still put as
        // orderStatusEnum.
        if (!"ALL".equals(tabKey)) {
            params.put("orderStatusEnum", tabKey);
        }
        // Built without withProgressUI, unlike the Ct list request.
        return RequestHelper.obtain(OrderApi.class)
                .getXXOrderList(pageNo, 20, params)
                .options();
    }
}
