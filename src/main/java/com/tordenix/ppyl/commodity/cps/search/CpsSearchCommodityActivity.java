/*
 * Drives a product search screen with platform tabs, typed suggestions, hot and recent keyword
 * chips, and a paged, sortable result list. Typing calls association for suggestions, while the
 * keyboard search action, the search button, a suggestion or a chip all reach clickSearchBtn,
 * which switches into result mode and calls search. search resets paging and requests page 1 for
 * the selected tab's key with the filters from getSearchParams, and searchLoad fetches later pages
 * and appends them. The visibility of llSort acts as the shared mode flag: tab changes only
 * re-search while it shows, late suggestions are dropped while it shows, and editing the text
 * hides it. Recent keywords persist as one string joined by SPLIT_SEARCH_KEY, newest first, capped
 * at ten.
 */
package com.tordenix.ppyl.commodity.cps.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.bean.CommodityListEntry;
import com.tordenix.ppyl.commodity.bean.StrEntry;
import com.tordenix.ppyl.commodity.cps.request.CpsApi;
import com.tordenix.ppyl.commodity.cps.search.adapter.CpsCommodityListAdapter;
import com.tordenix.ppyl.commodity.databinding.ActivityCpsSearchCommodityBinding;
import com.tordenix.ppyl.commodity.databinding.AdapterSearchHistoryItemBinding;
import com.tordenix.ppyl.commodity.request.CommodityApi;
import com.tordenix.ppyl.commodity.search.SearchAssociationAdapter;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.btl.base.network.entry.TBAssociationResponse;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.services.serviceapi.storage.StorageService;
import com.tordenix.ppym.services.thirdpartyapi.PddService;
import com.tordenix.ppym.utils.ParseUtil;
import com.tordenix.ppym.utils.SoftKeyboardUtil;
import com.tordenix.ppym.utils.UIUtil;
import com.tordenix.ppym.widgets.autoflow.FlowAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Registered in the service pool under a route path; the route values param1 and text, read in
 * setupView, pick the starting tab and an optional keyword that is searched at once.
 */
@SuppressWarnings("all")
@Service(path = "/cps/search")
public class CpsSearchCommodityActivity extends PpymActivity<ActivityCpsSearchCommodityBinding> implements IService {

    /**
     * Tab definitions as a JSON list of key/value pairs: the key goes into the tab tag and is sent
     * as the platform, and the value is the tab label.
     */
    private static final String PLATFORM_TABS_JSON = "[{\"key\":\"TB\",\"value\":\"淘宝\"},{\"key\":\"JD\",\"value\":\"京东\"},{\"key\":\"SN\",\"value\":\"苏宁\"},{\"key\":\"VIP\",\"value\":\"唯品会\"}]";
    /**
     * Separator that joins stored history keywords into one string, so a keyword holding this text
     * would be split apart when read back.
     */
    private static final String SPLIT_SEARCH_KEY = "ppym_key_split";
    /**
     * Backing store for the recent keyword string under the key cps_search_association_history.
     */
    private final StorageService storageService = StorageHelper.getCommodityStorage();
    /**
     * Values sent as sortBy; zero means no sortBy is sent at all, see getSearchParams.
     */
    private static final int SORT_BY_COMMISSION = 1;
    private static final int SORT_BY_SALES = 2;
    private static final int SORT_BY_PRICE = 3;

    /**
     * Placeholder shown in searchResultAdapter in place of the list when a first-page search
     * fails.
     */
    private NoDataAdapter noDataAdapter;
    private SearchAssociationAdapter associationAdapter;
    /**
     * The result list's layout manager and DelegateAdapter are created lazily by the first
     * clickSearchBtn; search callbacks use searchResultAdapter, so no search may run before that.
     */
    private VirtualLayoutManager searchResultLayoutManager;
    private DelegateAdapter searchResultAdapter;
    private CpsCommodityListAdapter searchListAdapter;

    /**
     * Set by clickSearchKey just before it writes the field, so the text watcher skips its reset
     * and suggestion lookup for that one programmatic change.
     */
    private boolean isClickSearchKey;
    private boolean isSelfSearchFinish = false;
    private boolean hasCoupon;
    /**
     * sortType is 1 or 2 for the price direction and 2 for rebate and sales, and 0 together with
     * sortBy 0 means the default order.
     */
    private int sortBy, sortType;
    /**
     * Paging cursor returned with each result page and sent back on the next page; search clears
     * it so page 1 never carries a stale one.
     */
    private String listId;
    /**
     * Page index: search sets 1 and each searchLoad pre-increments it, so the first load more asks
     * for page 2.
     */
    private int pageNo;

