/*
 * Runs a product search screen. Typing in the box resets any shown results and asks the server for
 * suggestions, while the search button, the IME search action, a hot key, a history key or a
 * suggestion runs a paged search whose results fill a RecyclerView through a DelegateAdapter. The
 * screen switches between two states by visibility: the history and hot-key area, with suggestions
 * over it, and the result list inside the refresher. The isClickSearchKey flag links
 * clickSearchKey to the text watcher. Past searches are kept as one delimited string in commodity
 * storage, newest first and capped at ten.
 */
package com.tordenix.ppyl.commodity.pt;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.bean.StrEntry;
import com.tordenix.ppyl.commodity.databinding.ActivitySearchPtBinding;
import com.tordenix.ppyl.commodity.databinding.AdapterSearchHistoryItemBinding;
import com.tordenix.ppyl.commodity.request.CommodityApi;
import com.tordenix.ppyl.commodity.search.SearchAssociationAdapter;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.base.commodity.YlSxGuessAdapter;
import com.tordenix.ppym.base.commodity.entry.BaseCommodityItemEntry;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.TBAssociationResponse;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.services.serviceapi.storage.StorageService;
import com.tordenix.ppym.utils.SoftKeyboardUtil;
import com.tordenix.ppym.widgets.autoflow.FlowAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered with the service pool under this path; the factory in this package creates its
 * instances and proxies.
 */
@Service(path = "/commodity/ptSearch")
public class SearchPtActivity extends PpymActivity<ActivitySearchPtBinding> implements IService {

    /**
     * Separator placed between keys in the stored history string; it holds no regex
     * metacharacters, so the split calls treat it literally.
     */
    private static final String SPLIT_SEARCH_KEY = "ppyl_key_split";
    /**
     * Backing store for the history string, always read and written under the key
     * "search_association_history".
     */
    private final StorageService storageService = StorageHelper.getCommodityStorage();
    private SearchAssociationAdapter associationAdapter;
    private YlSxGuessAdapter searchListAdapter;
    /**
     * Holds one child adapter at a time, either the result list or the no-data placeholder;
     * created lazily in clickSearchBtn.
     */
    private DelegateAdapter searchResultAdapter;
    private VirtualLayoutManager searchResultLayoutManager;
    private NoDataAdapter noDataAdapter;

    // Set when the input text is filled in from a picked key, so the text change skips the association lookup
    private boolean isClickSearchKey = false;
    /**
     * Last page requested: search sets it to 1 and each load-more pre-increments it, so the first
     * load-more asks for page 2.
     */
    private int pageNo;

    @Override
    protected void onResume() {
        super.onResume();
        // The status bar is made translucent on each resume; setupView pads the action bar by the
        // status bar height so it is not drawn under it.
        setStatusBarTranslucent(true);
    }

    @Override
    protected Class<ActivitySearchPtBinding> viewBindingClass() {
        return ActivitySearchPtBinding.class;
    }

