/*
 * Shows one category's paged product list in a vertically scrolling recycler whose single delegate
 * adapter holds either the product list adapter or an empty-state adapter. Pull-to-refresh is off,
 * so page one is requested by refresh(), which runs on every resume when a category id is present
 * and whenever a REFRESH_HOME_RECOMMEND bus event arrives while resumed. Scrolling to the end runs
 * loadMore(), which asks for the next page and appends it. pageNo is shared between the two paths:
 * refresh() resets it to 1 and loadMore() advances it before each request.
 */
package com.tordenix.ppyl.main.home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import chao.android.tools.servicepool.Spa;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.tordenix.ppyl.main.databinding.FragmentIndexBinding;
import com.tordenix.ppyl.main.home.adapter.HomeRecommendListAdapter;
import com.tordenix.ppyl.main.requestapi.MainRequestApi;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.base.commodity.entry.BaseCommodityItemEntry;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.utils.LiveBus;

import java.util.List;

public class HomeRecommendIndexFragment extends BaseFragment<FragmentIndexBinding> {

    private static final String ARG_CAT_ID = "catId";

    /**
     * Looked up once, when the fragment instance is built.
     */
    private final UserService userService = Spa.getService(UserService.class);

    /**
     * Page last requested: refresh() sets it to 1 and loadMore() increments it before sending, so
     * it is 2 on the first load-more after a refresh.
     */
    private int pageNo;
    private String catId;
    private DelegateAdapter delegateAdapter;

    private HomeRecommendListAdapter commodityListAdapter;
    private NoDataAdapter noDataAdapter;
    /**
     * Written on each resume with the current login state.
     */
    private boolean preHasLogin;

    public HomeRecommendIndexFragment() {
        // Required empty public constructor
    }