    /**
     * Turns the status bar translucent on every resume; the action bar padding set in setupView
     * leaves room under it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setStatusBarTranslucent(true);
    }

    /**
     * Focuses the search field and asks for the soft keyboard as the screen opens.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showSoftInputFromWindow(this, viewBinding.etSearch);
    }

    @Override
    protected Class<ActivityCpsSearchCommodityBinding> viewBindingClass() {
        return ActivityCpsSearchCommodityBinding.class;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void setupView(ActivityCpsSearchCommodityBinding vb) {

        // param1 is matched against tab keys; text, when not empty, triggers a search at the end
        // of setup.
        String param1 = routerViewService.getRouterString("param1");
        String text = routerViewService.getRouterString("text");

        // Pushes the action bar content below the translucent status bar by the bar's height.
        vb.actionContainer.setPadding(0, getStatusBarHeight(this), 0, 0);
        // Builds one tab per JSON entry, in order; the tab whose key equals param1 is selected and
        // sets the sort option visibility for its platform.
        List<Map<String, Object>> tabs = ParseUtil.parseJsonStrToMapList(PLATFORM_TABS_JSON);
        for (Map<String, Object> map : tabs) {
            String key = map.get("key").toString();
            String value = map.get("value").toString();
            TabLayout.Tab tab = vb.tabPlatform.newTab().setText(value);
            tab.setTag(key);
            vb.tabPlatform.addTab(tab);
            if (key.equals(param1)) {
                tab.select();
                // The VIP platform hides the rebate and sales sort options; every other key shows
                // them.
                if (!TextUtils.isEmpty(key) && key.equals("VIP")) {
                    viewBinding.tvSortRebate.setVisibility(View.GONE);
                    viewBinding.tvSortSales.setVisibility(View.GONE);
                } else {
                    viewBinding.tvSortRebate.setVisibility(View.VISIBLE);
                    viewBinding.tvSortSales.setVisibility(View.VISIBLE);
                }
            }
        }
        // The listener is added after all tabs exist, so the tab selections made while building
        // them never start a search.
        vb.tabPlatform.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Re-searches only while results are shown, since the DelegateAdapter that search
                // relies on is created by the first clickSearchBtn, which is also what shows
                // llSort.
                if (vb.llSort.getVisibility() == View.VISIBLE) {
                    search();
                }
                // Same VIP rule as during setup, reapplied on each tab change.
                if (tab.getTag() != null && !TextUtils.isEmpty(tab.getTag().toString()) && tab.getTag().equals("VIP")) {
                    viewBinding.tvSortRebate.setVisibility(View.GONE);
                    viewBinding.tvSortSales.setVisibility(View.GONE);
                } else {
                    viewBinding.tvSortRebate.setVisibility(View.VISIBLE);
                    viewBinding.tvSortSales.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        vb.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is shown only while the field has text.
                if (s.length() > 0) {
                    vb.clearBtn.setVisibility(View.VISIBLE);
                } else {
                    vb.clearBtn.setVisibility(View.GONE);
                }

                // Typing by hand leaves result mode and looks up suggestions; a change made by
                // clickSearchKey skips both because a search follows at once.
                if (!isClickSearchKey) {
                    resetSearch();
                    association(s.toString());
                }
                // Always cleared so only the single change that clickSearchKey causes is skipped.
                isClickSearchKey = false;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The IME search action submits like the search button; returning false leaves the default
        // handling of the action in place.
        vb.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                clickSearchBtn();
            }
            return false;
        });
        // Pull to refresh restarts from page 1 and pulling up loads the next page.
        vb.refresher.setOnRefreshListener(refreshLayout -> search());
        vb.refresher.setOnLoadMoreListener(refreshLayout -> searchLoad());

        requestHotKey();

        setupHistoryKey();

        // An entry keyword from the route fills the field and searches without a suggestion
        // lookup.
        if (!TextUtils.isEmpty(text)) {
            clickSearchKey(text);
        }
    }

    /**
     * Fetches hot keywords into the hot flow; failures and errors leave the flow as it is.
     */
    private void requestHotKey() {
        RequestHelper.obtain(CpsApi.class)
                .getSearchHotKey()
                .options()
                .callback(this, new RequestObservableCall.Callback<ListResponse<StrEntry>>() {
                    @Override
                    public void onSuccess(ListResponse<StrEntry> response) {

                        List<StrEntry> dataList = response.getEntry();
                        // Keeps at most the first ten hot keywords; for 15 returned, entries 0 to
                        // 9 are shown.
                        if (dataList != null && dataList.size() > 10) {
                            dataList = dataList.subList(0, 10);
                        }
                        // The click handler reads entries back from this same adapter by index, so
                        // the index maps to the shown chip.
                        HistoryFlowAdapter adapter = new HistoryFlowAdapter(dataList);
                        viewBinding.flowHot.setAdapter(adapter);

                        viewBinding.flowHot.setOnItemClickListener((index, view) -> {
                            StrEntry entry = (StrEntry)adapter.getItem(index);
                            String key = entry.getKey();
                            clickSearchKey(key);
                        });
                    }

                    @Override
                    public void onFailed(ListResponse<StrEntry> response) {

                    }

                    @Override
                    public void onError(Throwable e, String message) {

                    }
                });
    }

