/*
 * Shows one category's paged product list on the home screen, loading pages of 20 items into a
 * guess-style adapter that sits inside a delegate adapter. setupView wires pull-up paging and the
 * adapter chain. onResume reloads page one when a category id is present and listens on the
 * home-recommend bus channel, so the parent screen can force a reload; onPause stops listening.
 * refresh restarts from page 1 and swaps in an empty-state adapter when the server returns no
 * list, while loadMore advances the shared pageNo counter and appends.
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
import com.tordenix.ppyl.main.requestapi.MainRequestApi;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.base.commodity.YlSxGuessAdapter;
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
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

/**
 * 首页中的商品列表
 */
public class HomeCommodityFragment extends BaseFragment<FragmentIndexBinding> {

    /**
     * Key under which newInstance stores the category id; setupView reads it back through the
     * router view service with the same key.
     */
    private static final String ARG_CAT_ID = "catId";

    private final UserService userService = Spa.getService(UserService.class);

    private String catId;
    private boolean preHasLogin;
    private YlSxGuessAdapter sxGuessAdapter;
    private DelegateAdapter delegateAdapter;
    private NoDataAdapter noDataAdapter;

    /**
     * Last page requested: refresh resets it to 1 and each loadMore increments it before sending,
     * so the first pull-up after a refresh asks for page 2.
     */
    private int pageNo;

