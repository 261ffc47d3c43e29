/*
 * Shows a vertical, paged list of brand entries for one category, with pull-to-refresh and
 * load-more driven by the root refresh layout. setupView builds a vlayout DelegateAdapter holding
 * the brand list adapter and then calls refresh. refresh and loadMore both call getBrandList and
 * share the minId cursor: refresh restarts it at "1", and each successful response replaces it
 * with the response's start id. When a refresh finds nothing or fails, setNoData swaps the list
 * for a placeholder adapter, and the next refresh that returns rows swaps the list adapter back
 * in.
 */
package com.tordenix.ppyl.commodity.cps.tb.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.tordenix.ppyl.commodity.cps.adapter.BrandListAdapter;
import com.tordenix.ppyl.commodity.cps.bean.TbBrandItemInfo;
import com.tordenix.ppyl.commodity.cps.request.CpsApi;
import com.tordenix.ppyl.commodity.databinding.FragmentCheapBinding;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.utils.UIUtil;

import java.util.List;

public class BrandFragment extends BaseFragment<FragmentCheapBinding> {

    private static final String ARG_CAT_ID = "catId";

    private int catId;
    /**
     * Paging cursor sent with every request. It is "1" on refresh and then whatever start id the
     * last successful response returned, so loadMore continues from there.
     */
    private String minId;

    private NoDataAdapter noDataAdapter;
    private DelegateAdapter delegateAdapter;
    private BrandListAdapter listAdapter;


    /**
     * The category id is stored in the fragment arguments under ARG_CAT_ID, the same key setupView
     * reads back through routerViewService.
     */
    public static BrandFragment newInstance(int catId) {
        BrandFragment fragment = new BrandFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_CAT_ID, catId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<FragmentCheapBinding> viewBindingClass() {
        return FragmentCheapBinding.class;
    }

    @Override
    public void setupView(FragmentCheapBinding binding) {
        // catId is read before the context check, so it is set even when the rest of setup is
        // skipped.
        catId = routerViewService.getRouterInt(ARG_CAT_ID);

        Context context = getContext();
        // Without a context, no listeners or adapters are installed and refresh is never called,
        // so the view stays empty.
        if (context == null) {
            return;
        }

        // The root view is the refresh layout. Pulling down restarts paging, and scrolling to the
        // end fetches the next page with the current minId.
        binding.getRoot().setOnRefreshListener(refreshLayout -> refresh());
        binding.getRoot().setOnLoadMoreListener(refreshLayout -> loadMore());

        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(context, LinearLayoutManager.VERTICAL);
        delegateAdapter = new DelegateAdapter(layoutManager);

        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setAdapter(delegateAdapter);

        // Every item gets 10dp below it, and only the item at position 0 also gets 10dp above it.
        // For example, position 0 gets top 10dp and bottom 10dp, and position 3 gets top 0 and
        // bottom 10dp, so rows end up 10dp apart.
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
                outRect.bottom = UIUtil.dp2px(10);
            }
        });

        // The list adapter is added here, so it sits at index 0 before the first request.
        // setNoData and refresh depend on that index.
        listAdapter = new BrandListAdapter(context);
        delegateAdapter.addAdapter(listAdapter);

        refresh();
    }

    private void refresh() {
        minId = "1";
        // Clears a no-more-data state left by an earlier empty page or error, so load-more works
        // again after this refresh.
        viewBinding.getRoot().resetNoMoreData();
        RequestHelper.obtain(CpsApi.class).getBrandList(minId, 20, catId).options().callback(this, new RequestObservableCall.Callback<ListResponse<TbBrandItemInfo>>() {
            @Override
            public void onSuccess(ListResponse<TbBrandItemInfo> data) {
                boolean next = data.isHasNext();
                List<TbBrandItemInfo> list = data.getEntry();

                // An empty or missing page shows the placeholder and is treated as the last page,
                // whatever hasNext says.
                if (list == null || list.size() == 0) {
                    setNoData();
                    next = false;
                } else {
                    // Puts the list adapter back when nothing is attached, or when the placeholder
                    // from an earlier setNoData holds index 0. The placeholder is removed and the
                    // DelegateAdapter is cleared before the list is added again.
                    if (delegateAdapter.getAdaptersCount() == 0) {
                        delegateAdapter.addAdapter(listAdapter);
                    } else if (delegateAdapter.findAdapterByIndex(0) instanceof NoDataAdapter) {
                        delegateAdapter.removeAdapter(noDataAdapter);
                        delegateAdapter.clear();
                        delegateAdapter.notifyDataSetChanged();
                        delegateAdapter.addAdapter(listAdapter);
                    }
                    listAdapter.setDataList(list);
                }

                if (next) {
                    viewBinding.getRoot().finishRefresh();
                } else {
                    viewBinding.getRoot().finishRefreshWithNoMoreData();
                }
                // The start id from this response becomes the cursor for the next loadMore.
                minId = data.getStartId();
            }

            @Override
            public void onFailed(ListResponse<TbBrandItemInfo> response) {
                // On a failed refresh, the error is shown, load-more is blocked until the next
                // refresh, and the list is replaced by the placeholder.
                tipsViewService.showError(response.getMessage());
                viewBinding.getRoot().finishRefreshWithNoMoreData();

                setNoData();
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                tipsViewService.showError(errorMsg);
                viewBinding.getRoot().finishRefreshWithNoMoreData();

                setNoData();
            }
        });
    }

    private void loadMore() {
        // Requests the page after minId. The first page must come from refresh, because the minId
        // used here is the one refresh's response stored.
        RequestHelper.obtain(CpsApi.class).getBrandList(minId, 20, catId).options().callback(this, new RequestObservableCall.Callback<ListResponse<TbBrandItemInfo>>() {
            @Override
            public void onSuccess(ListResponse<TbBrandItemInfo> data) {
                boolean next = data.isHasNext();
                List<TbBrandItemInfo> list = data.getEntry();

                // An empty page appends nothing and ends paging. Any other page is appended to the
                // rows already shown.
                if (list == null || list.size() == 0) {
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
            public void onFailed(ListResponse<TbBrandItemInfo> response) {
                // Failures keep the rows already shown but mark no more data, so further loads
                // stop until a pull-to-refresh resets that state.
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

    /**
     * The placeholder adapter is created once and reused. Whatever sits at index 0 is removed and
     * the DelegateAdapter is cleared, so afterwards only the placeholder is attached.
     */
    private void setNoData() {
        if (noDataAdapter == null) {
            noDataAdapter = new NoDataAdapter(getContext(), "暂无数据", ImageResources.IMG_SUFFIX_YL_NORMAL);
        }
        delegateAdapter.removeAdapter(0);
        delegateAdapter.clear();
        delegateAdapter.notifyDataSetChanged();
        delegateAdapter.addAdapter(noDataAdapter);
        delegateAdapter.notifyDataSetChanged();
    }

}
