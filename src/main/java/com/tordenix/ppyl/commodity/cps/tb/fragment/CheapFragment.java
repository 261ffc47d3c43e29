package com.tordenix.ppyl.commodity.cps.tb.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.tordenix.ppyl.commodity.cps.adapter.CommodityActivityListAdapter;
import com.tordenix.ppyl.commodity.cps.request.CpsApi;
import com.tordenix.ppyl.commodity.databinding.FragmentCheapBinding;
import com.tordenix.ppym.base.commodity.entry.CommodityListItemEntry;
import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

public class CheapFragment extends BaseFragment<FragmentCheapBinding> {

    private static final String ARG_KEY = "key";

    private String key;
    /**
     * Paging cursor. It is reset to "1" by refresh and then advanced to each response's start id.
     */
    private String minId;

    private CommodityActivityListAdapter listAdapter;

    public static CheapFragment newInstance(String key) {
        CheapFragment fragment = new CheapFragment();
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<FragmentCheapBinding> viewBindingClass() {
        return FragmentCheapBinding.class;
    }

    @Override
    public void setupView(FragmentCheapBinding binding) {
        // The filter key comes back through routerViewService under the same ARG_KEY that
        // newInstance writes into the arguments.
        key = routerViewService.getRouterString(ARG_KEY);

        Context context = getContext();
        // With no context, setup stops before any listener or adapter exists, and no request is
        // sent.
        if (context == null) {
            return;
        }

        binding.getRoot().setOnRefreshListener(refreshLayout -> refresh());
        binding.getRoot().setOnLoadMoreListener(refreshLayout -> loadMore());

        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(context, LinearLayoutManager.VERTICAL);
        // Kept local because this fragment never swaps adapters. The one list adapter stays
        // attached for the life of the view.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);

        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setAdapter(delegateAdapter);

        // Only the item at position 0 gets a 10dp top margin. Other items get none and no bottom
        // spacing, so rows sit flush against each other.
        binding.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                int i = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
                if (i == 0) {
                    outRect.top = UIUtil.dp2px(10);
                } else {
                    outRect.top = UIUtil.dp2px(0);
                }
            }
        });

        listAdapter = new CommodityActivityListAdapter(context);
        delegateAdapter.addAdapter(listAdapter);

        refresh();
    }

    private void refresh() {
        minId = "1";
        // Lifts any no-more-data state from a previous end of paging or error, so load-more works
        // again after this refresh.
        viewBinding.getRoot().resetNoMoreData();
        RequestHelper.obtain(CpsApi.class).getCheapCommodity(minId, 20, key).options().callback(this, new RequestObservableCall.Callback<ListResponse<CommodityListItemEntry>>() {
            @Override
            public void onSuccess(ListResponse<CommodityListItemEntry> data) {
                boolean next = data.isHasNext();
                List<CommodityListItemEntry> list = data.getEntry();

                // A missing page clears the list through an empty data set and ends paging. An
                // empty but non-null list also clears the list, yet it keeps the server's hasNext
                // flag.
                if (list == null) {
                    list = new ArrayList<>();
                    next = false;
                }
                listAdapter.setDataList(list);

                if (next) {
                    viewBinding.getRoot().finishRefresh();
                } else {
                    viewBinding.getRoot().finishRefreshWithNoMoreData();
                }
                // The start id from this response becomes the cursor for the next loadMore.
                minId = data.getStartId();
            }

            @Override
            public void onFailed(ListResponse<CommodityListItemEntry> response) {
                // On a failed refresh, the rows already shown are kept and load-more is blocked
                // until the next pull-to-refresh.
                tipsViewService.showError(response.getMessage());
                viewBinding.getRoot().finishRefreshWithNoMoreData();
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                tipsViewService.showError(errorMsg);
                viewBinding.getRoot().finishRefreshWithNoMoreData();
            }
        });
    }

    private void loadMore() {
        // Continues from the minId stored by the last successful response, so the first page must
        // come from refresh.
        RequestHelper.obtain(CpsApi.class).getCheapCommodity(minId, 20, key).options().callback(this, new RequestObservableCall.Callback<ListResponse<CommodityListItemEntry>>() {
            @Override
            public void onSuccess(ListResponse<CommodityListItemEntry> data) {
                boolean next = data.isHasNext();
                List<CommodityListItemEntry> list = data.getEntry();

                // Only a null page stops paging here. A non-null empty page is appended as nothing
                // and still follows hasNext.
                if (list == null) {
                    next = false;
                } else {
                    listAdapter.appendData(list);
                }

                if (next) {
                    viewBinding.getRoot().finishLoadMore();
                } else {
                    viewBinding.getRoot().finishLoadMoreWithNoMoreData();
                }
                minId = data.getStartId();
            }

            @Override
            public void onFailed(ListResponse<CommodityListItemEntry> response) {
                // Errors stop further loading but leave the current rows in place.
                tipsViewService.showError(response.getMessage());
                viewBinding.getRoot().finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                tipsViewService.showError(errorMsg);
                viewBinding.getRoot().finishLoadMoreWithNoMoreData();
            }
        });
    }

}
