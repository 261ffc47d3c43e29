/*
 * Shows one category's Suning items in a two-column grid with load-more paging. getInstance stores
 * the category id in the fragment arguments, and setupView reads it back, builds the adapters and
 * requests page 1. The load-more listener then requests each following page. The page field tracks
 * the last requested page and is rolled back when a later page fails, and the list switches to
 * NoDataAdapter while there is nothing to show.
 */
package com.tordenix.ppyl.commodity.cps.sn.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.router.SpRouter;

import com.tordenix.ppyl.commodity.cps.adapter.SnHomeItemAdapter;
import com.tordenix.ppyl.commodity.cps.bean.SnListBean;
import com.tordenix.ppyl.commodity.cps.request.CpsApi;
import com.tordenix.ppyl.commodity.databinding.SnFragmentLayoutBinding;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.services.routeapi.cps.CpsRouterApi;
import com.tordenix.ppym.utils.DeviceUtil;

/**
 * 苏宁列表
 */
public class SnFragment extends BaseFragment<SnFragmentLayoutBinding> {
    /**
     * Bundle key under which getInstance stores the category id and setupView reads it back.
     */
    private static final String HOT_LIST_POSITION = "carId";
    private int carId;
    private SnHomeItemAdapter snHomeItemAdapter;
    private NoDataAdapter noDataAdapter;
    /**
     * Last page requested; load-more increments it before sending, and a failed request rolls it
     * back so the same page is asked for again.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Nothing in this class assigns it, so every request sends null for the list id.
     */
    private String listId = null;
    private GridLayoutManager gridLayoutManager;

    public static SnFragment getInstance(int carId) {
        SnFragment snFragment = new SnFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(HOT_LIST_POSITION, carId);
        snFragment.setArguments(bundle);
        return snFragment;
    }

    @Override
    protected Class<SnFragmentLayoutBinding> viewBindingClass() {
        return SnFragmentLayoutBinding.class;
    }

    @Override
    public void setupView(SnFragmentLayoutBinding viewBinding) {
        if (getArguments() != null) {
            // Without arguments, or without the key, carId stays 0.
            carId = getArguments().getInt(HOT_LIST_POSITION, 0);
        }

        noDataAdapter = new NoDataAdapter(getContext(), "暂无数据", ImageResources.IMG_SUFFIX_YL_NORMAL);
        snHomeItemAdapter = new SnHomeItemAdapter();
        snHomeItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The clicked item is read by position from the adapter's current data and opened by
            // its item id and platform.
            final SnListBean.ItemListBean itemListBean = snHomeItemAdapter.getData().get(position);
            SpRouter.getService(CpsRouterApi.class).startCpsCommodityDetails(
                    itemListBean.getItemId(),
                    itemListBean.getPlatform()
            );
        });


        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        viewBinding.suFragmentRv.setLayoutManager(gridLayoutManager);
        viewBinding.suFragmentRv.setAdapter(snHomeItemAdapter);
        viewBinding.suFragmentRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                int postion = params.getViewLayoutPosition();
                // In the two-column grid an even position is the left column and gets a 5dp right
                // gap, while an odd one is the right column and gets a 5dp left gap, giving 10dp
                // between columns. For example, position 3 is odd, so it sits on the right. Every
                // item also gets an 11dp top gap.
                if (postion % 2 == 0) {
                    outRect.right = DeviceUtil.dp2px(getContext(), 5);
                } else {
                    outRect.left = DeviceUtil.dp2px(getContext(), 5);
                }
                outRect.top = DeviceUtil.dp2px(getContext(), 11);
            }
        });

        // Pre-increment means page holds the page being requested, which the failure paths rely on
        // when rolling back.
        snHomeItemAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            getSnItemList(++page);
        });

        page = 1;
        getSnItemList(1);
    }

    private void getSnItemList(int requestPage) {
        RequestHelper.obtain(CpsApi.class)
                .getSnItemList(carId + "", listId, requestPage, pageSize, "SN")
                .callback(this, new RequestObservableCall.Callback<Response<SnListBean>>() {

                    @Override
                    public void onSuccess(Response<SnListBean> response) {
                        // Page 1 replaces the list and later pages append to it; an empty or
                        // missing item list changes nothing.
                        if (response.getEntry() != null && response.getEntry().getItemList() != null && response.getEntry().getItemList().size() > 0) {
                            if (requestPage == 1) {
                                snHomeItemAdapter.setNewInstance(response.getEntry().getItemList());
                            } else {
                                snHomeItemAdapter.addData(response.getEntry().getItemList());
                            }
                        }
                        // With no items at all, the grid drops to one span so the no-data
                        // placeholder fills the width. Once items arrive while the placeholder is
                        // up, two spans and the item adapter are restored.
                        if (snHomeItemAdapter.getData().size() == 0) {
                            gridLayoutManager.setSpanCount(1);
                            viewBinding.suFragmentRv.setAdapter(noDataAdapter);

                        } else if (viewBinding.suFragmentRv.getAdapter() instanceof NoDataAdapter) {
                            gridLayoutManager.setSpanCount(2);
                            viewBinding.suFragmentRv.setAdapter(snHomeItemAdapter);
                        }


                        // hasNext decides whether load-more stays ready for the next page or shows
                        // its end state.
                        if (response.isHasNext()) {
                            snHomeItemAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            snHomeItemAdapter.getLoadMoreModule().loadMoreEnd();
                        }

                    }

                    @Override
                    public void onFailed(Response<SnListBean> response) {
                        // A failure before anything has loaded shows the placeholder. Otherwise
                        // page is set back to requestPage - 1: if page 3 fails, page becomes 2 and
                        // the next load-more asks for 3 again.
                        if (snHomeItemAdapter.getData().size() == 0) {
                            viewBinding.suFragmentRv.setAdapter(noDataAdapter);
                        } else {
                            page = requestPage - 1;
                            snHomeItemAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e, String message) {
                        if (snHomeItemAdapter.getData().size() == 0) {
                            viewBinding.suFragmentRv.setAdapter(noDataAdapter);
                        } else {
                            page = requestPage - 1;
                            snHomeItemAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the RecyclerView's layout manager and adapter, and this fragment's references to
        // them, once the view is gone.
        viewBinding.suFragmentRv.setLayoutManager(null);
        gridLayoutManager = null;
        viewBinding.suFragmentRv.setAdapter(null);
        snHomeItemAdapter = null;
        viewBinding = null;
    }
}
