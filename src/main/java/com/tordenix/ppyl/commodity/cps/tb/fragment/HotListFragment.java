/*
 * Shows a paged, vertically scrolling list of sales items in one of two modes chosen by the
 * position argument. Position 0 loads pages from getHighItems, and any other value loads them from
 * getSalesList. Both loaders share the minId cursor and the item adapter: a request sends minId,
 * the first page (minId still "1") replaces the adapter's data, later pages are appended, and
 * minId is then replaced by the response's startId. Scrolling to the end fires the load-more
 * listener, which calls the same loader again. When the list is empty, the RecyclerView switches
 * to a no-data placeholder adapter, and it switches back once items arrive.
 */
package com.tordenix.ppyl.commodity.cps.tb.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import chao.android.tools.router.SpRouter;

import com.tordenix.ppyl.commodity.cps.adapter.HotListItemAdapter;
import com.tordenix.ppyl.commodity.cps.bean.SalesListBean;
import com.tordenix.ppyl.commodity.cps.request.CpsApi;
import com.tordenix.ppyl.commodity.databinding.FragmentHotListBinding;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.btl.base.decoration.SimpleItemDecoration;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.services.routeapi.cps.CpsRouterApi;
import com.tordenix.ppym.utils.UIUtil;

import java.util.List;

public class HotListFragment extends BaseFragment<FragmentHotListBinding> {

    /**
     * Bundle key under which getInstance stores the mode index that setupView reads back.
     */
    private static final String HOT_LIST_POSITION = "position";

    /**
     * Builds the fragment with its position stored in the arguments Bundle, so the value survives
     * fragment re-creation; without arguments setupView leaves position at its default of 0.
     */
    public static HotListFragment getInstance(int position) {
        HotListFragment hotListFragment = new HotListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(HOT_LIST_POSITION, position);
        hotListFragment.setArguments(bundle);
        return hotListFragment;
    }

    private HotListItemAdapter hotListItemAdapter;
    private NoDataAdapter noDataAdapter;
    /**
     * Paging cursor sent with each request; while it holds "1" a successful response replaces the
     * adapter data rather than appending to it.
     */
    private String minId = "1";
    /**
     * Mode index from the arguments: 0 selects the high-items feed, and any other value selects
     * the sales list.
     */
    private int position;

    @Override
    protected Class<FragmentHotListBinding> viewBindingClass() {
        return FragmentHotListBinding.class;
    }

