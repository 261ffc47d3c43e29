/*
 * Shows exhibition-venue search results for the keyword typed in the hosting
 * SearchCommodityActivity, as a paged list without sort options. A refresh or a
 * SEARCH_RESULT_REFRESH bus event runs search(), which resets to page 1 and replaces the list. A
 * load-more gesture runs searchLoad(), which requests the next page and appends to it. The root
 * DelegateAdapter holds either the ExhibitionParkAdapter results or a no-data adapter, swapped by
 * setupSearchAdapter() and setSearchNoData(). Requests carry only the key and the page number.
 */
package com.tordenix.ppyl.commodity.search;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.tordenix.ppyl.commodity.databinding.FragmentSearchResultBinding;
import com.tordenix.ppyl.commodity.request.CommodityApi;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.base.commodity.ExhibitionParkAdapter;
import com.tordenix.ppym.base.commodity.entry.ExhibitionParkInfo;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.utils.LiveBus;
import com.tordenix.ppym.utils.UIUtil;

import java.util.List;

public class SearchResultExhibitionParkFragment extends BaseFragment<FragmentSearchResultBinding> {

    /**
     * Root adapter of the recycler. It holds one child at a time, either the venue list or the
     * no-data view.
     */
    private DelegateAdapter searchResultAdapter;

    private ExhibitionParkAdapter searchListAdapter;
    private NoDataAdapter noDataAdapter;

    /**
     * Page last requested. search sets it to 1 and searchLoad increments it before asking, so the
     * first load-more requests page 2.
     */
    private int pageNo;

    @Override
    protected Class<FragmentSearchResultBinding> viewBindingClass() {
        return FragmentSearchResultBinding.class;
    }

