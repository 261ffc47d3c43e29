/*
 * Shows a two-column grid of sales items for one category. Paging is driven by the list adapter's
 * load-more module instead of a refresh layout. getSalesList is the single request path for both
 * the first and later pages. It uses minId to tell the two apart: while minId is "1" a response
 * replaces the data, and later responses append to it. When the list has no rows, the grid drops
 * to one span and shows a placeholder adapter. Once rows arrive again, it returns to two spans and
 * the list adapter. Tapping an item opens the commodity detail page through the CPS router
 * service.
 */
package com.tordenix.ppyl.commodity.cps.tb.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.router.SpRouter;

import com.tordenix.ppyl.commodity.cps.adapter.CpsTbHomeListItemAdapter;
import com.tordenix.ppyl.commodity.cps.bean.SalesListBean;
import com.tordenix.ppyl.commodity.cps.request.CpsApi;
import com.tordenix.ppyl.commodity.databinding.CpsTbHomeFragmentLayoutBinding;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.services.routeapi.cps.CpsRouterApi;
import com.tordenix.ppym.utils.DeviceUtil;

import java.util.List;

/**
 * CpsTb页面主页
 */
public class CpsTbHomeFragment extends BaseFragment<CpsTbHomeFragmentLayoutBinding> {

    public final static String PRODUCTS_LIST_CAT_ID = "catId";

    private NoDataAdapter noDataAdapter;

    private int csrId;
    /**
     * Paging cursor. "1" means the next response is the first page, and it is replaced by each
     * successful response's start id.
     */
    private String minId = "1";
    private CpsTbHomeListItemAdapter cpsTbHomeListItemAdapter;
    private GridLayoutManager gridLayoutManager;

    public static CpsTbHomeFragment getInstance(int id) {
        CpsTbHomeFragment fragment = new CpsTbHomeFragment();
        Bundle args = new Bundle();
        args.putInt(PRODUCTS_LIST_CAT_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<CpsTbHomeFragmentLayoutBinding> viewBindingClass() {
        return CpsTbHomeFragmentLayoutBinding.class;
    }

    @Override
    public void setupView(CpsTbHomeFragmentLayoutBinding binding) {
        // Without arguments, csrId keeps its default of 0 and that value is still sent in the
        // request.
        if (getArguments() != null) {
            csrId = getArguments().getInt(PRODUCTS_LIST_CAT_ID);
        }
        // Resetting the cursor makes the first response replace any data instead of appending to
        // it.
        minId = "1";

        // The placeholder is built up front because the failure callbacks may attach it before any
        // successful response.
        noDataAdapter = new NoDataAdapter(getContext(), "暂无数据", ImageResources.IMG_SUFFIX_YL_NORMAL);

        cpsTbHomeListItemAdapter = new CpsTbHomeListItemAdapter();
        // Casts the tapped item to SalesListBean and passes its item id and platform to the detail
        // page.
        cpsTbHomeListItemAdapter.setOnItemClickListener((adapter, view1, position) -> {
            SalesListBean tbProductsListResultBean = (SalesListBean) adapter.getItem(position);
            SpRouter.getService(CpsRouterApi.class).startCpsCommodityDetails(tbProductsListResultBean.getItemId(), tbProductsListResultBean.getPlatform());
        });
        // Two spans give two items per row. The span count drops to one only while the placeholder
        // is shown, so it fills the width.
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.cpsTbHomeFragmentRv.setLayoutManager(gridLayoutManager);
        binding.cpsTbHomeFragmentRv.setAdapter(cpsTbHomeListItemAdapter);
        //添加itemDecoration
        binding.cpsTbHomeFragmentRv.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // With two spans, even positions are in the left column and odd positions in the
                // right. Position 4 gets right 5dp and position 5 gets left 5dp, leaving 10dp
                // between the columns. Every cell also gets 11dp on top.
                if (((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition() % 2 == 0) {
                    outRect.right = DeviceUtil.dp2px(getContext(), 5);
                } else {
                    outRect.left = DeviceUtil.dp2px(getContext(), 5);
                }
                outRect.top = DeviceUtil.dp2px(getContext(), 11);
            }
        });
        // Later pages come from the adapter's load-more module calling the same getSalesList,
        // which reuses the cursor the last response stored.
        cpsTbHomeListItemAdapter.getLoadMoreModule().setOnLoadMoreListener(this::getSalesList);
        getSalesList();
    }

    /**
     * 获取热销精选
     */
    private void getSalesList() {
        // The first argument is passed as a fixed 2; csrId, the current cursor and 20 complete the
        // request.
        RequestHelper.obtain(CpsApi.class).getSalesList(2, csrId, minId, 20).callback(this, new RequestObservableCall.Callback<Response<List<SalesListBean>>>() {
            @Override
            public void onSuccess(Response<List<SalesListBean>> data) {
                if (data.getEntry() != null && data.getEntry().size() > 0) {

                    // The "1" cursor marks the first page, so the data is replaced; any other
                    // cursor appends. An empty page changes nothing here.
                    if (minId.equals("1")) {
                        cpsTbHomeListItemAdapter.setNewInstance(data.getEntry());
                    } else {
                        cpsTbHomeListItemAdapter.addData(data.getEntry());
                    }
                }

                // The decision looks at all data held by the adapter, not just this page. An empty
                // first page shows the placeholder, while an empty later page leaves the existing
                // rows visible.
                if (cpsTbHomeListItemAdapter.getData().size() == 0) {
                    gridLayoutManager.setSpanCount(1);
                    viewBinding.cpsTbHomeFragmentRv.setAdapter(noDataAdapter);
                } else {
                    // The list adapter is put back only when the placeholder is attached, so
                    // normal pages don't reset the adapter and scroll position.
                    if (viewBinding.cpsTbHomeFragmentRv.getAdapter() instanceof NoDataAdapter) {
                        gridLayoutManager.setSpanCount(2);
                        viewBinding.cpsTbHomeFragmentRv.setAdapter(cpsTbHomeListItemAdapter);
                    }
                }

                if (data.isHasNext()) {
                    cpsTbHomeListItemAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    cpsTbHomeListItemAdapter.getLoadMoreModule().loadMoreEnd();
                }
                // The stored start id makes later calls take the append branch.
                minId = data.getStartId();
            }

            @Override
            public void onFailed(Response<List<SalesListBean>> response) {
                // With no rows yet, a failure shows the placeholder without changing the span
                // count. Otherwise it shows a toast and marks the load-more attempt failed so it
                // can be retried.
                if (cpsTbHomeListItemAdapter.getData().size() == 0) {
                    viewBinding.cpsTbHomeFragmentRv.setAdapter(noDataAdapter);
                } else {
                    tipsViewService.showToast(response.getErrorInfo().getMessage());
                    cpsTbHomeListItemAdapter.getLoadMoreModule().loadMoreFail();
                }
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                if (cpsTbHomeListItemAdapter.getData().size() == 0) {
                    viewBinding.cpsTbHomeFragmentRv.setAdapter(noDataAdapter);
                } else {
                    tipsViewService.showToast(errorMsg);
                    cpsTbHomeListItemAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter and dropping the layout manager and binding releases view
        // references once the view is gone. Callbacks that arrive after this would see a null
        // viewBinding.
        viewBinding.cpsTbHomeFragmentRv.setAdapter(null);
        gridLayoutManager = null;
        viewBinding = null;
    }

}
