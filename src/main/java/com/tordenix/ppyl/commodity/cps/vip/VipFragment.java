/*
 * Shows one category's VIP products in a two-column grid, loads them 20 at a time, and opens a
 * product's detail screen when it is tapped. The category id comes in through the fragment
 * arguments. setupView builds the grid and requests page 1, and the load-more hook requests later
 * pages. Each successful response either replaces or appends the adapter's data. When nothing has
 * loaded, a one-column empty-state adapter is swapped in. The page field holds the last page that
 * loaded successfully.
 */
package com.tordenix.ppyl.commodity.cps.vip;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.router.SpRouter;

import com.tordenix.ppyl.commodity.cps.adapter.SnHomeItemAdapter;
import com.tordenix.ppyl.commodity.cps.bean.SnListBean;
import com.tordenix.ppyl.commodity.cps.request.CpsApi;
import com.tordenix.ppyl.commodity.databinding.VipFragmentLayoutBinding;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.services.routeapi.cps.CpsRouterApi;
import com.tordenix.ppym.utils.DeviceUtil;

public class VipFragment extends BaseFragment<VipFragmentLayoutBinding> {
    private final static String HOT_LIST_POSITION = "carId";
    private String carId;
    private SnHomeItemAdapter snHomeItemAdapter;
    private GridLayoutManager gridLayoutManager;
    private NoDataAdapter noDataAdapter;
    private int page = 1;
    private int pageSize = 20;
    /**
     * This is never assigned here, so every request sends null as the list id.
     */
    private String listId = null;

    /**
     * Stores carId under the argument key so that setupView can read it back, including after the
     * fragment is recreated.
     */
    public static VipFragment getInstance(String carId) {
        VipFragment vipFragment = new VipFragment();
        Bundle bundle = new Bundle();
        bundle.putString(HOT_LIST_POSITION, carId);
        vipFragment.setArguments(bundle);
        return vipFragment;
    }

    @Override
    protected Class<VipFragmentLayoutBinding> viewBindingClass() {
        return VipFragmentLayoutBinding.class;
    }

    @Override
    public void setupView(VipFragmentLayoutBinding viewBinding) {
        // Without arguments, carId stays null and is sent to the request as null.
        if (getArguments() != null) {
            carId = getArguments().getString(HOT_LIST_POSITION);
        }
        noDataAdapter = new NoDataAdapter(getContext(), "暂无数据", ImageResources.IMG_SUFFIX_YL_NORMAL);
        snHomeItemAdapter = new SnHomeItemAdapter();
        gridLayoutManager = new GridLayoutManager(getContext(),2);
        viewBinding.vipFragmentRv.setLayoutManager(gridLayoutManager);
        viewBinding.vipFragmentRv.setAdapter(snHomeItemAdapter);
        snHomeItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            SnListBean.ItemListBean entry = snHomeItemAdapter.getData().get(position);
            SpRouter.getService(CpsRouterApi.class).startCpsCommodityDetails(entry.getItemId(), entry.getPlatform());
        });
        viewBinding.vipFragmentRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Even layout positions form the left column and get 5dp of right offset. Odd
                // positions form the right column and get 5dp of left offset, which leaves 10dp
                // between the columns. Every cell gets 11dp above it.
                if (((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition() % 2==0){
                    outRect.right = DeviceUtil.dp2px(getContext(),5);
                }else {
                    outRect.left = DeviceUtil.dp2px(getContext(),5);
                }
                outRect.top = DeviceUtil.dp2px(getContext(),11);
            }
        });
        // Each load-more request asks for the page after the field page, which advances on success.
        // The first page is requested directly below.
        snHomeItemAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> getVipItemList(page + 1));
        // Reset before the first request so that the field matches the page being loaded.
        page = 1;
        getVipItemList(page);
    }

    /**
     * The page parameter shadows the field and is copied into the field only on success. If a
     * later page fails, a retry from load-more asks for the same page number again.
     */
    private void getVipItemList(int page) {
        RequestHelper.obtain(CpsApi.class).getSnItemList(carId, listId, page, pageSize, "VIP")
                .callback(this, new RequestObservableCall.Callback<Response<SnListBean>>() {
                    @Override
                    public void onSuccess(Response<SnListBean> response) {
                        VipFragment.this.page = page;
                        // A missing or empty list leaves the adapter data unchanged. Page 1
                        // replaces the data, and any later page appends to it.
                        if (response.getEntry() != null && response.getEntry().getItemList()!=null && response.getEntry().getItemList().size()>0){
                            if (page==1){
                                snHomeItemAdapter.setNewInstance(response.getEntry().getItemList());
                            }else {
                                snHomeItemAdapter.addData(response.getEntry().getItemList());
                            }
                        }
                        // With no items at all, the grid drops to one span and shows the
                        // empty-state adapter. Once items exist while that adapter is showing, two
                        // spans and the item adapter are restored.
                        if (snHomeItemAdapter.getData().size()==0){
                            gridLayoutManager.setSpanCount(1);
                            viewBinding.vipFragmentRv.setAdapter(noDataAdapter);
                        }else if (viewBinding.vipFragmentRv.getAdapter() instanceof NoDataAdapter){
                            gridLayoutManager.setSpanCount(2);
                            viewBinding.vipFragmentRv.setAdapter(snHomeItemAdapter);
                        }
                        // hasNext decides whether the load-more footer can fire again or shows its
                        // end state.
                        if (response.isHasNext()){
                            snHomeItemAdapter.getLoadMoreModule().loadMoreComplete();
                        }else {
                            snHomeItemAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }


                    @Override
                    public void onFailed(Response<SnListBean> response) {
                        // The empty-state adapter is shown only when nothing has loaded. Otherwise
                        // the footer is marked failed, and the items already loaded stay.
                        if (snHomeItemAdapter.getData().size()==0){
                            viewBinding.vipFragmentRv.setAdapter(noDataAdapter);
                        }else {
                            snHomeItemAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e, String errorMessage) {
                        // Network errors are handled the same way as failed responses.
                        if (snHomeItemAdapter.getData().size()==0){
                            viewBinding.vipFragmentRv.setAdapter(noDataAdapter);
                        }else {
                            snHomeItemAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Detaches the layout manager and adapter from the list, then clears the fields that held them
     * and the binding.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewBinding.vipFragmentRv.setLayoutManager(null);
        gridLayoutManager = null;
        viewBinding.vipFragmentRv.setAdapter(null);
        snHomeItemAdapter = null;
        viewBinding = null;
    }
}
