/*
 * Shows a paged list of venues of one type in a recycler that spaces each item 10dp from the one
 * above. The first page loads on the first resume after the view is set up, and again whenever a
 * HOME_VENUE_REFRESH bus event arrives while resumed. Load-more computes the next page from
 * loadedPageNo, the last page that loaded successfully, and requestData() uses pageNo to choose
 * between replacing and appending. An empty-state adapter is added when the loaded list is empty
 * and removed otherwise.
 */
package com.tordenix.ppyl.main.home;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.tordenix.ppyl.main.databinding.FragmentIndexBinding;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.base.commodity.ExhibitionParkAdapter;
import com.tordenix.ppym.base.commodity.entry.ExhibitionParkInfo;
import com.tordenix.ppym.base.common.CommonApi;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.utils.DeviceUtil;
import com.tordenix.ppym.utils.LiveBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class HomeVenueFragment extends BaseFragment<FragmentIndexBinding> {

    private static final String TYPE = "type";

    private DelegateAdapter delegateAdapter;
    private ExhibitionParkAdapter exhibitionParkAdapter;

    private int pageNo;
    /**
     * Only updated on success, so a failed load-more leaves it unchanged: with page 2 loaded, a
     * failed request for page 3 is retried as page 3 next time.
     */
    private int loadedPageNo;
    /**
     * Set in setupView and consumed on the next onResume, giving one automatic load per view
     * setup.
     */
    private boolean lazyLoadUntilFirstVisibleToUser;
    private NoDataAdapter noDataAdapter;
    /**
     * Read back in setupView from the value newInstance stored.
     */
    private Integer type;

    public HomeVenueFragment() {
        // Required empty public constructor
    }

    /**
     * type is unboxed by putInt, so a null type throws NullPointerException here.
     */
    public static HomeVenueFragment newInstance(Integer type) {
        HomeVenueFragment fragment = new HomeVenueFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<FragmentIndexBinding> viewBindingClass() {
        return FragmentIndexBinding.class;
    }

    @Override
    public void setupView(@NonNull FragmentIndexBinding binding) {
        type = routerViewService.getRouterInt(TYPE);
        Context context = getContext();
        // With no context the adapters are not created; onDestroyView checks exhibitionParkAdapter
        // for null for this reason.
        if (context == null) return;
        binding.getRoot().setEnableRefresh(false);
        binding.getRoot().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNo is set to the page after the last loaded one before the request; onSuccess
                // then reads it to choose between append and replace.
                pageNo = loadedPageNo + 1;
                requestData();
            }
        });
        VirtualLayoutManager mainLayoutManager = new VirtualLayoutManager(context, VirtualLayoutManager.VERTICAL);
        delegateAdapter = new DelegateAdapter(mainLayoutManager);
        binding.recycler.setLayoutManager(mainLayoutManager);
        binding.recycler.setAdapter(delegateAdapter);
        // Every item, the first included, gets 10dp of space above it.
        binding.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = DeviceUtil.dp2px(context, 10f);
            }
        });
        exhibitionParkAdapter = new ExhibitionParkAdapter(context);
        delegateAdapter.addAdapter(exhibitionParkAdapter);
        lazyLoadUntilFirstVisibleToUser = true;
    }

    @Override
    public void onRequestsFinished() {
        super.onRequestsFinished();
        viewBinding.getRoot().finishRefresh();
        viewBinding.getRoot().finishLoadMore();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (lazyLoadUntilFirstVisibleToUser) {
            lazyLoadUntilFirstVisibleToUser = false;
            refresh();
        }
        // Removed again in onPause, so bus refreshes only act while the fragment is resumed.
        LiveBus.subscribeForMulti(BusConstant.HOME_VENUE_REFRESH, this, String.class, refreshObserver);
    }

    @Override
    public void onPause() {
        super.onPause();
        LiveBus.removeObserver(BusConstant.HOME_VENUE_REFRESH, refreshObserver);
    }

    private final Observer<String> refreshObserver = value -> refresh();

    private void refresh() {
        // Resetting to 1 makes the success callback replace the list instead of appending to it.
        pageNo = 1;
        viewBinding.getRoot().resetNoMoreData();
        requestData();
    }

    private void requestData() {
        // Asks for 20 items of the fragment's type on page pageNo.
        RequestHelper.obtain(CommonApi.class).getVenueList(pageNo, 20, null, 1, type)
                .callback(this, new DefaultRequestCallback<ListResponse<ExhibitionParkInfo>>() {
            @Override
            public void onSuccess(ListResponse<ExhibitionParkInfo> response) {
                // pageNo is read when the response arrives, so whichever call last set it decides
                // between replace and append.
                if (pageNo == 1) {
                    exhibitionParkAdapter.setDataList(response.getEntry());
                } else {
                    exhibitionParkAdapter.appendData(response.getEntry());
                }
                // Recorded only after a response is applied, which is what load-more builds the
                // next page number from.
                loadedPageNo = pageNo;
                if (exhibitionParkAdapter.getData().size() == 0) {
                    // Removing before adding keeps the empty-state adapter attached at most once
                    // when several empty responses arrive in a row.
                    delegateAdapter.removeAdapter(getNoDataAdapter());
                    delegateAdapter.addAdapter(getNoDataAdapter());
                } else {
                    delegateAdapter.removeAdapter(getNoDataAdapter());
                }
                // With hasNext false, load-more stays off until refresh() calls resetNoMoreData.
                viewBinding.getRoot().setNoMoreData(!response.isHasNext());
            }
        });
    }

    /**
     * Created on first use so both branches of the success callback act on the same instance.
     */
    private NoDataAdapter getNoDataAdapter() {
        if (noDataAdapter == null) {
            noDataAdapter = new NoDataAdapter(getContext(), "暂无数据", ImageResources.IMG_SUFFIX_YL_NORMAL);
        }
        return noDataAdapter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (exhibitionParkAdapter != null) {
            // Stops the adapter's countdowns when the view goes away.
            exhibitionParkAdapter.destroyCountdown();
        }
    }
}