    @Override
    public void setupView(FragmentSearchResultBinding binding) {
        binding.refresher.setOnRefreshListener(layout -> search());
        binding.refresher.setOnLoadMoreListener(layout -> searchLoad());

        // The shared layout's sort bar is hidden. Venue requests send no sort parameters.
        binding.llSortContainer.setVisibility(View.GONE);

        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext(), RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(virtualLayoutManager);

        searchResultAdapter = new DelegateAdapter(virtualLayoutManager);
        binding.recycler.setAdapter(searchResultAdapter);
        binding.recycler.addOnScrollListener(onScrollListener);
        // Removing the decoration before adding it keeps a repeated setupView from attaching the
        // same instance to the recycler twice.
        binding.recycler.removeItemDecoration(itemDecoration);
        // Created only once and then reused, so the removal above always targets the instance that
        // was added earlier.
        if (itemDecoration == null) {
            itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Gives every item a 10 dp gap above it, converted to pixels.
                    outRect.top = UIUtil.dp2px(10.0F);
                }
            };
        }
        binding.recycler.addItemDecoration(itemDecoration);

        binding.icToTop.setOnClickListener(v -> binding.recycler.smoothScrollToPosition(0));
    }

    /**
     * Kept in a field so that setupView can remove the previously added instance.
     */
    private RecyclerView.ItemDecoration itemDecoration;

    /**
     * Shows the back-to-top button once the computed vertical scroll offset is at least 2000 and
     * hides it below that.
     */
    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (viewBinding.recycler.computeVerticalScrollOffset() >= 2000) {
                viewBinding.icToTop.setVisibility(View.VISIBLE);
            } else {
                viewBinding.icToTop.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Reruns the first-page search when the bus posts on SEARCH_RESULT_REFRESH. The posted value
     * is ignored.
     */
    private final Observer<String> refreshObserver = value -> {
        Log.d("[PPYM_COMMODITY]", "SearchResultExhibitionParkFragment refresh");
        search();
    };

    @Override
    public void onResume() {
        super.onResume();
        LiveBus.subscribeForMulti(BusConstant.SEARCH_RESULT_REFRESH, this, String.class,  refreshObserver);
    }

    @Override
    public void onPause() {
        super.onPause();
        LiveBus.removeObserver(BusConstant.ORDER_LIST_REFRESH, refreshObserver);
    }

    private void search() {
        // Re-enables load-more, which an earlier last page or failure may have disabled. This
        // first-page request shows a progress indicator.
        viewBinding.refresher.resetNoMoreData();
        pageNo = 1;
        RequestHelper.obtain(CommodityApi.class)
                .searchExhibitionPark(getKey(), pageNo)
                .options()
                .withProgressUI()
                .callback(SearchResultExhibitionParkFragment.this, new RequestObservableCall.Callback<ListResponse<ExhibitionParkInfo>>() {
                    @Override
                    public void onSuccess(ListResponse<ExhibitionParkInfo> response) {
                        List<ExhibitionParkInfo> entry = response.getEntry();
                        boolean hasNext = response.isHasNext();

                        // Restores the venue adapter if the no-data view held the recycler, before
                        // data is set.
                        setupSearchAdapter();
                        // A null entry clears the list, shows the no-data view and disables
                        // load-more. An empty list is shown as an empty list instead.
                        if (entry != null) {
                            searchListAdapter.setDataList(entry);
                        } else {
                            searchListAdapter.setDataList(null);
                            onSearchNoData();
                            hasNext = false;
                        }

                        if (!hasNext) {
                            viewBinding.refresher.finishRefreshWithNoMoreData();
                        } else {
                            viewBinding.refresher.finishRefresh();
                        }
                    }

                    @Override
                    public void onFailed(ListResponse<ExhibitionParkInfo> response) {
                        // Failures and errors replace the list with the no-data view and stop
                        // paging until the next refresh.
                        tipsViewService.showError(response.getMessage());
                        viewBinding.refresher.finishRefreshWithNoMoreData();
                        onSearchNoData();
                    }

                    @Override
                    public void onError(Throwable e, String message) {
                        tipsViewService.showError(message);
                        viewBinding.refresher.finishRefreshWithNoMoreData();
                        onSearchNoData();
                    }
                });

    }

    /**
     * Appends without a progress indicator and uses searchListAdapter, which only a successful
     * search creates. pageNo advances before the request, whatever the outcome.
     */
    private void searchLoad() {

        RequestHelper.obtain(CommodityApi.class)
                .searchExhibitionPark(getKey(), ++pageNo)
                .options()
                .callback(SearchResultExhibitionParkFragment.this, new RequestObservableCall.Callback<ListResponse<ExhibitionParkInfo>>() {
                    @Override
                    public void onSuccess(ListResponse<ExhibitionParkInfo> response) {
                        List<ExhibitionParkInfo> entry = response.getEntry();
                        boolean hasNext = response.isHasNext();

                        if (entry != null) {
                            searchListAdapter.appendData(entry);
                        } else {
                            hasNext = false;
                        }
                        // Ends the load animation first. When there is no next page, it then
                        // disables further loads.
                        viewBinding.refresher.finishLoadMore();
                        if (!hasNext) {
                            viewBinding.refresher.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailed(ListResponse<ExhibitionParkInfo> response) {
                        // Rows already shown stay in place; only further paging stops.
                        tipsViewService.showError(response.getMessage());
                        viewBinding.refresher.finishLoadMoreWithNoMoreData();
                    }

                    @Override
                    public void onError(Throwable e, String message) {
                        tipsViewService.showError(message);
                        viewBinding.refresher.finishLoadMoreWithNoMoreData();
                    }
                });
    }

    /**
     * Creates the venue adapter once. It is added to an empty root, swapped in for a no-data
     * adapter at index 0, or left untouched when already present.
     */
    private void setupSearchAdapter() {
        if (searchListAdapter == null) {
            searchListAdapter = new ExhibitionParkAdapter(getContext());
        }
        if (searchResultAdapter.getAdaptersCount() == 0) {
            searchResultAdapter.addAdapter(searchListAdapter);
        } else {
            if (searchResultAdapter.findAdapterByIndex(0) instanceof NoDataAdapter) {
                searchResultAdapter.clear();
                searchResultAdapter.addAdapter(searchListAdapter);
            }
        }
    }

    private void onSearchNoData() {
        setSearchNoData();
    }

    /**
     * Creates the no-data adapter on first use and resets its message afterwards. Clearing the
     * root first makes the no-data view its only child.
     */
    private void setSearchNoData() {
        if (noDataAdapter == null) {
            noDataAdapter = new NoDataAdapter(getContext(),
                    "未搜索到会场，可以换个关键词试试", ImageResources.IMG_SUFFIX_YL_NORMAL);
        } else {
            noDataAdapter.setData("未搜索到会场，可以换个关键词试试");
        }
        noDataAdapter.setButton("", null);
        searchResultAdapter.clear();
        searchResultAdapter.addAdapter(noDataAdapter);
    }

    /**
     * The key comes from the host SearchCommodityActivity's input. Any other activity, or no
     * activity at all, gives an empty key.
     */
    private String getKey() {
        if (getActivity() instanceof SearchCommodityActivity) {
            return ((SearchCommodityActivity) getActivity()).getInputKey();
        }
        return "";
    }
}
