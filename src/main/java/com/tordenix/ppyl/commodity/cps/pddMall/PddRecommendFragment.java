/*
 * Shows one category's commodities as a paged list inside a refresh layout whose pull-to-refresh
 * is off and whose load-more fetches the next page. The arguments carry the platform and category
 * id. setupView wires the recycler to a DelegateAdapter holding the guess adapter and runs the
 * first refresh. Refresh restarts at page 1 and replaces the list, while load-more advances the
 * shared pageNo and appends; both pick the PDD endpoint or the generic category endpoint by
 * platform. An empty first page swaps the list for a NoDataAdapter placeholder, and a later
 * non-empty refresh swaps it back.
 */
package com.tordenix.ppyl.commodity.cps.pddMall;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.tordenix.ppyl.commodity.cps.bean.CategoryDetailListBean;
import com.tordenix.ppyl.commodity.cps.pddMall.adapter.YlCpsSXGuessAdapter;
import com.tordenix.ppyl.commodity.cps.request.CpsApi;
import com.tordenix.ppyl.commodity.databinding.CompSimpleRecyclerBinding;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.base.commodity.entry.BaseCommodityItemEntry;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.utils.LiveBus;

import java.util.List;

public class PddRecommendFragment extends BaseFragment<CompSimpleRecyclerBinding> {

    private static final String ARG_PLATFORM = "platform";
    private static final String ARG_CAT_ID = "catId";

    private String platform;
    private String catId;
    private DelegateAdapter delegateAdapter;
    /**
     * Last page requested: refresh sets it to 1 and loadMore pre-increments it before sending, so
     * the first load-more after a refresh asks for page 2.
     */
    private int pageNo;
    private YlCpsSXGuessAdapter sxGuessAdapter;
    /**
     * Created by setNoData on the first empty result and reused after that; null until then.
     */
    private NoDataAdapter noDataAdapter;