    /**
     * The id is stored under ARG_CAT_ID, the same key setupView reads back through
     * routerViewService.
     */
    public static HomeRecommendIndexFragment newInstance(String catId) {
        HomeRecommendIndexFragment fragment = new HomeRecommendIndexFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CAT_ID, catId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<FragmentIndexBinding> viewBindingClass() {
        return FragmentIndexBinding.class;
    }

    @Override
    public void setupView(@NonNull FragmentIndexBinding binding) {
        // An empty or null id leaves the list unloaded, because onResume only refreshes when catId
        // has text.
        catId = routerViewService.getRouterString(ARG_CAT_ID);
        Context context = getContext();
        // Without a context nothing below runs, so delegateAdapter and commodityListAdapter stay
        // unset.
        if (context == null) return;
        // Only the load-more gesture is enabled; first-page loads come from onResume and the bus
        // event.
        binding.getRoot().setEnableRefresh(false);
        binding.getRoot().setOnLoadMoreListener(refreshLayout -> loadMore());
        VirtualLayoutManager mainLayoutManager = new VirtualLayoutManager(context, VirtualLayoutManager.VERTICAL);
        delegateAdapter = new DelegateAdapter(mainLayoutManager);
        binding.recycler.setLayoutManager(mainLayoutManager);
        binding.recycler.setAdapter(delegateAdapter);
        binding.recycler.setNestedScrollingEnabled(true);

        commodityListAdapter = new HomeRecommendListAdapter(getContext());
        delegateAdapter.addAdapter(commodityListAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("[PPYM_HOME]", "HomeRecommendIndexFragment onResume catId=" + catId);
        // Subscribed here and removed in onPause, so bus refreshes only reach the fragment while
        // it is resumed.
        LiveBus.subscribe(BusConstant.REFRESH_HOME_RECOMMEND, this, String.class, refreshObserver);
        boolean hasLogin = userService.hasLogin();
        if (!TextUtils.isEmpty(catId)) {
            refresh();
        }
        preHasLogin = hasLogin;
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("[PPYM_HOME]", "HomeRecommendIndexFragment onPause catId=" + catId);
        LiveBus.removeObserver(BusConstant.REFRESH_HOME_RECOMMEND, refreshObserver);
    }

    /**
     * Built with the instance, so onResume and onPause add and remove the same observer object.
     */
    private final Observer<String> refreshObserver = value -> refresh();

    private void refresh() {
        pageNo = 1;
        // Clears a previous no-more-data state so load-more works again after a list that had
        // reached its end.
        viewBinding.getRoot().resetNoMoreData();
        // Requests page 1 with 20 items for the current category; failures go to
        // DefaultRequestCallback's own handling.
        RequestHelper.obtain(MainRequestApi.class)
                .getHomeCommodityList(pageNo, 20,
                        catId)
                .options().callback(this, new DefaultRequestCallback<ListResponse<BaseCommodityItemEntry>>() {
            @Override
            public void onSuccess(ListResponse<BaseCommodityItemEntry> response) {
                boolean hasNext = response.isHasNext();
                List<BaseCommodityItemEntry> entry = response.getEntry();
                // A null entry list switches the view to the empty state and stops paging; an
                // empty but non-null list is shown as an empty product list.
                if (null == entry) {
                    hasNext = false;
                    setNoData();
                } else {
                    // Restores the list adapter when nothing is attached or the empty-state
                    // adapter sits at index 0, so a refresh after an empty response shows products
                    // again.
                    if (delegateAdapter.getAdaptersCount() == 0) {
                        delegateAdapter.addAdapter(commodityListAdapter);
                    } else if (delegateAdapter.findAdapterByIndex(0) instanceof NoDataAdapter) {
                        delegateAdapter.removeAdapter(noDataAdapter);
                        delegateAdapter.clear();
                        delegateAdapter.notifyDataSetChanged();
                        delegateAdapter.addAdapter(commodityListAdapter);
                    }
                    // Replaces, rather than appends, whatever the adapter held before.
                    commodityListAdapter.setDataList(entry);
                }
                if (hasNext)
                    viewBinding.getRoot().finishLoadMore();
                else
                    viewBinding.getRoot().finishRefreshWithNoMoreData();
            }
        });
    }

    /**
     * Advances pageNo before the request: after a refresh at page 1, the first call asks for page
     * 2.
     */
    private void loadMore() {
        ++pageNo;
        RequestHelper.obtain(MainRequestApi.class)
                .getHomeCommodityList(pageNo, 20, catId)
                .options().callback(this, new RequestObservableCall.Callback<ListResponse<BaseCommodityItemEntry>>() {

            @Override
            public void onSuccess(ListResponse<BaseCommodityItemEntry> response) {
                boolean hasNext = response.isHasNext();
                List<BaseCommodityItemEntry> entry = response.getEntry();
                // A null list ends paging; a non-null list is appended even when empty, and
                // hasNext then decides.
                if (null == entry) {
                    hasNext = false;
                } else {
                    commodityListAdapter.appendData(entry);
                }
                if (hasNext)
                    viewBinding.getRoot().finishLoadMore();
                else
                    viewBinding.getRoot().finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onFailed(ListResponse<BaseCommodityItemEntry> response) {
                // Both failure paths show the message and end paging, so the advanced pageNo is
                // not reused until refresh() sets it back to 1.
                tipsViewService.showError(response.getMessage());
                viewBinding.getRoot().finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onError(@NonNull Throwable exception, String message) {
                tipsViewService.showError(message);
                viewBinding.getRoot().finishLoadMoreWithNoMoreData();
            }

        });
    }

    /**
     * The empty-state adapter is created on first use and then reused.
     */
    private void setNoData() {
        if (noDataAdapter == null) {
            noDataAdapter = new NoDataAdapter(getContext(), "暂无数据", ImageResources.IMG_SUFFIX_YL_NORMAL);
        }
        delegateAdapter.removeAdapter(commodityListAdapter);
        delegateAdapter.clear();
        // The view is told of the cleared adapters before the empty-state adapter is added and
        // announced by a second notification.
        delegateAdapter.notifyDataSetChanged();
        delegateAdapter.addAdapter(noDataAdapter);
        delegateAdapter.notifyDataSetChanged();
    }

    public String getCatId() {
        return catId;
    }
}