    /**
     * Rebuilds the history flow from storage; with no stored keywords both the title bar and the
     * flow are hidden.
     */
    private void setupHistoryKey() {

        // Old chips are removed first so each rebuild does not stack on the previous views.
        viewBinding.flowHistory.clearViews();
        List<StrEntry> entryList = getHistoryKeys();

        if (entryList == null || entryList.size() == 0) {
            viewBinding.historyTitleBar.setVisibility(View.GONE);
            viewBinding.flowHistory.setVisibility(View.GONE);
            return;
        }

        viewBinding.historyTitleBar.setVisibility(View.VISIBLE);
        viewBinding.flowHistory.setVisibility(View.VISIBLE);

        HistoryFlowAdapter adapter = new HistoryFlowAdapter(entryList);
        viewBinding.flowHistory.setAdapter(adapter);
        // Tapping a recent keyword searches it again, which also moves it to the front of the
        // history.
        viewBinding.flowHistory.setOnItemClickListener((index, view) -> {
            StrEntry entry = (StrEntry)adapter.getItem(index);
            String key = entry.getKey();
            clickSearchKey(key);
        });

        // A long press asks for confirmation, then deletes the keyword from storage and removes
        // only that chip's view without rebuilding the flow.
        viewBinding.flowHistory.setOnLongItemClickListener((index, view) -> {
            StrEntry entry = (StrEntry)adapter.getItem(index);
            String key = entry.getKey();
            tipsViewService.showConfirm("",
                    "确认删除该条记录？",
                    "取消",
                    "确认",
                    (dialog, which) -> {
                        delHistoryKey(key);
                        viewBinding.flowHistory.removeView(view);
                        dialog.dismiss();
                    });
        });
    }

    /**
     * Requests suggestion keywords for the typed text; empty text just hides the suggestion list.
     */
    private void association(String key) {

        if (TextUtils.isEmpty(key)) {
            viewBinding.recyclerAssociation.setVisibility(View.GONE);
            return;
        }

        RequestHelper.obtain(CommodityApi.class)
                .getAssociationKey(key)
                .options()
                .callback(this, new RequestObservableCall.Callback<TBAssociationResponse<List<String>>>() {
                    @Override
                    public void onSuccess(TBAssociationResponse<List<String>> tbListEntry) {

                        // Each inner list of the result becomes one suggestion built from its
                        // first element.
                        List<List<String>> lists = tbListEntry.getResult();

                        List<StrEntry> entryList = null;

                        if (lists != null) {
                            entryList = new ArrayList<>();
                            for (List<String> list : lists) {
                                StrEntry entry = new StrEntry();
                                entry.setKey(list.get(0));
                                entryList.add(entry);
                            }
                        }

                        // The response arrives later, so if a search has switched to result mode
                        // since the request was sent, the suggestions are not shown over the
                        // results.
                        if (entryList != null && entryList.size() > 0 && viewBinding.llSort.getVisibility() != View.VISIBLE) {
                            viewBinding.recyclerAssociation.setVisibility(View.VISIBLE);
                            // The suggestion list's layout manager and adapter are created once
                            // and then only get new data.
                            if (associationAdapter == null) {
                                LinearLayoutManager manager = new LinearLayoutManager(CpsSearchCommodityActivity.this, RecyclerView.VERTICAL, false);
                                viewBinding.recyclerAssociation.setLayoutManager(manager);
                                associationAdapter = new SearchAssociationAdapter(CpsSearchCommodityActivity.this);
                                associationAdapter.setOnItemClickListener(data -> {
                                    clickSearchKey(data);
                                });
                                viewBinding.recyclerAssociation.setAdapter(associationAdapter);
                            }
                            associationAdapter.setDataList(entryList);
                        }
                    }

                    @Override
                    public void onFailed(TBAssociationResponse<List<String>> response) {

                    }

                    @Override
                    public void onError(Throwable e, String message) {

                    }
                });
    }