    /**
     * Stores both values in the arguments bundle under the keys that setupView later looks up.
     */
    public static PddRecommendFragment newInstance(String platform, String catId) {
        PddRecommendFragment fragment = new PddRecommendFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PLATFORM, platform);
        args.putString(ARG_CAT_ID, catId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<CompSimpleRecyclerBinding> viewBindingClass() {
        return CompSimpleRecyclerBinding.class;
    }

    @Override
    public void setupView(CompSimpleRecyclerBinding viewBind) {
        platform = routerViewService.getRouterString(ARG_PLATFORM);
        catId = routerViewService.getRouterString(ARG_CAT_ID);
        // Without an attached context nothing is wired and no request is sent, so delegateAdapter
        // stays null.
        Context context = getContext();
        if (context == null)
            return;

        // With pull-to-refresh disabled, the list is reloaded by the initial refresh and by bus
        // events, and extended by load-more.
        viewBind.getRoot().setEnableRefresh(false);
        viewBind.getRoot().setOnLoadMoreListener(refreshLayout -> loadMore());
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(context, VirtualLayoutManager.VERTICAL);
        delegateAdapter = new DelegateAdapter(layoutManager);
        viewBind.recycler.setLayoutManager(layoutManager);
        viewBind.recycler.setAdapter(delegateAdapter);
        viewBind.recycler.setNestedScrollingEnabled(true);
        // The adapter is added here, so on the first non-empty result onRefreshRes finds it
        // present and only sets data.
        sxGuessAdapter = new YlCpsSXGuessAdapter(getContext());
        delegateAdapter.addAdapter(sxGuessAdapter);

        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("[PPYM_PDD]", "PddRecommendFragment onResume catId=" + catId);
        // Subscribing on resume and removing on pause means only a resumed fragment reacts to bus
        // refreshes; under the pager's resume-only-current behavior that is the visible tab.
        LiveBus.subscribe(BusConstant.REFRESH_PDD_RECOMMEND, this, String.class, refreshObserver);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("[PPYM_PDD]", "PddRecommendFragment onPause catId=" + catId);
        LiveBus.removeObserver(BusConstant.REFRESH_PDD_RECOMMEND, refreshObserver);
    }

    /**
     * Kept as a field so the same instance goes to subscribe and removeObserver; the string
     * payload is ignored.
     */
    private final Observer<String> refreshObserver = (String value) -> {
        refresh();
    };

    private void refresh() {
        // Going back to page 1 and clearing the no-more-data state lets load-more fire again after
        // an earlier list ran out.
        pageNo = 1;
        viewBinding.getRoot().resetNoMoreData();
        if ("PDD".equals(platform)) {
            // PDD categories use their own endpoint, which returns the items directly; 20 is the
            // page size here and in loadMore.
            RequestHelper.obtain(CpsApi.class).getPddCatCommodityList(pageNo, 20, catId)
                    .options().callback(PddRecommendFragment.this, new DefaultRequestCallback<ListResponse<BaseCommodityItemEntry>>() {
                        @Override
                        public void onSuccess(ListResponse<BaseCommodityItemEntry> response) {
                            boolean hasNext = response.isHasNext();
                            List<BaseCommodityItemEntry> entryList = response.getEntry();
                            onRefreshRes(hasNext, entryList);
                        }
                    });
        } else {
            // Other platforms use the generic category endpoint with blank string filters and zero
            // for the two trailing numbers; the items sit inside a CategoryDetailListBean that may
            // be null.
            RequestHelper.obtain(CpsApi.class).catDetailList(catId, "", "", pageNo, 20, platform, 0, 0)
                    .options().callback(PddRecommendFragment.this, new DefaultRequestCallback<Response<CategoryDetailListBean>>() {
                        @Override
                        public void onSuccess(Response<CategoryDetailListBean> response) {
                            boolean hasNext = response.isHasNext();
                            CategoryDetailListBean entry = response.getEntry();
                            List<BaseCommodityItemEntry> entryList = entry != null ? entry.getItemList() : null;
                            onRefreshRes(hasNext, entryList);
                        }
                    });
        }

    }

    /**
     * An empty or null first page shows the placeholder and forces hasNext to false so load-more
     * closes; otherwise the list adapter is restored if it is missing or displaced, and its data
     * is replaced wholesale.
     */
    private void onRefreshRes(boolean hasNext, List<BaseCommodityItemEntry> entryList) {
        if (entryList == null || entryList.size() == 0) {
            setNoData();
            hasNext = false;
        } else {
            if (delegateAdapter.getAdaptersCount() == 0) {
                delegateAdapter.addAdapter(sxGuessAdapter);
            } else if (delegateAdapter.findAdapterByIndex(0) instanceof NoDataAdapter) {
                delegateAdapter.removeAdapter(noDataAdapter);
                delegateAdapter.clear();
                delegateAdapter.notifyDataSetChanged();
                delegateAdapter.addAdapter(sxGuessAdapter);
            }
            sxGuessAdapter.setDataList(entryList);
        }
        if (hasNext) {
            viewBinding.getRoot().finishRefresh();
        } else {
            viewBinding.getRoot().finishRefreshWithNoMoreData();
        }
    }

    /**
     * Requests the next page for the same platform and category, using callbacks that also handle
     * failures, unlike refresh.
     */
    private void loadMore() {
        if ("PDD".equals(platform)) {
            RequestHelper.obtain(CpsApi.class).getPddCatCommodityList(++pageNo, 20, catId)
                    .options().callback(PddRecommendFragment.this, new RequestObservableCall.Callback<ListResponse<BaseCommodityItemEntry>>() {
                        @Override
                        public void onSuccess(ListResponse<BaseCommodityItemEntry> response) {
                            boolean hasNext = response.isHasNext();
                            List<BaseCommodityItemEntry> entryList = response.getEntry();
                            onLoadRes(hasNext, entryList);
                        }

                        // A failed response and a transport error both show the message and close
                        // load-more until a refresh calls resetNoMoreData.
                        @Override
                        public void onFailed(ListResponse<BaseCommodityItemEntry> response) {
                            tipsViewService.showError(response.getErrorInfo().getMessage());
                            viewBinding.getRoot().finishLoadMoreWithNoMoreData();
                        }

                        @Override
                        public void onError(Throwable e, String errInfo) {
                            tipsViewService.showError(errInfo);
                            viewBinding.getRoot().finishLoadMoreWithNoMoreData();
                        }
                    });
        } else {
            RequestHelper.obtain(CpsApi.class).catDetailList(catId, "", "", ++pageNo, 20, platform, 0, 0)
                    .options().callback(PddRecommendFragment.this, new RequestObservableCall.Callback<Response<CategoryDetailListBean>>() {
                        @Override
                        public void onSuccess(Response<CategoryDetailListBean> response) {
                            boolean hasNext = response.isHasNext();
                            CategoryDetailListBean entry = response.getEntry();
                            List<BaseCommodityItemEntry> entryList = entry != null ? entry.getItemList() : null;
                            onLoadRes(hasNext, entryList);
                        }

                        @Override
                        public void onFailed(Response<CategoryDetailListBean> response) {
                            tipsViewService.showError(response.getErrorInfo().getMessage());
                            viewBinding.getRoot().finishLoadMoreWithNoMoreData();
                        }

                        @Override
                        public void onError(Throwable e, String errInfo) {
                            tipsViewService.showError(errInfo);
                            viewBinding.getRoot().finishLoadMoreWithNoMoreData();
                        }
                    });
        }
    }

    /**
     * An empty follow-up page ends loading even if the server said hasNext: for example, hasNext
     * true with zero items still finishes with no more data.
     */
    private void onLoadRes(boolean hasNext, List<BaseCommodityItemEntry> entryList) {
        if (entryList == null || entryList.size() == 0) {
            hasNext = false;
        } else {
            sxGuessAdapter.appendList(entryList);
        }
        if (hasNext) {
            viewBinding.getRoot().finishLoadMore();
        } else {
            viewBinding.getRoot().finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * clear leaves no other sub-adapter in the delegate, so the placeholder ends up alone at index
     * 0, the slot onRefreshRes checks.
     */
    private void setNoData() {
        if (noDataAdapter == null) {
            noDataAdapter = new NoDataAdapter(getContext());
        }
        delegateAdapter.removeAdapter(sxGuessAdapter);
        delegateAdapter.clear();
        delegateAdapter.notifyDataSetChanged();
        delegateAdapter.addAdapter(noDataAdapter);
        delegateAdapter.notifyDataSetChanged();
    }
}
