/*
 * Shows a paged list of commission items for one category, whose catId arrives in the arguments
 * Bundle. getCurrentCommission loads every page. It sends minId, replaces the adapter data while
 * minId is still "1", appends otherwise, then advances minId to the response's startId. The
 * load-more listener calls it again for each further page. An empty list swaps the RecyclerView to
 * a no-data placeholder adapter, which is swapped back once items exist.
 */
package com.tordenix.ppyl.commodity.cps.tb.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.router.SpRouter;

import com.tordenix.ppyl.commodity.cps.adapter.ProductsListAdapter;
import com.tordenix.ppyl.commodity.cps.bean.CurrentCommissionBean;
import com.tordenix.ppyl.commodity.cps.request.CpsApi;
import com.tordenix.ppyl.commodity.databinding.FragmentProductsListLayoutBinding;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.services.routeapi.cps.CpsRouterApi;
import com.tordenix.ppym.utils.UIUtil;

import java.util.List;

/**
 * 淘宝--类目页面
 */
public class ProductsListFragment extends BaseFragment<FragmentProductsListLayoutBinding> {

    /**
     * Bundle key written by getInstance and read in setupView; without arguments catId stays 0.
     */
    public static final String PRODUCTS_LIST_CAT_ID = "catId";

    public static ProductsListFragment getInstance(int catId) {
        ProductsListFragment productsListFragment = new ProductsListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PRODUCTS_LIST_CAT_ID, catId);
        productsListFragment.setArguments(bundle);
        return productsListFragment;
    }

    private int catId;
    private ProductsListAdapter productsListAdapter;
    private NoDataAdapter noDataAdapter;
    /**
     * Paging cursor; while it is "1" the next successful response replaces the list rather than
     * appending.
     */
    private String minId = "1";

    @Override
    protected Class<FragmentProductsListLayoutBinding> viewBindingClass() {
        return FragmentProductsListLayoutBinding.class;
    }

    @Override
    public void setupView(FragmentProductsListLayoutBinding binding) {
        if (getArguments() != null){
            catId = getArguments().getInt(PRODUCTS_LIST_CAT_ID);
        }
        // Reset so the first load after the view is built replaces any earlier data.
        minId = "1";
        noDataAdapter = new NoDataAdapter(getContext(), ImageResources.IMG_SUFFIX_YL_NORMAL);
        productsListAdapter = new ProductsListAdapter();
        binding.fragmentProductsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.fragmentProductsRv.setAdapter(productsListAdapter);

        // Adds 10dp of space above every row, the first one included.
        binding.fragmentProductsRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = UIUtil.dp2px(10);
            }
        });

        // Each scroll to the end reuses getCurrentCommission with whatever minId the last success
        // left.
        productsListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> getCurrentCommission());
        productsListAdapter.setOnItemClickListener((adapter, view, position) -> {
            CurrentCommissionBean bean = (CurrentCommissionBean) adapter.getData().get(position);
            SpRouter.getService(CpsRouterApi.class).startCpsCommodityDetails(bean.getItemId(), bean.getPlatform());
        });
        getCurrentCommission();
    }

    private void getCurrentCommission() {
        // Requests 20 items for catId starting at minId.
        RequestHelper.obtain(CpsApi.class)
                .getCurrentCommission(minId, 20, catId)
                .callback(this, new RequestObservableCall.Callback<Response<List<CurrentCommissionBean>>>() {
                    @Override
                    public void onSuccess(Response<List<CurrentCommissionBean>> response) {
                        if (response.getEntry() != null && response.getEntry().size() > 0) {
                            // minId still holds the value this request sent, since it is
                            // reassigned only below.
                            if (minId.equals("1")) {
                                productsListAdapter.setNewInstance(response.getEntry());
                            } else {
                                productsListAdapter.addData(response.getEntry());
                            }
                        }
                        // If the view was destroyed while the request was in flight, return here.
                        // The adapter data has already been updated, but the RecyclerView, cursor
                        // and load-more state are left as they were.
                        if (viewBinding == null) {
                            return;
                        }
                        // Empty data shows the placeholder; the item adapter is re-attached only
                        // if the placeholder is currently shown.
                        if (productsListAdapter.getData().size() == 0) {
                            viewBinding.fragmentProductsRv.setAdapter(noDataAdapter);
                        } else {
                            if (viewBinding.fragmentProductsRv.getAdapter() instanceof NoDataAdapter) {
                                viewBinding.fragmentProductsRv.setAdapter(productsListAdapter);
                            }
                        }
                        minId = response.getStartId();

                        // loadMoreComplete allows another page on the next scroll to the end, and
                        // loadMoreEnd stops paging.
                        if (response.isHasNext()) {
                            productsListAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            productsListAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFailed(Response<List<CurrentCommissionBean>> response) {
                        // Only marks the load-more footer as failed; minId stays unchanged and the
                        // placeholder is not attached.
                        productsListAdapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onError(Throwable e, String errorMsg) {
                        productsListAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detach the adapter before dropping the binding; the success callback checks viewBinding
        // for null after this.
        viewBinding.fragmentProductsRv.setAdapter(null);
        viewBinding = null;
    }

}
