/*
 * Lists the JD brands of one category in a paged RecyclerView inside a pull-to-refresh root, with
 * a placeholder when nothing is returned. newInstance stores the category id in the arguments, and
 * setupView reads it back, builds a DelegateAdapter over a VirtualLayoutManager, registers the
 * list adapter and starts the first refresh. refresh reloads page 1 and loadMore fetches the next
 * page, both asking for 20 items. The DelegateAdapter holds at index 0 either the list adapter or
 * the no-data adapter, and refresh and setNoData swap between them.
 */
package com.tordenix.ppyl.commodity.cps.jd;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.tordenix.ppyl.commodity.cps.jd.entry.JDBrandItemInfo;
import com.tordenix.ppyl.commodity.cps.jd.entry.JDBrandListAdapter;
import com.tordenix.ppyl.commodity.cps.request.CpsApi;
import com.tordenix.ppyl.commodity.databinding.FragmentCheapBinding;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.utils.UIUtil;

import java.util.List;

public class JdBrandFragment extends BaseFragment<FragmentCheapBinding> {
    private static final String ARG_CAT_ID = "catId";

    private int catId;
    /**
     * 1-based page of the last request: refresh sets it to 1 and loadMore raises it before asking,
     * so the first loadMore after a refresh fetches page 2.
     */
    private int pageNo;

    private DelegateAdapter delegateAdapter;
    private JDBrandListAdapter listAdapter;
    /**
     * Created lazily by setNoData and reused on later swaps.
     */
    private NoDataAdapter noDataAdapter;

    public static JdBrandFragment newInstance(int catId) {
        final JdBrandFragment fragment = new JdBrandFragment();
        final Bundle args = new Bundle();
        args.putInt(ARG_CAT_ID, catId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<FragmentCheapBinding> viewBindingClass() {
        return FragmentCheapBinding.class;
    }

    @Override
    public void setupView(FragmentCheapBinding viewBinding) {
        // Read through routerViewService under the same key that newInstance writes into the
        // arguments.
        catId = routerViewService.getRouterInt(ARG_CAT_ID);

        final Context context = getContext();
        // Without a context, setup stops here, before any listener, adapter or request is set up.
        if (context == null) {
            return;
        }

        viewBinding.getRoot().setOnRefreshListener(refreshLayout -> refresh());
        viewBinding.getRoot().setOnLoadMoreListener(refreshLayout -> loadMore());

        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(context, VirtualLayoutManager.VERTICAL);
        delegateAdapter = new DelegateAdapter(layoutManager);

        viewBinding.recycler.setLayoutManager(layoutManager);
        viewBinding.recycler.setAdapter(delegateAdapter);
        viewBinding.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                //noinspection ConstantConditions
                if (layoutParams.getViewLayoutPosition() == 0) {
                    outRect.top = UIUtil.dp2px(10);
                } else {
                    outRect.top = UIUtil.dp2px(0);
                }
                outRect.bottom = UIUtil.dp2px(10);
            }
        });

        listAdapter = new JDBrandListAdapter(context, catId);
        delegateAdapter.addAdapter(listAdapter);
        // The list adapter is already registered, so a first non-empty page normally goes straight
        // to setDataList.
        refresh();
    }

    private void refresh() {
        pageNo = 1;
        // Clears a no-more state left by earlier paging, so load-more works again after a refresh.
        viewBinding.getRoot().resetNoMoreData();
        RequestHelper.obtain(CpsApi.class).getJDBrandList(pageNo, 20, catId).options().callback(this, new RequestObservableCall.Callback<ListResponse<JDBrandItemInfo>>() {
            @Override
            public void onSuccess(ListResponse<JDBrandItemInfo> response) {
                boolean hasMoreData = response.isHasNext();
                final List<JDBrandItemInfo> entry = response.getEntry();

                // An empty or missing page shows the placeholder and disables load-more regardless
                // of isHasNext.
                if (entry == null || entry.size() == 0) {
                    setNoData();
                    hasMoreData = false;
                } else {
                    if (delegateAdapter.getAdaptersCount() == 0) {
                        delegateAdapter.addAdapter(listAdapter);
                    } else {
                        // Swaps the placeholder back out when data arrives after an earlier empty
                        // or failed refresh; if the list adapter is already at index 0, nothing
                        // changes.
                        if (delegateAdapter.findAdapterByIndex(0) instanceof NoDataAdapter) {
                            delegateAdapter.removeAdapter(noDataAdapter);
                            delegateAdapter.clear();
                            delegateAdapter.notifyDataSetChanged();

                            delegateAdapter.addAdapter(listAdapter);
                        }
                    }
                    listAdapter.setDataList(entry);
                }

                // When hasNext is true and data arrived, load-more stays open; otherwise the
                // footer is set to no more data.
                if (hasMoreData) {
                    viewBinding.getRoot().finishRefresh();
                } else {
                    viewBinding.getRoot().finishRefreshWithNoMoreData();
                }
            }

            @Override
            public void onFailed(ListResponse<JDBrandItemInfo> response) {
                tipsViewService.showError(response.getMessage());
                viewBinding.getRoot().finishRefreshWithNoMoreData();
                // A failed refresh both locks load-more and replaces the list with the
                // placeholder.
                setNoData();
            }

            @Override
            public void onError(Throwable t, String msg) {
                tipsViewService.showError(msg);
                viewBinding.getRoot().finishRefreshWithNoMoreData();
                setNoData();
            }
        });
    }

    private void loadMore() {
        pageNo++;
        RequestHelper.obtain(CpsApi.class).getJDBrandList(pageNo, 20, catId).options().callback(this, new RequestObservableCall.Callback<ListResponse<JDBrandItemInfo>>() {
            @Override
            public void onSuccess(ListResponse<JDBrandItemInfo> response) {
                boolean hasMoreData = response.isHasNext();
                final List<JDBrandItemInfo> entry = response.getEntry();
                if (entry == null || entry.size() == 0) {
                    // An empty page ends paging even if the response says there is a next one; the
                    // rows already shown stay.
                    hasMoreData = false;
                } else {
                    listAdapter.appendData(entry);
                }

                if (hasMoreData) {
                    viewBinding.getRoot().finishLoadMore();
                } else {
                    viewBinding.getRoot().finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFailed(ListResponse<JDBrandItemInfo> response) {
                tipsViewService.showError(response.getMessage());
                // After a failure, paging stops until the next refresh, which resets pageNo to 1.
                viewBinding.getRoot().finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onError(Throwable t, String msg) {
                tipsViewService.showError(msg);
                viewBinding.getRoot().finishLoadMoreWithNoMoreData();
            }
        });
    }

    /**
     * Whatever sits at index 0, the list or an earlier placeholder, is removed before the
     * placeholder is added, so repeated calls leave a single placeholder in place.
     */
    private void setNoData() {
        if (noDataAdapter == null) {
            noDataAdapter = new NoDataAdapter(getContext(), "暂无数据", ImageResources.IMG_SUFFIX_YL_NORMAL);
        }
        delegateAdapter.removeAdapter(0);
        delegateAdapter.clear();
        delegateAdapter.notifyDataSetChanged();

        delegateAdapter.addAdapter(noDataAdapter);
        delegateAdapter.notifyDataSetChanged();
    }
}