    /**
     * Starts a fresh search: resets the no-more-data state, pageNo and listId, requests page 1 of
     * 20 items with a progress UI, then records the keyword in history.
     */
    private void search() {

        isSelfSearchFinish = false;
        viewBinding.refresher.resetNoMoreData();
        pageNo = 1;
        // Cleared before getSearchParams runs so the first page request carries no listId.
        listId = null;

        String key = viewBinding.etSearch.getText().toString();
        // Throws if no tab is selected; the selected tab's tag is the platform key, such as the JD
        // in the JSON.
        String platform = (String) Objects.requireNonNull(viewBinding.tabPlatform.getTabAt(viewBinding.tabPlatform.getSelectedTabPosition())).getTag();

        Map<String, Object> params = getSearchParams();
        RequestHelper.obtain(CpsApi.class)
                .searchCommodity(key, pageNo, 20, platform, params)
                .options()
                .withProgressUI()
                .callback(this, new RequestObservableCall.Callback<Response<CommodityListEntry>>() {
                    @Override
                    public void onSuccess(Response<CommodityListEntry> response) {
                        CommodityListEntry entry = response.getEntry();
                        boolean hasNext = response.isHasNext();
                        // Makes sure the list adapter, not the no-data placeholder, is in the
                        // DelegateAdapter before new data is set.
                        setupSearchAdapter();
                        if (entry != null) {
                            searchListAdapter.setDataList(entry.getItemList());
                            listId = entry.getListId();
                        } else {
                            searchListAdapter.setDataList(null);
                            hasNext = false;
                        }
                        // A missing entry or hasNext false ends the refresh with no more data, so
                        // the refresher stops offering load more.
                        if (entry == null || !hasNext) {
                            viewBinding.refresher.finishRefreshWithNoMoreData();
                        } else {
                            viewBinding.refresher.finishRefresh();
                        }
                    }

                    @Override
                    public void onFailed(Response<CommodityListEntry> response) {
                        // pageNo is 1 here after search resets it, so a failure shows the no-data
                        // placeholder with the error message.
                        if (pageNo == 1) {
                            setSearchNoData(response.getErrorInfo().getMessage());
                            viewBinding.refresher.finishRefresh();
                        } else {
                            viewBinding.refresher.finishRefreshWithNoMoreData();
                        }
                        tipsViewService.showError(response.getErrorInfo().getMessage());
                    }

                    @Override
                    public void onError(Throwable e, String message) {
                        tipsViewService.showError(message);
                        if (pageNo == 1) {
                            viewBinding.refresher.finishRefresh();
                            setSearchNoData(message);
                        } else {
                            viewBinding.refresher.finishRefreshWithNoMoreData();
                        }
                    }
                });

        // History is updated as soon as the request is sent, whatever its outcome, and the flow is
        // rebuilt to show the new order.
        addHistoryKey(key);
        setupHistoryKey();
    }

    /**
     * Keeps a single child in the DelegateAdapter: adds the list adapter when it is empty and
     * swaps it in when the no-data placeholder sits at index 0.
     */
    private void setupSearchAdapter() {
        if (searchListAdapter == null) {
            searchListAdapter = new CpsCommodityListAdapter(this);
        }
        if (searchResultAdapter.getAdaptersCount() == 0) {
            searchResultAdapter.addAdapter(searchListAdapter);
        } else if (searchResultAdapter.findAdapterByIndex(0) instanceof NoDataAdapter) {
            searchResultAdapter.clear();
            searchResultAdapter.addAdapter(searchListAdapter);
        }
    }