    /**
     * Passes the category id through the argument Bundle, which the platform keeps when the
     * fragment is recreated, instead of through a constructor parameter.
     */
    public static HomeCommodityFragment newInstance(String catId) {
        HomeCommodityFragment fragment = new HomeCommodityFragment();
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
    public void setupView(FragmentIndexBinding viewBinding) {
        // catId is set before the context check, so getCatId and onResume still have it if the
        // view setup below is skipped.
        catId = routerViewService.getRouterString(ARG_CAT_ID);
        Context context = getContext();
        if (context == null) return;

        // Pull-down is turned off for this layout; page one comes from onResume or the bus
        // observer, and the layout only drives pull-up paging.
        viewBinding.getRoot().setEnableRefresh(false);
        viewBinding.getRoot().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(context, VirtualLayoutManager.VERTICAL);
        delegateAdapter = new DelegateAdapter(layoutManager);
        viewBinding.recycler.setLayoutManager(layoutManager);
        viewBinding.recycler.setAdapter(delegateAdapter);
        viewBinding.recycler.setNestedScrollingEnabled(true);
        // The guess adapter is registered once here; refresh adds it again only when the delegate
        // is empty or is showing the empty-state adapter.
        sxGuessAdapter = new YlSxGuessAdapter(getContext());
        delegateAdapter.addAdapter(sxGuessAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("[PPYM_HOME]", "HomeCommodityFragment onResume catId=" + catId);
        // Subscribing on each resume and removing in onPause limits bus-driven reloads to the time
        // this page is in the foreground.
        LiveBus.subscribe(BusConstant.REFRESH_HOME_RECOMMEND, this, String.class, refreshObserver);
        boolean hasLogin = userService.hasLogin();

        // Without a category id no request is sent, and the list stays as it was.
        if (!TextUtils.isEmpty(catId)) refresh();
        preHasLogin = hasLogin;
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("[PPYM_HOME]", "HomeCommodityFragment onPause catId=" + catId);
        LiveBus.removeObserver(BusConstant.REFRESH_HOME_RECOMMEND, refreshObserver);
    }

    /**
     * The published string is ignored; any event on the channel reloads this fragment's own
     * category from page one.
     */
    private final Observer<String> refreshObserver = catId -> refresh();

    private void refresh() {
        this.pageNo = 1;
        // Clears an earlier no-more-data state so pull-up paging works again after a reload.
        viewBinding.getRoot().resetNoMoreData();
        RequestHelper.obtain(MainRequestApi.class).getHomeCommodityList(pageNo, 20, catId)
                .options()
                .callback(this, new DefaultRequestCallback<ListResponse<BaseCommodityItemEntry>>() {
                    @Override
                    public void onSuccess(ListResponse<BaseCommodityItemEntry> response) {
                        boolean hasNext = response.isHasNext();
                        List<BaseCommodityItemEntry> entry = response.getEntry();
                        // Only a null list switches to the empty state and stops paging; an empty
                        // list still goes to the guess adapter.
                        if (entry == null) {
                            hasNext = false;
                            setNoData();
                        } else {
                            // Restores the guess adapter after setNoData took it out: after an
                            // empty response, index 0 holds the NoDataAdapter, so it is removed,
                            // the delegate is cleared and notified, and the guess adapter is added
                            // back before data is set.
                            if (delegateAdapter.getAdaptersCount() == 0) {
                                delegateAdapter.addAdapter(sxGuessAdapter);
                            } else if (delegateAdapter.findAdapterByIndex(0) instanceof NoDataAdapter) {
                                delegateAdapter.removeAdapter(noDataAdapter);
                                delegateAdapter.clear();
                                delegateAdapter.notifyDataSetChanged();
                                delegateAdapter.addAdapter(sxGuessAdapter);
                            }
                            // Replaces the whole list, unlike the append in loadMore; the ad list
                            // argument is null.
                            sxGuessAdapter.setDataAndAdList(entry, null);
                        }
                        // With more pages the load-more state is simply finished; otherwise the
                        // layout is marked as having no more data, so pull-up stops until the next
                        // refresh.
                        if (hasNext) {
                            viewBinding.getRoot().finishLoadMore();
                        } else {
                            viewBinding.getRoot().finishRefreshWithNoMoreData();
                        }
                    }
                });
    }

    private void loadMore() {
        // On failure the page is marked as having no more data, so paging resumes only after
        // refresh resets pageNo and the footer state.
        this.pageNo++;
        RequestHelper.obtain(MainRequestApi.class).getHomeCommodityList(pageNo, 20, catId)
                .options()
                .callback(this, new RequestObservableCall.Callback<ListResponse<BaseCommodityItemEntry>>() {
                    @Override
                    public void onSuccess(ListResponse<BaseCommodityItemEntry> response) {
                        boolean hasNext = response.isHasNext();
                        List<BaseCommodityItemEntry> entry = response.getEntry();
                        // A null page ends paging and leaves the items already shown in place.
                        if (entry == null) {
                            hasNext = false;
                        } else {
                            sxGuessAdapter.appendDataAndAdList(entry, null);
                        }
                        if (hasNext) {
                            viewBinding.getRoot().finishLoadMore();
                        } else {
                            viewBinding.getRoot().finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailed(ListResponse<BaseCommodityItemEntry> response) {
                        tipsViewService.showError(response.getMessage());
                        viewBinding.getRoot().finishLoadMoreWithNoMoreData();
                    }

                    @Override
                    public void onError(Throwable throwable, String message) {
                        tipsViewService.showError(message);
                        viewBinding.getRoot().finishLoadMoreWithNoMoreData();
                    }
                });
    }

    /**
     * Built once and reused for later empty responses, so refresh removes the same instance that
     * was added here.
     */
    private void setNoData() {
        if (noDataAdapter == null)
            noDataAdapter = new NoDataAdapter(getContext(), "暂无数据", ImageResources.IMG_SUFFIX_YL_NORMAL);
        // Swaps the guess adapter out for the empty-state adapter; refresh reverses this when data
        // comes back.
        delegateAdapter.removeAdapter(sxGuessAdapter);
        delegateAdapter.clear();
        delegateAdapter.notifyDataSetChanged();
        delegateAdapter.addAdapter(noDataAdapter);
        delegateAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the id read in setupView; it is null until setupView has run.
     */
    public String getCatId() {
        return catId;
    }
}