    @Override
    public void setupView(ActivitySearchPtBinding vb) {
        // Optional key passed through the router; when non-empty, the screen searches for it at
        // the end of setup.
        final String text = routerViewService.getRouterString("text");
        vb.actionContainer.setPadding(0, getStatusBarHeight(this), 0, 0);

        vb.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is shown only while the box has text.
                if (s.length() > 0) {
                    vb.clearBtn.setVisibility(View.VISIBLE);
                } else {
                    vb.clearBtn.setVisibility(View.GONE);
                }
                // Typed edits go back to the history view and fetch suggestions; text set by
                // clickSearchKey skips both, since a search follows it at once.
                if (!isClickSearchKey) {
                    resetSearch();
                    association(s.toString());
                }
                // The flag is cleared after every change, so only the one programmatic setText is
                // skipped.
                isClickSearchKey = false;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        vb.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                clickSearchBtn();
            }
            // Returning false lets the default IME handling go on after the search starts.
            return false;
        });
        vb.etSearch.setFocusable(true);
        vb.etSearch.setFocusableInTouchMode(true);
        vb.etSearch.requestFocus();

        // Pull-to-refresh reruns the query from page 1; pulling up loads the next page.
        vb.refresher.setOnRefreshListener(refreshLayout -> search());
        vb.refresher.setOnLoadMoreListener(refreshLayout -> searchLoad());
        vb.recyclerResult.addOnScrollListener(onScrollListener);

        vb.icToTop.setOnClickListener(v -> vb.recyclerResult.smoothScrollToPosition(0));

        // Hot keys and history are loaded before any router key is searched, so they are in place
        // when the user goes back to the history view.
        requestHotKey();

        setupHistoryKey();

        if (!TextUtils.isEmpty(text)) {
            clickSearchKey(text);
        }
    }

    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The to-top button appears once the list is scrolled 2000 px or more: an offset of
            // 1999 hides it, 2000 shows it.
            if (viewBinding.recyclerResult.computeVerticalScrollOffset() >= 2000) {
                viewBinding.icToTop.setVisibility(View.VISIBLE);
            } else {
                viewBinding.icToTop.setVisibility(View.GONE);
            }
        }
    };

    private void requestHotKey() {
        RequestHelper.obtain(CommodityApi.class)
                .getSearchHotKey().options()
                .callback(this, new RequestObservableCall.Callback<ListResponse<StrEntry>>() {
                    @Override
                    public void onSuccess(ListResponse<StrEntry> response) {
                        List<StrEntry> entries = response.getEntry();
                        // Only the first ten hot keys are shown; subList gives a view of the
                        // response list, so 15 entries become indices 0 to 9.
                        if (entries != null && entries.size() > 10) {
                            entries = entries.subList(0, 10);
                        }
                        final HistoryFlowAdapter<StrEntry> entryHotFlowAdapter = new HistoryFlowAdapter<>(entries);
                        viewBinding.flowHot.setAdapter(entryHotFlowAdapter);
                        viewBinding.flowHot.setOnItemClickListener((position, flowItem) -> {
                            final String key = entryHotFlowAdapter.getItem(position).getKey();
                            clickSearchKey(key);
                        });
                    }

                    @Override
                    public void onError(Throwable t, String errMsg) {

                    }

                    @Override
                    public void onFailed(ListResponse<StrEntry> response) {

                    }
                });
    }

    private void setupHistoryKey() {
        // Old views are removed first, so calling this again after a search or delete does not
        // stack duplicate items.
        viewBinding.flowHistory.clearViews();
        final List<StrEntry> historyKeys = getHistoryKeys();
        // Absent or empty history hides both the title bar and the flow.
        if (historyKeys == null || historyKeys.size() == 0) {
            viewBinding.historyTitleBar.setVisibility(View.GONE);
            viewBinding.flowHistory.setVisibility(View.GONE);
            return;
        }
        viewBinding.historyTitleBar.setVisibility(View.VISIBLE);
        viewBinding.flowHistory.setVisibility(View.VISIBLE);
        final HistoryFlowAdapter<StrEntry> entryFlowAdapter = new HistoryFlowAdapter<>(historyKeys);
        viewBinding.flowHistory.setAdapter(entryFlowAdapter);
        viewBinding.flowHistory.setOnItemClickListener((position, flowItem) -> {
            final String key = entryFlowAdapter.getItem(position).getKey();
            clickSearchKey(key);
        });
        // A long press asks for confirmation, then deletes the key from storage and removes just
        // that view instead of rebuilding the flow.
        viewBinding.flowHistory.setOnLongItemClickListener((position, flowItem) -> {
            final String key = entryFlowAdapter.getItem(position).getKey();
            tipsViewService.showConfirm("", "确认删除该条记录？", "取消", "确认", (dialog, which) -> {
                delHistoryKey(key);
                viewBinding.flowHistory.removeView(flowItem);
                dialog.dismiss();
            });
        });
    }


    private void association(String key) {
        // Empty text hides the suggestion list without a request, which is how clearing the box
        // dismisses it.
        if (TextUtils.isEmpty(key)) {
            viewBinding.recyclerAssociation.setVisibility(View.GONE);
            return;
        }

        RequestHelper.obtain(CommodityApi.class)
                .getAssociationKey(key)
                .options()
                .callback(this, new RequestObservableCall.Callback<TBAssociationResponse<List<String>>>() {
                    @Override
                    public void onSuccess(TBAssociationResponse<List<String>> response) {
                        List<StrEntry> entries = null;

                        final List<List<String>> entrys = response.getResult();
                        if (entrys != null) {
                            entries = new ArrayList<>();
                            // Each suggestion row is a list of strings; only its first string
                            // becomes the shown key.
                            for (List<String> key : entrys) {
                                final StrEntry strEntry = new StrEntry();
                                strEntry.setKey(key.get(0));
                                entries.add(strEntry);
                            }
                        }

                        // With no suggestions, or with results shown, the list is left untouched:
                        // its visibility and previous rows stay as they were.
                        if (entries == null || entries.size() <= 0 || viewBinding.refresher.getVisibility() == View.VISIBLE) {
                            return;
                        }

                        viewBinding.recyclerAssociation.setVisibility(View.VISIBLE);
                        // The layout manager and adapter are built on the first non-empty response
                        // and reused; later responses only replace the rows.
                        if (associationAdapter == null) {
                            LinearLayoutManager associationLayoutManager = new LinearLayoutManager(SearchPtActivity.this, RecyclerView.VERTICAL, false);
                            viewBinding.recyclerAssociation.setLayoutManager(associationLayoutManager);
                            associationAdapter = new SearchAssociationAdapter(SearchPtActivity.this);
                            associationAdapter.setOnItemClickListener(key -> {
                                clickSearchKey(key);
                            });
                            viewBinding.recyclerAssociation.setAdapter(associationAdapter);
                        }
                        associationAdapter.setDataList(entries);
                    }

                    @Override
                    public void onError(Throwable t, String errMsg) {

                    }

                    @Override
                    public void onFailed(TBAssociationResponse<List<String>> response) {

                    }
                });
    }

    private void search() {
        // A new query clears the no-more-data mark left by the previous one, and paging restarts
        // at page 1 with 20 items per page.
        viewBinding.refresher.resetNoMoreData();
        pageNo = 1;
        final String inputKey = getInputKey();
        final Map<String, Object> params = getParams_2();
        RequestHelper.obtain(CommodityApi.class)
                .searchPtCommodity(inputKey, pageNo, 20, params)
                .options()
                .withProgressUI()
                .callback(this, new RequestObservableCall.Callback<ListResponse<BaseCommodityItemEntry>>() {
                    @Override
                    public void onSuccess(ListResponse<BaseCommodityItemEntry> response) {
                        List<BaseCommodityItemEntry> entrys = response.getEntry();
                        boolean hasNext = response.isHasNext();
                        // The placeholder is swapped back out for the list adapter before data is
                        // set, in case the previous search found nothing.
                        setupSearchAdapter();
                        if (entrys != null) {
                            searchListAdapter.setDataList(entrys);
                        } else {
                            // A null entry list counts as no results: the list is emptied, the
                            // placeholder is shown and load-more is turned off.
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
                    public void onFailed(ListResponse<BaseCommodityItemEntry> response) {
                        tipsViewService.showError(response.getMessage());
                        viewBinding.refresher.finishRefreshWithNoMoreData();
                        onSearchNoData();

                    }

                    @Override
                    public void onError(Throwable t, String errMsg) {
                        tipsViewService.showError(errMsg);
                        viewBinding.refresher.finishRefreshWithNoMoreData();
                        onSearchNoData();
                    }
                });
        // History is recorded when the request is sent, not when it succeeds, so a failed search
        // still moves its key to the front.
        addHistoryKey(inputKey);
        setupHistoryKey();
    }

    private void setupSearchAdapter() {
        // Precondition: searchResultAdapter must already exist, which clickSearchBtn ensures
        // before its first search.
        if (searchListAdapter == null) {
            searchListAdapter = new YlSxGuessAdapter(this);
        }
        if (searchResultAdapter.getAdaptersCount() == 0) {
            searchResultAdapter.addAdapter(searchListAdapter);
        } else {
            final Object object = searchResultAdapter.findAdapterByIndex(0);
            // Only the placeholder is replaced; when the list adapter is already at index 0,
            // nothing changes.
            if (object instanceof NoDataAdapter) {
                searchResultAdapter.clear();
                searchResultAdapter.addAdapter(searchListAdapter);
            }
        }
    }

    private void onSearchNoData() {
        setSearchNoData();
    }

    private void setSearchNoData() {
        // The placeholder is built once with its message and image; later calls only reset its
        // text, and setButton gets an empty label and no listener.
        if (noDataAdapter == null) {
            noDataAdapter = new NoDataAdapter(this, "未搜索到商品，可以换个关键词试试", ImageResources.IMG_SUFFIX_YL_NORMAL);
        } else {
            noDataAdapter.setData("未搜索到商品，可以换个关键词试试");
        }
        noDataAdapter.setButton("", null);
        // Clearing first keeps the placeholder as the only child, so old results and the
        // placeholder are never shown together.
        searchResultAdapter.clear();
        searchResultAdapter.addAdapter(noDataAdapter);
    }

    private void searchLoad() {
        final Map<String, Object> params = getParams_2();
        // pageNo is advanced before the request is sent, using the current box text as the key.
        RequestHelper.obtain(CommodityApi.class)
                .searchPtCommodity(getInputKey(), ++pageNo, 20, params)
                .options()
                .callback(this, new RequestObservableCall.Callback<ListResponse<BaseCommodityItemEntry>>() {
                    @Override
                    public void onSuccess(ListResponse<BaseCommodityItemEntry> response) {
                        final List<BaseCommodityItemEntry> entrys = response.getEntry();
                        boolean hasNext = response.isHasNext();
                        // New items are appended to the rows already shown; a null list ends
                        // paging without appending.
                        if (entrys != null) {
                            searchListAdapter.appendList(entrys);
                        } else {
                            hasNext = false;
                        }
                        viewBinding.refresher.finishLoadMore();
                        if (!hasNext) {
                            viewBinding.refresher.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailed(ListResponse<BaseCommodityItemEntry> response) {
                        tipsViewService.showError(response.getMessage());
                        // A failure also ends paging, so pulling up again does nothing until a new
                        // search resets the no-more-data state.
                        viewBinding.refresher.finishLoadMoreWithNoMoreData();
                    }

                    @Override
                    public void onError(Throwable t, String errMsg) {
                        tipsViewService.showError(errMsg);
                        viewBinding.refresher.finishLoadMoreWithNoMoreData();
                    }
                });
    }

    /**
     * Returns an empty string when the box has no text object, so callers never get null.
     */
    private String getInputKey() {
        String key = "";
        if (viewBinding.etSearch.getText() != null) {
            key = viewBinding.etSearch.getText().toString();
        }
        return key;
    }

    private Map<String, Object> getParams_2() {
        final HashMap<String, Object> params = new HashMap<>();

        return params;
    }


    /**
     * Goes back to the history view: results and the to-top button are hidden and the rows
     * emptied, while the adapters and layout manager are kept for the next search.
     */
    private void resetSearch() {
        viewBinding.refresher.setVisibility(View.GONE);
        viewBinding.icToTop.setVisibility(View.GONE);
        viewBinding.historyContainer.setVisibility(View.VISIBLE);
        if (searchListAdapter != null) {
            searchListAdapter.setDataList(null);
        }
    }

    private void clickSearchBtn() {
        final String inputKey = getInputKey();
        // Empty input shows a toast and starts no request.
        if (TextUtils.isEmpty(inputKey)) {
            tipsViewService.showToast("请输入商品名称");
            return;
        }
        viewBinding.recyclerAssociation.setVisibility(View.GONE);
        viewBinding.refresher.setVisibility(View.VISIBLE);
        viewBinding.historyContainer.setVisibility(View.GONE);
        // The layout manager and delegate adapter are made once, before search() needs them.
        if (searchResultLayoutManager == null) {
            searchResultLayoutManager = new VirtualLayoutManager(this, VirtualLayoutManager.VERTICAL);
            viewBinding.recyclerResult.setLayoutManager(searchResultLayoutManager);
        }
        if (searchResultAdapter == null) {
            searchResultAdapter = new DelegateAdapter(searchResultLayoutManager);
            viewBinding.recyclerResult.setAdapter(searchResultAdapter);
        }
        search();
        // Focus is dropped and the keyboard hidden after the search starts, so the results are not
        // covered.
        viewBinding.etSearch.clearFocus();
        SoftKeyboardUtil.hideSoftInput(this, viewBinding.etSearch);
    }

    private void clickSearchKey(String key) {
        // Must be set before setText, because the watcher runs during setText and reads the flag.
        isClickSearchKey = true;
        viewBinding.etSearch.setText(key);
        clickSearchBtn();
    }


    private void clickBack() {
        // While results are shown, back returns to the history view and reloads suggestions for
        // the current text instead of leaving the screen.
        if (viewBinding.refresher.getVisibility() == View.VISIBLE) {
            resetSearch();
            association(getInputKey());
        } else {
            onBackPressed();
            SoftKeyboardUtil.hideSoftInput(this, viewBinding.etSearch);
        }
    }

    /**
     * Dispatches clicks by view id; ids not listed here are ignored.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_btn) {
            clickBack();
        } else if (id == R.id.clear_btn) {
            // Emptying the text makes the watcher reset the search and hide suggestions; focus and
            // keyboard then come back for new input.
            viewBinding.etSearch.setText("");
            viewBinding.etSearch.requestFocus();
            viewBinding.icToTop.setVisibility(View.GONE);
            SoftKeyboardUtil.showSoftInput(this, viewBinding.etSearch);
        } else if (id == R.id.tv_search) {
            clickSearchBtn();
        } else if (id == R.id.del_history_btn) {
            clearHistoryKey();
        }
    }

    /**
     * Parses the stored history in stored order; returns null when nothing is stored and skips
     * empty pieces left by the split.
     */
    private List<StrEntry> getHistoryKeys() {
        final String historyString = storageService.getString("search_association_history", "");
        if (TextUtils.isEmpty(historyString)) {
            return null;
        }
        final List<StrEntry> entries = new ArrayList<>();
        final String[] split = historyString.split(SPLIT_SEARCH_KEY);
        for (String key : split) {
            if (!TextUtils.isEmpty(key)) {
                final StrEntry strEntry = new StrEntry();
                strEntry.setKey(key);
                entries.add(strEntry);
            }
        }
        return entries;
    }


    /**
     * Moves the key to the front. Example: stored keys a, b, c and new key b give a, c after
     * removal, then b, a, c when joined with the separator. With ten stored keys and a new one not
     * among them, the last is dropped, so the count stays at ten.
     */
    private void addHistoryKey(String newKey) {
        final String historyString = storageService.getString("search_association_history", "");
        StringBuilder builder = new StringBuilder();
        if (TextUtils.isEmpty(historyString)) {
            builder.append(newKey);
        } else {
            List<String> keys = new ArrayList<>(Arrays.asList(historyString.split(SPLIT_SEARCH_KEY)));
            if (keys.contains(newKey)) {
                keys.remove(newKey);
            }
            if (keys.size() >= 10) {
                keys.remove(keys.size() - 1);
            }
            keys.add(0, newKey);
            for (int i = 0; i < keys.size(); i++) {
                if (i == 0) {
                    builder.append(keys.get(i));
                } else {
                    builder.append(SPLIT_SEARCH_KEY).append(keys.get(i));
                }
            }
        }
        storageService.putString("search_association_history", builder.toString());
    }


    /**
     * Removes the first matching key and rejoins the rest; if none remain, an empty string is
     * stored, which getHistoryKeys reads as no history.
     */
    private void delHistoryKey(String key) {
        final String historyString = storageService.getString("search_association_history", "");
        if (TextUtils.isEmpty(historyString)) {
            return;
        }
        List<String> keys = new ArrayList<>(Arrays.asList(historyString.split(SPLIT_SEARCH_KEY)));
        keys.remove(key);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < keys.size(); i++) {
            if (i == 0) {
                builder.append(keys.get(i));
            } else {
                builder.append(SPLIT_SEARCH_KEY).append(keys.get(i));
            }
        }
        storageService.putString("search_association_history", builder.toString());
    }


    private void clearHistoryKey() {
        // On confirm the whole history string is emptied, and setupHistoryKey then hides the
        // history section.
        tipsViewService.showConfirm("", getString(R.string.sure_del_search_history), "取消", "确认", (dialog, which) -> {
            storageService.putString("search_association_history", "");
            setupHistoryKey();
            dialog.dismiss();
        });
    }

    /**
     * Flow adapter used for both the hot keys and the history keys; each item view shows its
     * entry's key.
     */
    private class HistoryFlowAdapter<T extends StrEntry> extends FlowAdapter<T> {

        public HistoryFlowAdapter(List<T> list) {
            super(list);
        }

        @Override
        public View getView(int position) {
            // Inflated with flowHot as the parent for layout parameters but not attached to it.
            final AdapterSearchHistoryItemBinding binding = AdapterSearchHistoryItemBinding.inflate(LayoutInflater.from(SearchPtActivity.this), viewBinding.flowHot, false);
            binding.key.setText(getItem(position).getKey());
            return binding.getRoot();
        }
    }

}