    /**
     * Shows a placeholder asking for authorisation, with a button that starts the auth flow of the
     * PddService from the service pool, replacing any list in the results.
     */
    private void setSearchNoDataWithPddNotAuth() {
        if (noDataAdapter == null) {
            noDataAdapter = new NoDataAdapter(this, "亲，需要授权后才能购买哦～", ImageResources.IMG_SUFFIX_COMMODITY_SEARCH);
        } else {
            noDataAdapter.setData("亲，需要授权后才能购买哦～");
        }
        noDataAdapter.setButton("去授权", () -> Spa.getService(PddService.class).doAuth(this));
        searchResultAdapter.clear();
        searchResultAdapter.addAdapter(noDataAdapter);
    }

    /**
     * Replaces whatever the results hold with a new placeholder showing the given message.
     */
    private void setSearchNoData(String message) {
        searchResultAdapter.clear();
        noDataAdapter = new NoDataAdapter(this, message, ImageResources.IMG_SUFFIX_YL_NORMAL);
        searchResultAdapter.addAdapter(noDataAdapter);
    }

    /**
     * Loads the next page with the same keyword, tab and filters, including the listId from the
     * last page, and appends the items.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void searchLoad() {

        Map<String, Object> params = getSearchParams();
        String platform = (String) Objects.requireNonNull(viewBinding.tabPlatform.getTabAt(viewBinding.tabPlatform.getSelectedTabPosition())).getTag();

        // pageNo is pre-incremented here, so after search set it to 1 this request asks for page
        // 2.
        RequestHelper.obtain(CpsApi.class)
                .searchCommodity(viewBinding.etSearch.getText().toString(), ++pageNo, 20, platform, params)
                .options()
                .callback(this, new RequestObservableCall.Callback<Response<CommodityListEntry>>() {
                    @Override
                    public void onSuccess(Response<CommodityListEntry> response) {
                        CommodityListEntry entry = response.getEntry();
                        boolean hasNext = response.isHasNext();

                        if (entry != null) {
                            searchListAdapter.appendData(entry.getItemList());
                            listId = entry.getListId();
                        } else {
                            hasNext = false;
                        }
                        // Ends the load more first, then marks no more data when hasNext is false
                        // or the entry is missing.
                        viewBinding.refresher.finishLoadMore();
                        if (!hasNext) {

                            viewBinding.refresher.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailed(Response<CommodityListEntry> response) {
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
     * Builds the extra request filters from the current sort and coupon state.
     */
    private Map<String, Object> getSearchParams() {
        Map<String, Object> params = new HashMap<>();
        // hasCoupon is always sent, true or false, unlike the other values.
        params.put("hasCoupon", hasCoupon);
        // listId is only present after a page has returned one, which makes it a load more cursor.
        if (!TextUtils.isEmpty(listId)) {
            params.put("listId", listId);
        }
        // Zero for either sort value omits it, so the default order sends neither.
        if (sortBy > 0) {
            params.put("sortBy", sortBy);
        }
        if (sortType > 0) {
            params.put("sortType", sortType);
        }

        return params;
    }

    /**
     * Leaves result mode when the user edits the text: hides the results and sort bar, shows
     * history again and empties the list.
     */
    private void resetSearch() {

        if (viewBinding.llSort.getVisibility() == View.VISIBLE) {
            viewBinding.refresher.setVisibility(View.GONE);
            viewBinding.llSort.setVisibility(View.GONE);
            viewBinding.historyContainer.setVisibility(View.VISIBLE);
            if (searchListAdapter != null) {
                searchListAdapter.setDataList(null);
            }
        }
    }

