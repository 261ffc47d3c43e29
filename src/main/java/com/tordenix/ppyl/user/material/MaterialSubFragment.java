/*
 * Shows the user's materials in a pull-to-refresh, paged RecyclerView built on a vlayout
 * DelegateAdapter. The first request waits for the first onResume. A refresh requests page 1 and
 * replaces the list, while load-more requests the next page and appends it. The page field changes
 * only when a response succeeds. An empty-state adapter is added or removed after each response,
 * and the external temp file directory is cleared when the fragment is destroyed.
 */
package com.tordenix.ppyl.user.material;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.utils.FileUtils;
import com.tordenix.ppym.user.UserApi;
import com.tordenix.ppym.user.databinding.FragmentMaterialListBinding;
import com.tordenix.ppym.utils.DeviceUtil;

import java.util.List;

/**
 * 用户素材
 *
 */
public class MaterialSubFragment extends BaseFragment<FragmentMaterialListBinding> {

    public static final int ITEM_NORMAL = 11;
    private MaterialAdapter materialAdapter;
    private NoDataAdapter noDataAdapter;
    /**
     * Last page number that loaded successfully. A request for another page does not change it
     * until that request succeeds.
     */
    private int page = 1;
    private RecyclerView.OnScrollListener scrollListener;
    private DelegateAdapter delegateAdapter;
    private int materialType;
    /**
     * 首次进入 onResume 时才加载列表
     */
    private boolean lazyLoadUntilFirstVisibleToUser;
    private long catId;

    public static MaterialSubFragment newInstance() {
        Bundle args = new Bundle();
        MaterialSubFragment materialSubFragment = new MaterialSubFragment();
        materialSubFragment.setArguments(args);
        return materialSubFragment;
    }

    @Override
    protected Class<FragmentMaterialListBinding> viewBindingClass() {
        return FragmentMaterialListBinding.class;
    }

    @Override
    public void setupView(FragmentMaterialListBinding viewBinding) {
        // Without an activity nothing is built and the lazy-load flag stays false, so onResume
        // will not request the list either.
        if (getActivity() == null) {
            return;
        }
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getActivity());
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        viewBinding.recyclerView.setLayoutManager(virtualLayoutManager);
        viewBinding.recyclerView.setAdapter(delegateAdapter);
        viewBinding.recyclerView.setPadding(0, DeviceUtil.dp2px(getActivity(), 10), 0, 0);

        materialAdapter = new MaterialAdapter(getActivity(), Glide.with(this), this, tipsViewService);
        delegateAdapter.addAdapter(materialAdapter);

        noDataAdapter = new NoDataAdapter(getContext(), "暂无数据", ImageResources.IMG_SUFFIX_YL_NORMAL);

        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        // The next page is requested and its response is treated as an append; the page advances
        // only once that response arrives.
        viewBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getMaterialList(page + 1);
        });
        lazyLoadUntilFirstVisibleToUser = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag before refreshing means later resumes do not reload the list.
        if (lazyLoadUntilFirstVisibleToUser) {
            lazyLoadUntilFirstVisibleToUser = false;
            refresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestsFinished() {
        super.onRequestsFinished();
        // Both spinners are stopped after every batch of requests, because this callback does not
        // know whether a refresh or a load-more started it.
        viewBinding.refreshLayout.finishRefresh();
        viewBinding.refreshLayout.finishLoadMore();
    }

    private void getMaterialList() {
        getMaterialList(page);
    }

    /**
     * Requests 10 items per page. For example, with page at 2 a load-more asks for 3, and page
     * becomes 3 only on success, so after a failure the next load-more asks for 3 again.
     */
    private void getMaterialList(int requestPage) {
        RequestHelper.obtain(UserApi.class).getMaterialList(requestPage, 10).callback(this, new DefaultRequestCallback<ListResponse<Material>>() {
            @Override
            public void onSuccess(ListResponse<Material> response) {
                List<Material> list = response.getEntry();
                page = requestPage;
                // Page 1 replaces the adapter's data, as a refresh does. Any other page is
                // appended.
                if (page == 1) {
                    materialAdapter.setDataList(list);
                } else {
                    materialAdapter.appendData(list);
                }
                if (materialAdapter.getData().size() == 0) {
                    // The empty-state adapter is removed before being added, so it is never listed
                    // twice after repeated empty responses.
                    delegateAdapter.removeAdapter(noDataAdapter);
                    delegateAdapter.addAdapter(noDataAdapter);
                } else {
                    delegateAdapter.removeAdapter(noDataAdapter);
                }
                // When the server reports no next page, load-more is turned off until a later
                // response says otherwise.
                viewBinding.refreshLayout.setNoMoreData(!response.isHasNext());
            }
        });
    }

    private Observer<Void> refreshObserver = unused -> refresh();

    private void refresh() {
        // The page is reset before the request, so getMaterialList() asks for page 1.
        page = 1;
        getMaterialList();
    }

    @Override
    public void onDestroyView() {
        // scrollListener is only removed when one has been set.
        if (scrollListener != null) {
            viewBinding.recyclerView.removeOnScrollListener(scrollListener);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, with the fragment's current context.
        FileUtils.clearExternalTmpFileDir(getContext());
    }
}
