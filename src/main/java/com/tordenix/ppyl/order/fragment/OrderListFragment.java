/*
 * Base for a paged, pull-to-refresh order list for one tab, generic over the item type. The tab
 * key is read from the arguments in onCreate. setupView then wires the refresher callbacks, builds
 * a VirtualLayoutManager with a DelegateAdapter, adds the subclass adapter and calls initData,
 * which by default loads page one. refresh() resets to page one and keeps either the subclass data
 * adapter or a shared NoDataAdapter placeholder at index 0 of the delegate, depending on whether
 * the page has items. load() fetches the next page and appends it. Subclasses supply the adapter,
 * the request builder, and setData/appendData.
 */
package com.tordenix.ppyl.order.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.tordenix.ppyl.order.databinding.FragmentOrderListBinding;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.btl.base.network.CommonRequestOptions;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.utils.UIUtil;

import java.util.List;

/**
 * 分页订单列表基类
 */
public abstract class OrderListFragment<T> extends BaseFragment<FragmentOrderListBinding> {
    /**
     * Argument key the subclass factory methods use to pass the tab key.
     */
    protected static final String ARG_TAB_KEY = "tabKey";
    private DelegateAdapter delegateAdapter;
    private NoDataAdapter noDataAdapter;
    /**
     * Number of the last requested page, counted from 1: refresh sets it to 1 and load
     * pre-increments it, so after a refresh and two loads it is 3.
     */
    private int pageNo;
    /**
     * Null when the arguments do not hold the key.
     */
    protected String tabKey;

    @Override
    protected Class<FragmentOrderListBinding> viewBindingClass() {
        return FragmentOrderListBinding.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initParams(getArguments());
    }


    /**
     * A missing bundle is replaced by an empty one so the key check needs no null test.
     */
    private void initParams(Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        if (bundle.containsKey(ARG_TAB_KEY)) {
            tabKey = bundle.getString(ARG_TAB_KEY);
        }
    }

    @Override
    public void setupView(FragmentOrderListBinding vb) {
        Context context = getContext();
        // With no context nothing is wired and delegateAdapter stays null.
        if (context == null) {
            return;
        }
        vb.refresher.setOnRefreshListener(layout -> refresh());
        vb.refresher.setOnLoadMoreListener(layout -> load());

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(context, VirtualLayoutManager.VERTICAL);
        vb.recycler.setLayoutManager(layoutManager);
        delegateAdapter = new DelegateAdapter(layoutManager);
        vb.recycler.setAdapter(delegateAdapter);
        // Adds an 11dp gap above the item at layout position 0 only; every other item gets no top
        // offset.
        vb.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                if (lp.getViewLayoutPosition() == 0) {
                    outRect.top = UIUtil.dp2px(11);
                } else {
                    outRect.top = 0;
                }
            }
        });
        // The subclass adapter takes index 0 of the delegate.
        delegateAdapter.addAdapter(getAdapter(context));

        // Hook for subclasses; by default it loads the first page.
        initData();
    }

    protected void initData() {
        refresh();
    }

    protected abstract DelegateAdapter.Adapter getAdapter(Context context);

    protected abstract CommonRequestOptions.Builder<ListResponse<T>> request(final int pageNo);

    protected abstract void setData(List<T> data);

    protected abstract void appendData(final List<T> data);

    /**
     * Reloads from page one and decides between showing the list and the placeholder.
     */
    protected void refresh() {
        pageNo = 1;
        request(pageNo).callback(this, new RequestObservableCall.Callback<ListResponse<T>>() {
            @Override
            public void onSuccess(ListResponse<T> result) {
                boolean hasNext;
                List<T> data = result.getEntry();
                hasNext = result.isHasNext();
                // A null or empty first page shows the placeholder and also ends load-more,
                // whatever the server reported.
                if (data == null || data.size() == 0) {
                    setNoData();
                    hasNext = false;
                } else {
                    // When the delegate holds no adapter, the data adapter is added before the
                    // data is set.
                    if (delegateAdapter.getAdaptersCount() == 0) {
                        delegateAdapter.addAdapter(getAdapter(getContext()));
                    } else {
                        // If index 0 holds the placeholder, it is removed and the delegate cleared
                        // and notified before the data adapter is added back, so no stale
                        // placeholder row stays on screen.
                        DelegateAdapter.Adapter adapter = delegateAdapter.findAdapterByIndex(0);
                        if (adapter instanceof NoDataAdapter) {
                            Log.d("[PPYM_ORDER]", "OrderListFragment change noData to data tab=" + tabKey);
                            delegateAdapter.removeAdapter(noDataAdapter);
                            delegateAdapter.clear();
                            delegateAdapter.notifyDataSetChanged();
                            delegateAdapter.addAdapter(getAdapter(getContext()));
                        }
                    }
                    setData(data);
                }
                // hasNext decides whether the refresher finishes normally, keeping load-more
                // available, or marks that there is no more data.
                if (hasNext) {
                    viewBinding.refresher.finishRefresh();
                } else {
                    viewBinding.refresher.finishRefreshWithNoMoreData();
                }
            }

            @Override
            public void onFailed(ListResponse<T> error) {
                viewBinding.refresher.finishRefreshWithNoMoreData();
                tipsViewService.showError(error.getMessage());
                setNoData();
            }

            @Override
            public void onError(Throwable tr, String err) {
                viewBinding.refresher.finishRefreshWithNoMoreData();
                tipsViewService.showError(err);
                setNoData();
            }
        });
    }

    protected void load() {
        // Pre-increment, so the first load after a refresh asks for page 2.
        request(++pageNo).callback(this, new RequestObservableCall.Callback<ListResponse<T>>() {
                    @Override
                    public void onSuccess(ListResponse<T> result) {
                        List<T> data = result.getEntry();
                        boolean hasNext = result.isHasNext();
                        // An empty page counts as the end even if the server reported more.
                        if (data == null || data.size() == 0) {
                            hasNext = false;
                        }
                        if (hasNext) {
                            viewBinding.refresher.finishLoadMore();
                        } else {
                            viewBinding.refresher.finishLoadMoreWithNoMoreData();
                        }
                        // appendData receives the page as it came, including a null or empty list.
                        appendData(data);
                    }

                    @Override
                    public void onFailed(ListResponse<T> error) {
                        // Items already shown are kept; only the load-more state is ended and the
                        // message shown.
                        viewBinding.refresher.finishLoadMoreWithNoMoreData();
                        tipsViewService.showError(error.getMessage());
                    }

                    @Override
                    public void onError(Throwable tr, String err) {
                        viewBinding.refresher.finishLoadMoreWithNoMoreData();
                        tipsViewService.showError(err);
                    }
                }
        );
    }

    /**
     * Puts the placeholder at index 0 in place of whatever is there; it is created on first use
     * and reused afterwards.
     */
    private void setNoData() {
        Log.d("[PPYM_ORDER]", "OrderListFragment setNoData tab=" + tabKey);
        if (noDataAdapter == null) {
            String noDataImage = ImageResources.IMG_SUFFIX_YL_NORMAL;
            noDataAdapter = new NoDataAdapter(getContext(), "您还没有相关订单", noDataImage);
        }
        // Removes index 0, which holds either the data adapter or an earlier placeholder, then
        // clears and notifies so old rows are dropped before the placeholder is added.
        delegateAdapter.removeAdapter(0);
        delegateAdapter.clear();
        delegateAdapter.notifyDataSetChanged();
        delegateAdapter.addAdapter(noDataAdapter);
        delegateAdapter.notifyDataSetChanged();
    }
}
