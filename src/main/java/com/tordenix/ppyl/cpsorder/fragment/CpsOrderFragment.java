/*
 * Shows a paged list of CPS orders in a pull-to-refresh list, and reloads it when a filter event
 * arrives. setupView reads the arguments, subscribes to the screen bus, wires the adapters, item
 * spacing and refresh listeners, then loads page 1 with a progress dialog. Every load goes through
 * queryMyCpsOrderList, which replaces or appends rows based on the page it was asked for. When the
 * list ends up empty, it swaps in the no-data adapter. The fields page, webOrderStatus,
 * webShopType and otherOrderType are read each time a request is built. The confirm dialog opened
 * from an item popup reports back through onActivityResult with request code 88.
 */
package com.tordenix.ppyl.cpsorder.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.tordenix.ppyl.cpsorder.adapter.CpsOrderItemAdapter;
import com.tordenix.ppyl.cpsorder.bean.CpsOrderBean;
import com.tordenix.ppyl.cpsorder.bean.ScreenBean;
import com.tordenix.ppyl.order.databinding.CpsOrderFragmentLayoutBinding;
import com.tordenix.ppyl.order.request.OrderApi;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.btl.base.BtlBusConstant;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.utils.BundleBuilder;
import com.tordenix.ppym.utils.LiveBus;
import com.tordenix.ppym.utils.UIUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * CPS订单承载页面
 */
public class CpsOrderFragment extends BaseFragment<CpsOrderFragmentLayoutBinding> {
    /**
     * Adapter for the order rows; it trades places in the RecyclerView with noDataAdapter
     * depending on whether it holds any rows.
     */
    CpsOrderItemAdapter cpsOrderItemAdapter;

    /**
     * Argument key whose value is read into webOrderStatus and sent as the status filter of every
     * query.
     */
    public final static String CPS_FRAGMENT_CAD_ID = "cps_crd_id";
    /**
     * Argument key whose value replaces webShopType.
     */
    public final static String CPS_FRAGMENT_TYPE = "cps_type";

    private String webOrderStatus;
    /**
     * This default applies only when there are no arguments; with arguments but no type key,
     * setupView sets it to null.
     */
    private String webShopType = "TB";
    private String otherOrderType = "";
    /**
     * One-based page of the last request: reset to 1 on refresh or filter change, raised before a
     * load-more, and lowered again if that load fails.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Set true on resume and never cleared in this class, so filter reloads show the progress
     * dialog once the fragment has resumed at least once.
     */
    private boolean isShow;

    NoDataAdapter noDataAdapter;