    @Override
    public void setupView(FragmentHotListBinding binding) {
        if (getArguments() != null) {
            position = getArguments().getInt(HOT_LIST_POSITION, 0);
        }
        hotListItemAdapter = new HotListItemAdapter();
        // The lambda's position is the clicked row index, shadowing the field; the row's item id
        // and platform are passed to the router to open the commodity detail screen.
        hotListItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            SalesListBean model = (SalesListBean) adapter.getData().get(position);
            SpRouter.getService(CpsRouterApi.class).startCpsCommodityDetails(model.getItemId(), model.getPlatform());
        });
        noDataAdapter = new NoDataAdapter(getContext(), "暂无数据", ImageResources.IMG_SUFFIX_YL_NORMAL);
        binding.fragmentHotListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.fragmentHotListRv.setAdapter(hotListItemAdapter);
        SimpleItemDecoration simpleItemDecoration = new SimpleItemDecoration(UIUtil.dp2px(10));
        binding.fragmentHotListRv.addItemDecoration(simpleItemDecoration);
        // Load-more pages go to the same loader as the first page; getHighItems is called with
        // false so paging shows no blocking progress dialog.
        hotListItemAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (position == 0){
                getHighItems(false);
            } else {
                getSalesList();
            }
        });
        // Reset the cursor so the first response after the view is built replaces the adapter data
        // instead of appending to it.
        minId = "1";
        if (position == 0) {
            getHighItems(true);
        } else {
            getSalesList();
        }
    }

    /**
     * isShowProgress is true only for the initial load from setupView; every callback checks the
     * same flag before hiding the dialog, so each show is matched by one hide.
     */
    private void getHighItems(boolean isShowProgress){
        if (isShowProgress){
            tipsViewService.showProgressDialog();
        }
        // Requests 20 items starting at minId.
        RequestHelper.obtain(CpsApi.class)
                .getHighItems(minId, 20)
                .callback(this, new RequestObservableCall.Callback<Response<List<SalesListBean>>>() {
                    @Override
                    public void onSuccess(Response<List<SalesListBean>> response) {
                        if (response.getEntry() != null && response.getEntry().size() > 0) {
                            // minId still holds the value this request sent, because it is only
                            // reassigned further down. For example, the first call sends "1" and
                            // replaces the list; if the server answers with startId "40", the next
                            // load-more sends "40" and appends.
                            if (minId.equals("1")) {
                                hotListItemAdapter.setNewInstance(response.getEntry());
                            } else {
                                hotListItemAdapter.addData(response.getEntry());
                            }
                        }

                        // An empty adapter shows the placeholder. The item adapter is re-attached
                        // only when the placeholder is currently attached, so a normal page does
                        // not reset the RecyclerView.
                        if (hotListItemAdapter.getData().size() == 0) {
                            viewBinding.fragmentHotListRv.setAdapter(noDataAdapter);
                        } else {
                            if (viewBinding.fragmentHotListRv.getAdapter() instanceof NoDataAdapter) {
                                viewBinding.fragmentHotListRv.setAdapter(hotListItemAdapter);
                            }
                        }

                        // loadMoreComplete lets the next scroll to the bottom trigger another
                        // page, while loadMoreEnd stops further load-more calls.
                        if (response.isHasNext()) {
                            hotListItemAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            hotListItemAdapter.getLoadMoreModule().loadMoreEnd();
                        }

                        // The cursor advances only on success, after the data has been placed.
                        minId = response.getStartId();
                        if (isShowProgress){
                            tipsViewService.hideProgressDialog();
                        }
                    }

                    @Override
                    public void onFailed(Response<List<SalesListBean>> response) {
                        // minId is not advanced on a failed request, so the next load-more call
                        // asks for the same page again.
                        hotListItemAdapter.getLoadMoreModule().loadMoreFail();
                        if (hotListItemAdapter.getData().size() == 0) {
                            viewBinding.fragmentHotListRv.setAdapter(noDataAdapter);
                        }
                        if (isShowProgress){
                            tipsViewService.hideProgressDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e, String errorMsg) {
                        hotListItemAdapter.getLoadMoreModule().loadMoreFail();
                        if (hotListItemAdapter.getData().size() == 0) {
                            viewBinding.fragmentHotListRv.setAdapter(noDataAdapter);
                        }
                        if (isShowProgress){
                            tipsViewService.hideProgressDialog();
                        }
                    }
                });
    }

    /**
     * Same flow as getHighItems but without a progress dialog: it requests 20 items with the fixed
     * first argument 4 from minId, then updates the adapter, placeholder, load-more state and
     * cursor in the same order.
     */
    private void getSalesList() {
        RequestHelper.obtain(CpsApi.class)
                .getSalesList(4, minId, 20)
                .callback(this, new RequestObservableCall.Callback<Response<List<SalesListBean>>>() {
                    @Override
                    public void onSuccess(Response<List<SalesListBean>> response) {
                        if (response.getEntry() != null && response.getEntry().size() > 0) {
                            if (minId.equals("1")) {
                                hotListItemAdapter.setNewInstance(response.getEntry());
                            } else {
                                hotListItemAdapter.addData(response.getEntry());
                            }
                        }

                        if (hotListItemAdapter.getData().size() == 0) {
                            viewBinding.fragmentHotListRv.setAdapter(noDataAdapter);
                        } else {
                            if (viewBinding.fragmentHotListRv.getAdapter() instanceof NoDataAdapter) {
                                viewBinding.fragmentHotListRv.setAdapter(hotListItemAdapter);
                            }
                        }

                        if (response.isHasNext()) {
                            hotListItemAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            hotListItemAdapter.getLoadMoreModule().loadMoreEnd();
                        }

                        minId = response.getStartId();
                    }

                    @Override
                    public void onFailed(Response<List<SalesListBean>> response) {
                        hotListItemAdapter.getLoadMoreModule().loadMoreFail();
                        if (hotListItemAdapter.getData().size() == 0) {
                            viewBinding.fragmentHotListRv.setAdapter(noDataAdapter);
                        }
                    }

                    @Override
                    public void onError(Throwable e, String errorMsg) {
                        hotListItemAdapter.getLoadMoreModule().loadMoreFail();
                        if (hotListItemAdapter.getData().size() == 0) {
                            viewBinding.fragmentHotListRv.setAdapter(noDataAdapter);
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detach the adapter from the RecyclerView before the binding reference is cleared.
        viewBinding.fragmentHotListRv.setAdapter(null);
        viewBinding = null;
    }

}