    /**
     * Refuses empty text with a toast; otherwise hides suggestions, shows the results and sort
     * bar, and hides history before searching.
     */
    private void clickSearchBtn() {
        if (TextUtils.isEmpty(viewBinding.etSearch.getText())) {
            tipsViewService.showToast("请输入商品名称");
            return;
        }

        viewBinding.recyclerAssociation.setVisibility(View.GONE);
        viewBinding.refresher.setVisibility(View.VISIBLE);
        viewBinding.llSort.setVisibility(View.VISIBLE);
        viewBinding.historyContainer.setVisibility(View.GONE);

        // The layout manager and its decoration are made once, so repeated searches do not stack
        // extra spacing.
        if (searchResultLayoutManager == null) {
            searchResultLayoutManager = new VirtualLayoutManager(this, VirtualLayoutManager.VERTICAL);
            viewBinding.recyclerResult.setLayoutManager(searchResultLayoutManager);
            // Gives each result item 10dp of space above and at both sides.
            viewBinding.recyclerResult.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.top = UIUtil.dp2px(10);
                    outRect.left = UIUtil.dp2px(10);
                    outRect.right = UIUtil.dp2px(10);
                }
            });
        }
        // Created after the layout manager because the DelegateAdapter is bound to it.
        if (searchResultAdapter == null) {
            searchResultAdapter = new DelegateAdapter(searchResultLayoutManager);
            viewBinding.recyclerResult.setAdapter(searchResultAdapter);
        }

        // Runs after the views switch so that llSort is visible before the next text change or tab
        // change checks it.
        search();

        viewBinding.etSearch.clearFocus();
        SoftKeyboardUtil.hideSoftInput(this, viewBinding.etSearch);

    }

    /**
     * Searches a keyword picked from a chip, a suggestion or the route without running the text
     * watcher's reset and lookup.
     */
    private void clickSearchKey(String key) {
        isClickSearchKey = true;
        viewBinding.etSearch.setText(key);
        clickSearchBtn();
    }

    /**
     * Dispatches clicks by view id: back closes the screen, clear empties the field and reopens
     * the keyboard, search submits, and the delete control clears all history.
     */
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.back_btn){
            finish();
        }else if(id == R.id.clear_btn){
            viewBinding.etSearch.setText("");
            viewBinding.etSearch.requestFocus();
            SoftKeyboardUtil.showSoftInput(this, viewBinding.etSearch);
        }else if(id == R.id.tv_search){
            clickSearchBtn();
        }else if(id == R.id.del_history_btn){
            clearHistoryKey();
        }
    }

    /**
     * Handles the coupon toggle and the four sort options; each choice restarts the search from
     * page 1.
     */
    public void onSortClick(View v) {
        Resources res = getResources();
        int id = v.getId();
        // The coupon filter toggles on its own and keeps the current sort, so it returns before
        // the sort colours are reset.
        if (id == R.id.sort_coupon) {
            hasCoupon = !hasCoupon;
            viewBinding.ivSortCoupon.setImageResource(hasCoupon ? R.drawable.ic_select_checked : R.drawable.ic_select_normal);
            viewBinding.tvSortCoupon.setTextColor(res.getColor(hasCoupon ? R.color.orange_red : R.color.subtitle_999999));
            search();
            return;
        }
        // All sort labels go back to grey and the price arrow to neutral, then only the chosen one
        // is highlighted.
        viewBinding.tvSortComprehensive.setTextColor(res.getColor(R.color.subtitle_999999));
        viewBinding.tvSortRebate.setTextColor(res.getColor(R.color.subtitle_999999));
        viewBinding.tvSortSales.setTextColor(res.getColor(R.color.subtitle_999999));
        viewBinding.tvSortPrice.setTextColor(res.getColor(R.color.subtitle_999999));
        viewBinding.ivSortPrice.setImageResource(R.drawable.ic_sort);
        if (id == R.id.tv_sort_comprehensive) {
            sortType = 0;
            sortBy = 0;
            viewBinding.tvSortComprehensive.setTextColor(res.getColor(R.color.orange_red));
        } else if (id == R.id.tv_sort_rebate) {
            sortType = 2;
            sortBy = SORT_BY_COMMISSION;
            viewBinding.tvSortRebate.setTextColor(res.getColor(R.color.orange_red));
        } else if (id == R.id.tv_sort_sales) {
            sortType = 2;
            sortBy = SORT_BY_SALES;
            viewBinding.tvSortSales.setTextColor(res.getColor(R.color.orange_red));
        } else if (id == R.id.sort_price) {
            // Price flips direction on each tap: from 0 or 2 it becomes 1, ascending, and from 1
            // it becomes 2, descending.
            sortType = sortType == 1 ? 2 : 1;
            sortBy = SORT_BY_PRICE;
            viewBinding.tvSortPrice.setTextColor(res.getColor(R.color.orange_red));
            viewBinding.ivSortPrice.setImageResource(sortType == 1 ? R.drawable.ic_sort_asc : R.drawable.ic_sort_des);
        }
        search();
    }

    /**
     * Reads the stored history string and splits it into entries, returning null when nothing is
     * stored.
     */
    private List<StrEntry> getHistoryKeys() {
        String history = storageService.getString("cps_search_association_history", "");
        if (TextUtils.isEmpty(history)) {
            return null;
        }
        String[] tempArray = history.split(SPLIT_SEARCH_KEY);
        List<StrEntry> tempList = new ArrayList<>();
        for(String temp : tempArray) {
            // Empty pieces from the split are skipped so they never show as blank chips.
            if (TextUtils.isEmpty(temp)) {
                continue;
            }
            StrEntry entry = new StrEntry();
            entry.setKey(temp);
            tempList.add(entry);
        }
        return tempList;
    }

    /**
     * Moves the key to the front of the stored history and keeps at most ten entries.
     */
    private void addHistoryKey(String key) {
        String history = storageService.getString("cps_search_association_history", "");
        StringBuilder builder = new StringBuilder();
        if (TextUtils.isEmpty(history)) {
            builder.append(key);
        } else {
            // Stored history "a", separator, "b" plus key "b" becomes the list [a, b], then [a]
            // after removal, then [b, a], stored as "b", separator, "a".
            List<String> list = new ArrayList<>(Arrays.asList(history.split(SPLIT_SEARCH_KEY)));
            list.remove(key);
            // After removing a repeat, a full list of ten drops its oldest (last) entry, so adding
            // the new key keeps the count at ten.
            if (list.size() >= 10)  list.remove(list.size() - 1);  //固定保存历史数量 限制10个
            list.add(0, key);
            // Rejoins the list with the separator between entries only, never before the first.
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    builder.append(list.get(i));
                } else {
                    builder.append(SPLIT_SEARCH_KEY);
                    builder.append(list.get(i));
                }
            }
        }
        storageService.putString("cps_search_association_history", builder.toString());
    }

    /**
     * Removes one keyword from storage; removing the last one stores an empty string, which reads
     * back as no history.
     */
    private void delHistoryKey(String key) {
        String history = storageService.getString("cps_search_association_history", "");
        if (TextUtils.isEmpty(history)) return;
        List<String> list = new ArrayList<>(Arrays.asList(history.split(SPLIT_SEARCH_KEY)));
        list.remove(key);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                builder.append(list.get(i));
            } else {
                builder.append(SPLIT_SEARCH_KEY);
                builder.append(list.get(i));
            }
        }
        storageService.putString("cps_search_association_history", builder.toString());
    }

    /**
     * After confirmation stores an empty history, and the rebuild then hides the history section.
     */
    private void clearHistoryKey() {
        tipsViewService.showConfirm("",
                getString(R.string.sure_del_search_history),
                "取消",
                "确认",
                (dialog, which) -> {
                    storageService.putString("cps_search_association_history", "");
                    setupHistoryKey();
                    dialog.dismiss();
                });

    }

    /**
     * Makes the field focusable, focuses it and asks the input method manager to show the keyboard
     * for it.
     */
    public void showSoftInputFromWindow(Activity activity, EditText editText){
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    /**
     * FlowAdapter used by both the hot and the history flows; each item shows the entry's key.
     */
    private class HistoryFlowAdapter<T extends StrEntry> extends FlowAdapter<T> {

        public HistoryFlowAdapter(List<T> dataList) {
            super(dataList);
        }

        @Override
        public View getView(int index) {
            LayoutInflater inflater = LayoutInflater.from(CpsSearchCommodityActivity.this);
            // flowHot is passed only as the parent for layout parameters and the view is not
            // attached, so the same code serves the history flow.
            AdapterSearchHistoryItemBinding itemViewBinding = AdapterSearchHistoryItemBinding.inflate(inflater, viewBinding.flowHot, false);
            itemViewBinding.key.setText(getItem(index).getKey());
            return itemViewBinding.getRoot();
        }
    }
}