    public static CpsOrderFragment newInstance(String cardId, String type) {
        CpsOrderFragment fragment = new CpsOrderFragment();
        Bundle args = new Bundle();
        args.putString(CPS_FRAGMENT_CAD_ID, cardId);
        args.putString(CPS_FRAGMENT_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        isShow = true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected Class<CpsOrderFragmentLayoutBinding> viewBindingClass() {
        return CpsOrderFragmentLayoutBinding.class;
    }

    @Override
    public void setupView(final @NonNull CpsOrderFragmentLayoutBinding binding) {

        if (getArguments() != null) {
            webOrderStatus = getArguments().getString(CPS_FRAGMENT_CAD_ID, null);
            webShopType = getArguments().getString(CPS_FRAGMENT_TYPE, null);
        }

        // A filter event restarts paging at 1 so that onSuccess replaces the list instead of
        // appending to it.
        LiveBus.subscribeForMulti(BtlBusConstant.LIVE_BUS_CPS_ORDER_SCREEN, this, ScreenBean.class, screenBean -> {
            page = 1;
            webShopType = screenBean.getWebShopType();
            otherOrderType = screenBean.getOtherOrderType();
            queryMyCpsOrderList(page, isShow);
        });

        cpsOrderItemAdapter = new CpsOrderItemAdapter(getContext());
        cpsOrderItemAdapter.setOnItemPopupClickListener((cpsOrderTag, position) -> {
            // Request code 88 is what onActivityResult checks to recognise this dialog's result.
            ActivityDialogHelper.show(this, "/dialog/confirmDialog",
                    new BundleBuilder()
                            .putString("title", "淘宝比价订单说明")
                            .putString("content", "1. 淘宝比价订单会产生低佣；\n2.查看《如何应对比价订单》避免低佣金。")
                            .putString("rightButtonText", "我知道了")
                            .putString("colorSpanContent", "《如何应对比价订单》")
                            .putString("spanColor", "#FF6034")
                            .putInt("contentGravity", 8388611)
                            .putInt("leftVisibility", View.GONE)
                            .build(), 88);
        });

        noDataAdapter = new NoDataAdapter(getContext(), "暂无数据", ImageResources.IMG_SUFFIX_YL_NORMAL);
        // The adapter is attached at once so that rows appear as soon as the first response fills
        // it.
        binding.cpsOrderFragmentRl.setLayoutManager(new VirtualLayoutManager(getContext()));
        binding.cpsOrderFragmentRl.setAdapter(cpsOrderItemAdapter);


        binding.cpsOrderFragmentRl.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);


                // Every item, including the first, gets a 12dp top gap.
                outRect.top = UIUtil.dp2px(12.0F);
            }
        });
        binding.cpsOrderFragmentSrl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, and the failure callbacks undo it so that
                // the next load-more retries the same page.
                page++;
                queryMyCpsOrderList(page, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                queryMyCpsOrderList(page, false);
            }
        });


        // Initial load, with a progress dialog, using the status and type taken from the
        // arguments.
        page = 1;
        queryMyCpsOrderList(page, true);
    }

    /**
     * The final page parameter is captured by the callback, which is why it may differ from the
     * field by the time a response arrives.
     */
    private void queryMyCpsOrderList(final int page, boolean isShowProgress) {

        if (isShowProgress) tipsViewService.showProgressDialog();
        RequestHelper.obtain(OrderApi.class)
                .queryMyCpsOrderList(page, pageSize, webOrderStatus, otherOrderType, webShopType)
                .options()
                .callback(this, new RequestObservableCall.Callback<ListResponse<CpsOrderBean>>() {
                    @Override
                    public void onSuccess(ListResponse<CpsOrderBean> response) {
                        // Only a page-1 response replaces the data; any later page is appended to
                        // the existing rows.
                        if (page == 1) {
                            cpsOrderItemAdapter.setDataList(response.getEntry());
                        } else {
                            cpsOrderItemAdapter.appendData(response.getEntry());
                        }

                        // The no-data adapter replaces the list when it is empty, and the real
                        // adapter is restored once rows appear.
                        if (cpsOrderItemAdapter.getData().size() <= 0) {
                            viewBinding.cpsOrderFragmentRl.setAdapter(noDataAdapter);
                        } else {
                            if (viewBinding.cpsOrderFragmentRl.getAdapter() instanceof NoDataAdapter) {
                                viewBinding.cpsOrderFragmentRl.setAdapter(cpsOrderItemAdapter);
                            }
                        }
                        // Both are finished because either a refresh or a load-more may be the one
                        // in progress.
                        viewBinding.cpsOrderFragmentSrl.finishRefresh();
                        viewBinding.cpsOrderFragmentSrl.finishLoadMore();

                        if (isShowProgress) tipsViewService.hideProgressDialog();
                    }

                    @Override
                    public void onFailed(ListResponse<CpsOrderBean> response) {
                        // This rolls back only if no newer request has moved the field. For
                        // example, if load-more of page 3 fails while the field is still 3, it
                        // becomes 2 and the next load-more asks for 3 again. If a refresh has
                        // already reset the field to 1, it is left alone.
                        if (page > 1 && CpsOrderFragment.this.page == page) CpsOrderFragment.this.page--;
                        viewBinding.cpsOrderFragmentSrl.finishLoadMore(false);
                        viewBinding.cpsOrderFragmentSrl.finishRefresh(false);
                        // Rows that are already loaded stay visible on failure; only an empty list
                        // switches to the no-data view.
                        if (cpsOrderItemAdapter.getData().size() <= 0) {
                            viewBinding.cpsOrderFragmentRl.setAdapter(noDataAdapter);
                        }
                        if (isShowProgress) tipsViewService.hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e, String errorString) {
                        if (page > 1 && CpsOrderFragment.this.page == page) CpsOrderFragment.this.page--;
                        if (cpsOrderItemAdapter.getData().size() <= 0) {
                            viewBinding.cpsOrderFragmentRl.setAdapter(noDataAdapter);
                        }
                        if (isShowProgress) tipsViewService.hideProgressDialog();
                        viewBinding.cpsOrderFragmentSrl.finishLoadMore(false);
                        viewBinding.cpsOrderFragmentSrl.finishRefresh(false);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 88 && resultCode == Activity.RESULT_OK) {
            // data is dereferenced without a null check, so this relies on the dialog always
            // returning an Intent with RESULT_OK.
            boolean isClickSpan = data.getBooleanExtra("isClickSpan", false);
            if (isClickSpan) {
                String type = data.getStringExtra("content");
                // A missing content extra, or content containing the same marker text as the
                // dialog title, opens the rules web page.
                if (type == null || type.contains("淘宝")) {
                    SpRouter.getService(H5RouterApi.class).startWeb("淘宝新规说明", H5PageRoutes.NEW_RULE_TB);
                }
            }
        }
    }

}
