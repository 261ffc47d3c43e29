/*
 * Shows commodity search results for the keyword typed in the hosting SearchCommodityActivity,
 * with a general, sales and price sort bar above a paged list. A refresh, a sort change or a
 * SEARCH_RESULT_REFRESH bus event runs search(), which resets to page 1 and replaces the list. A
 * load-more gesture runs searchLoad(), which requests the next page and appends to it. Both build
 * their query from the shared sortBy, sortType and listId fields through getParams(). The root
 * DelegateAdapter holds either the result list adapter or a no-data adapter, and
 * setupSearchAdapter() and setSearchNoData() swap between the two.
 */
package com.tordenix.ppyl.commodity.search;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.bean.CommodityListEntry;
import com.tordenix.ppyl.commodity.databinding.FragmentSearchResultBinding;
import com.tordenix.ppyl.commodity.request.CommodityApi;
import com.tordenix.ppyl.commodity.search.adapter.SearchCommodityListAdapter;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.base.commodity.entry.CommodityListItemEntry;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.utils.LiveBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchResultCommodityFragment extends BaseFragment<FragmentSearchResultBinding> {

    /**
     * Values sent as sortBy. The general order is 0, which getParams leaves out of the request
     * entirely.
     */
    private static final int SORT_BY_SALES = 2;
    private static final int SORT_BY_PRICE = 3;

    /**
     * Current sort field: 0 for general, SORT_BY_SALES or SORT_BY_PRICE. While it is 0 it is
     * omitted from the request.
     */
    private int sortBy;
    /**
     * Price direction: 0 when price sorting is not active, 1 for ascending and 2 for descending,
     * matching the arrow icons set in setSortByPrice.
     */
    private int sortType;
    /**
     * Root adapter of the recycler. It holds one child at a time, either the result list or the
     * no-data view.
     */
    private DelegateAdapter searchResultAdapter;

    private SearchCommodityListAdapter searchListAdapter;
    private NoDataAdapter noDataAdapter;

    /**
     * Id taken from the latest successful response's entry. Once it is non-empty, getParams sends
     * it on every later request, including a new first-page search.
     */
    private String listId;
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
        // Pull-to-refresh restarts from page 1. Load-more fetches the next page with the same key
        // and sort.
        binding.refresher.setOnRefreshListener(layout -> search());
        binding.refresher.setOnLoadMoreListener(layout -> searchLoad());

        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext(), RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(virtualLayoutManager);

        searchResultAdapter = new DelegateAdapter(virtualLayoutManager);
        binding.recycler.setAdapter(searchResultAdapter);
        binding.recycler.addOnScrollListener(onScrollListener);

        binding.icToTop.setOnClickListener(v -> binding.recycler.smoothScrollToPosition(0));
        binding.tvSortGeneral.setOnClickListener(v -> setSortByGeneral());
        binding.tvSortSales.setOnClickListener(v -> setSortBySales());
        binding.llSortPrice.setOnClickListener(v -> setSortByPrice());
    }

    /**
     * Shows the back-to-top button once the list's computed vertical scroll offset reaches 2000
     * and hides it below that. The button's click scrolls smoothly back to position 0.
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
     * Reruns the first-page search whenever the bus posts on SEARCH_RESULT_REFRESH while
     * subscribed. The posted string is ignored.
     */
    private final Observer<String> refreshObserver = value -> {
        Log.d("[PPYM_COMMODITY]", "SearchResultCommodityFragment refresh");
        search();
    };

    @Override
    public void onResume() {
        super.onResume();
        // The subscription is made on each resume, with this fragment as the lifecycle owner.
        LiveBus.subscribeForMulti(BusConstant.SEARCH_RESULT_REFRESH, this, String.class,  refreshObserver);
    }

    @Override
    public void onPause() {
        super.onPause();
        LiveBus.removeObserver(BusConstant.ORDER_LIST_REFRESH, refreshObserver);
    }

    private void setSortByGeneral() {
        // Tapping the already active general sort does nothing, so no duplicate request is sent.
        if (sortBy == 0) {
            return;
        }

        viewBinding.tvSortGeneral.setTextColor(ContextCompat.getColor(getContext(), R.color.orange_red));
        viewBinding.tvSortSales.setTextColor(ContextCompat.getColor(getContext(), R.color.subtitle_999999));
        viewBinding.tvSortPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.subtitle_999999));
        viewBinding.ivSortPrice.setImageResource(R.drawable.ic_sort);
        // Zeroing both fields drops sortBy and sortType from the next request built by getParams.
        sortBy = 0;
        sortType = 0;
        search();
    }

    private void setSortBySales() {
        // Tapping sales while it is already active neither recolors the bar nor sends a request.
        if (sortBy == SORT_BY_SALES) {
            return;
        }

        viewBinding.tvSortGeneral.setTextColor(ContextCompat.getColor(getContext(), R.color.subtitle_999999));
        viewBinding.tvSortSales.setTextColor(ContextCompat.getColor(getContext(), R.color.orange_red));
        viewBinding.tvSortPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.subtitle_999999));
        viewBinding.ivSortPrice.setImageResource(R.drawable.ic_sort);
        sortBy = SORT_BY_SALES;
        // The price direction is reset, so a later price tap starts again at ascending.
        sortType = 0;
        search();
    }

    /**
     * Unlike the other two sorts there is no early return. Each tap flips the price direction and
     * searches again.
     */
    private void setSortByPrice() {
        viewBinding.tvSortGeneral.setTextColor(ContextCompat.getColor(getContext(), R.color.subtitle_999999));
        viewBinding.tvSortSales.setTextColor(ContextCompat.getColor(getContext(), R.color.subtitle_999999));
        viewBinding.tvSortPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.orange_red));
        // From 0 (another sort active) or from 2 the direction becomes 1 (ascending); from 1 it
        // becomes 2 (descending). For example, three taps starting from general give 1, then 2,
        // then 1.
        sortType = sortType == 1 ? 2 : 1;
        if (sortType == 1) {
            viewBinding.ivSortPrice.setImageResource(R.drawable.ic_sort_asc);
        } else {
            viewBinding.ivSortPrice.setImageResource(R.drawable.ic_sort_des);
        }
        sortBy = SORT_BY_PRICE;
        search();
    }

    /**
     * Loads page 1 and replaces whatever the list shows, with a progress indicator while the
     * request runs.
     */
    private void search() {
        // Re-enables load-more, which an earlier last page or failure may have disabled.
        viewBinding.refresher.resetNoMoreData();
        pageNo = 1;
        Map<String, Object> params = getParams();
        RequestHelper.obtain(CommodityApi.class)
                .searchCommodity(getKey(), pageNo, params)
                .options()
                .withProgressUI()
                .callback(SearchResultCommodityFragment.this, new RequestObservableCall.Callback<Response<CommodityListEntry>>() {
                    @Override
                    public void onSuccess(Response<CommodityListEntry> response) {
                        CommodityListEntry entry = response.getEntry();
                        List<CommodityListItemEntry> itemEntries = null;
                        // A null entry leaves listId unchanged and is handled as no results.
                        if (entry != null) {
                            listId = entry.getListId();
                            itemEntries = entry.getItemList();
                        }
                        boolean hasNext = response.isHasNext();

                        // Puts the list adapter back into the recycler if the no-data view
                        // occupied it, before any data is set.
                        setupSearchAdapter();
                        // A non-null but empty list is shown as an empty list, not as the no-data
                        // view.
                        if (itemEntries != null) {
                            searchListAdapter.setDataList(itemEntries);
                        } else {
                            searchListAdapter.setDataList(null);
                            onSearchNoData();
                            // Forcing this to false disables load-more when there is nothing to
                            // page through.
                            hasNext = false;
                        }

                        // finishRefreshWithNoMoreData ends the refresh animation and also disables
                        // load-more.
                        if (!hasNext) {
                            viewBinding.refresher.finishRefreshWithNoMoreData();
                        } else {
                            viewBinding.refresher.finishRefresh();
                        }
                    }

                    @Override
                    public void onFailed(Response<CommodityListEntry> response) {
                        // On a failed response or an error, the list is replaced by the no-data
                        // view and load-more stays off until the next search.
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
     * Appends the next page without a progress indicator. It uses searchListAdapter, which is
     * created only when search() gets a successful response.
     */
    private void searchLoad() {

        Map<String, Object> params = getParams();
        RequestHelper.obtain(CommodityApi.class)
                .searchCommodity(getKey(), ++pageNo, params)
                .options()
                .callback(SearchResultCommodityFragment.this, new RequestObservableCall.Callback<Response<CommodityListEntry>>() {
                    @Override
                    public void onSuccess(Response<CommodityListEntry> response) {
                        CommodityListEntry entry = response.getEntry();
                        List<CommodityListItemEntry> itemEntries = null;
                        if (entry != null) {
                            listId = entry.getListId();
                            itemEntries = entry.getItemList();
                        }
                        boolean hasNext = response.isHasNext();

                        // Null items add nothing to the list and end paging.
                        if (itemEntries != null) {
                            searchListAdapter.appendData(itemEntries);
                        } else {
                            hasNext = false;
                        }
                        // The load-more animation is ended first. When hasNext is false, the
                        // following call also disables further loads.
                        viewBinding.refresher.finishLoadMore();
                        if (!hasNext) {
                            viewBinding.refresher.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailed(Response<CommodityListEntry> response) {
                        // Failures keep the rows already shown and only stop further paging.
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
     * Creates the list adapter once and makes it the root's only child. It is added when the root
     * is empty, swapped in when the no-data adapter sits at index 0, and left untouched when it is
     * already present.
     */
    private void setupSearchAdapter() {
        if (searchListAdapter == null) {
            searchListAdapter = new SearchCommodityListAdapter(getContext());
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
     * Builds the no-data adapter on first use and only resets its message on later uses. It then
     * gives it an empty button label with no listener and makes it the root's only child.
     */
    private void setSearchNoData() {
        if (noDataAdapter == null) {
            noDataAdapter = new NoDataAdapter(getContext(),
                    "未搜索到商品，可以换个关键词试试", ImageResources.IMG_SUFFIX_YL_NORMAL);
        } else {
            noDataAdapter.setData("未搜索到商品，可以换个关键词试试");
        }
        noDataAdapter.setButton("", null);
        // Clearing first keeps the no-data view from ever sitting alongside the result list.
        searchResultAdapter.clear();
        searchResultAdapter.addAdapter(noDataAdapter);
    }

    /**
     * The key comes from the hosting SearchCommodityActivity's input. Under any other activity, or
     * when the fragment is detached, an empty string is searched.
     */
    private String getKey() {
        if (getActivity() instanceof SearchCommodityActivity) {
            return ((SearchCommodityActivity) getActivity()).getInputKey();
        }
        return "";
    }

    /**
     * Only set values go into the map: listId when it is non-empty, and sortBy and sortType when
     * they are positive. For example, price descending with no listId yields {sortBy=3,
     * sortType=2}, and the general order with no listId yields an empty map.
     */
    private Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(listId)) {
            params.put("listId", listId);
        }
        if (sortBy > 0) {
            params.put("sortBy", sortBy);
        }
        if (sortType > 0) {
            params.put("sortType", sortType);
        }
        return params;
    }
}
