/*
 * Runs a product search screen with a search box, hot keywords fetched from the server, locally
 * stored search history, live keyword suggestions and a tabbed result pager. Typing hides the
 * results and requests suggestions for the current text. Submitting shows the tabs and pager,
 * publishes a refresh event on LiveBus and records the query at the front of the history. A query
 * is submitted by the IME search action, the search button, or a tap on a hot, history or
 * suggested keyword. History is a single string in commodity storage under HISTORY_KEY, with
 * entries joined by SPLIT_SEARCH_KEY and capped at ten.
 */
package com.tordenix.ppyl.commodity.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.bean.StrEntry;
import com.tordenix.ppyl.commodity.databinding.ActivitySearchCommodityBinding;
import com.tordenix.ppyl.commodity.databinding.AdapterSearchHistoryItemBinding;
import com.tordenix.ppyl.commodity.request.CommodityApi;
import com.tordenix.ppyl.commodity.search.adapter.SearchViewPagerAdapter;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.base.utils.BusinessUtil;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.TBAssociationResponse;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.services.serviceapi.storage.StorageService;
import com.tordenix.ppym.utils.LiveBus;
import com.tordenix.ppym.utils.ParseUtil;
import com.tordenix.ppym.utils.SoftKeyboardUtil;
import com.tordenix.ppym.widgets.autoflow.FlowAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@Service(path = "/commodity/search")
public class SearchCommodityActivity extends PpymActivity<ActivitySearchCommodityBinding> implements IService {
    /**
     * Parsed in setupTabs into two tabs: each map's "key" becomes a tab tag and its "value" a tab
     * title, and the same list is given to SearchViewPagerAdapter.
     */
    private static final String TAB_JSON = "[{\"key\":\"1\",\"value\":\"商品\"},{\"key\":\"2\",\"value\":\"会场\"}]";
    /**
     * String.split takes this as a regex; it has no metacharacters, so it matches literally.
     */
    private static final String SPLIT_SEARCH_KEY = "ppyl_key_split";
    private static final String HISTORY_KEY = "search_association_history";
    private final StorageService storageService;
    private SearchAssociationAdapter associationAdapter;
    /**
     * clickSearchKey sets this just before setText, so onTextChanged skips hideResult and
     * association for that one change; the watcher then resets it to false so later typing
     * requests suggestions again.
     */
    private boolean isClickSearchKey;

    public SearchCommodityActivity() {
        storageService = StorageHelper.getCommodityStorage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setStatusBarTranslucent(true);
    }

    @Override
    protected Class<ActivitySearchCommodityBinding> viewBindingClass() {
        return ActivitySearchCommodityBinding.class;
    }

    @Override
    public void setupView(ActivitySearchCommodityBinding viewBinding) {
        String initSearch = routerViewService.getRouterString("text");
        // Tops the action bar with padding equal to the status bar height, since onResume makes
        // the status bar translucent over the content.
        viewBinding.actionContainer.setPadding(0, getStatusBarHeight(this), 0, 0);
        setupTabs();
        requestHotKey();
        setupHistoryKey();
        setupEditText();
        // Runs after setupEditText so the watcher exists to consume and reset isClickSearchKey;
        // otherwise the flag would stay true and the user's first keystroke would not fetch
        // suggestions.
        if(!TextUtils.isEmpty(initSearch)){
            clickSearchKey(initSearch);
        }
    }

    public String getInputKey(){
        // Returns "" rather than null, so association called from clickBack hides the suggestions
        // instead of requesting them.
        if(viewBinding.etSearch.getText() != null){
            return viewBinding.etSearch.getText().toString();
        }
        return "";
    }

    /***************************************** 输入框相关 *********************************************/
    private void setupEditText() {

        viewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int before, int count) {
                // The clear button is visible only while the box holds text.
                if (charSequence.length() > 0) {
                    viewBinding.clearBtn.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.clearBtn.setVisibility(View.GONE);
                }

                // 如果直接是点击的联想关键字返回, 则不做我们下面的操作，不显示更新联想词
                if (!isClickSearchKey) {
                    // Any manual edit returns to the history view; with the tabs hidden,
                    // suggestions that arrive can be displayed.
                    hideResult();
                    association(charSequence.toString());
                }
                isClickSearchKey = false;
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        viewBinding.etSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                clickSearchBtn();
            }
            // Returning false leaves the default editor action handling in place after the search
            // runs.
            return false;
        });

        viewBinding.etSearch.setFocusable(true);
        viewBinding.etSearch.setFocusableInTouchMode(true);
        // The box takes focus and the keyboard opens as soon as the screen is set up.
        viewBinding.etSearch.requestFocus();
        SoftKeyboardUtil.showSoftInput(this, viewBinding.etSearch);
    }

    /***************************************** tabs *********************************************/
    private void setupTabs() {
        viewBinding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                BusinessUtil.setTabBold(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                BusinessUtil.setTabBold(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        List<Map<String, Object>> infoMapList = ParseUtil.parseJsonStrToMapList(TAB_JSON);
        for (Map<String, Object> info : infoMapList) {
            String key = info.get("key").toString();
            String value = info.get("value").toString();
            // Titles come from each map's "value".
            TabLayout.Tab tab = viewBinding.tabs.newTab().setText(value);
            tab.setTag(key);
            viewBinding.tabs.addTab(tab);
        }

        SearchViewPagerAdapter adapter = new SearchViewPagerAdapter(this, infoMapList);
        viewBinding.viewpager2.setAdapter(adapter);
        // The mediator keeps the tabs in step with the pager and takes each title from the adapter
        // by position.
        new TabLayoutMediator(viewBinding.tabs, viewBinding.viewpager2, (tab, position) -> tab.setText(adapter.getValueByPosition(position))).attach();
    }

    /***************************************** 热搜 *********************************************/
    private void requestHotKey() {
        RequestHelper.obtain(CommodityApi.class).getSearchHotKey().options().callback(this, new RequestObservableCall.Callback<ListResponse<StrEntry>>() {
            @Override
            public void onSuccess(ListResponse<StrEntry> response) {
                List<StrEntry> strEntryList = response.getEntry();
                List<StrEntry> dataList = null;
                // Keeps only the first ten entries; for example, 15 entries leave positions 0 to
                // 9. subList returns a view over the response list, not a copy, and a null list
                // reaches the adapter unchanged.
                if (strEntryList != null && strEntryList.size() > 10) {
                    // 只显示前十个
                    dataList = strEntryList.subList(0, 10);
                } else {
                    dataList = strEntryList;
                }

                HistoryFlowAdapter adapter = new HistoryFlowAdapter(dataList);
                viewBinding.flowHot.setAdapter(adapter);

                viewBinding.flowHot.setOnItemClickListener((i, view) -> {
                    // Maps the tapped index back to its entry and submits its key as a search.
                    StrEntry strEntry = (StrEntry) adapter.getItem(i);
                    String key = strEntry.getKey();
                    clickSearchKey(key);
                });
            }

            // On failure or error nothing is shown or retried, so the hot keyword area stays as it
            // was.
            @Override
            public void onFailed(ListResponse<StrEntry> response) {

            }

            @Override
            public void onError(Throwable throwable, String errorMsg) {

            }
        });
    }

    /***************************************** 搜索历史 *********************************************/
    private void setupHistoryKey() {
        // Clears the old views first because this runs again after every search and after the
        // history is cleared, and rebuilds the flow from storage each time.
        viewBinding.flowHistory.clearViews();
        List<StrEntry> strEntryList = getHistoryKeys();
        // With no stored history, the title bar and the flow are both hidden.
        if (strEntryList == null || strEntryList.size() == 0) {
            viewBinding.historyTitleBar.setVisibility(View.GONE);
            viewBinding.flowHistory.setVisibility(View.GONE);
        } else {
            viewBinding.historyTitleBar.setVisibility(View.VISIBLE);
            viewBinding.flowHistory.setVisibility(View.VISIBLE);

            HistoryFlowAdapter adapter = new HistoryFlowAdapter(strEntryList);
            viewBinding.flowHistory.setAdapter(adapter);
            viewBinding.flowHistory.setOnItemClickListener((i, view) -> {
                StrEntry strEntry = (StrEntry) adapter.getItem(i);
                clickSearchKey(strEntry.getKey());
            });
            viewBinding.flowHistory.setOnLongItemClickListener((i, view) -> {
                StrEntry strEntry = (StrEntry) adapter.getItem(i);
                String key = strEntry.getKey();

                // Confirming deletes the key from storage and removes only the pressed view,
                // without rebuilding the rest of the flow.
                tipsViewService.showConfirm("", "确认删除该条记录？", "取消", "确认", (dialog, which) -> {
                    delHistoryKey(key);
                    viewBinding.flowHistory.removeView(view);
                    dialog.dismiss();
                });
            });
        }
    }

    /***************************************** 联想 *********************************************/
    private void association(String key) {
        // Empty text hides the suggestions and sends no request; clearing the box takes this path.
        if (TextUtils.isEmpty(key)) {
            viewBinding.recyclerAssociation.setVisibility(View.GONE);
            return;
        }
        RequestHelper.obtain(CommodityApi.class).getAssociationKey(key).options().callback(this, new RequestObservableCall.Callback<TBAssociationResponse<List<String>>>() {
            @Override
            public void onSuccess(TBAssociationResponse<List<String>> response) {
                List<List<String>> apiDataList = response.getResult();
                List<StrEntry> dataList = null;
                if (apiDataList != null) {
                    dataList = new ArrayList<>();
                    for (List<String> strings : apiDataList) {
                        StrEntry strEntry = new StrEntry();
                        // Only the first string of each inner list is used; for example,
                        // [["shoes", "x"], ["shirt", "y"]] yields "shoes" and "shirt".
                        strEntry.setKey(strings.get(0));
                        dataList.add(strEntry);
                    }
                }

                // Suggestions appear only when there is at least one and no results are showing,
                // so a response that arrives after a search was submitted does not cover the
                // results. An empty or null result leaves the list's visibility unchanged.
                if (dataList != null && dataList.size() > 0 && viewBinding.tabs.getVisibility() != View.VISIBLE) {
                    viewBinding.recyclerAssociation.setVisibility(View.VISIBLE);
                    // The layout manager and the adapter are created once, on the first non-empty
                    // response, and reused afterwards.
                    if (associationAdapter == null) {
                        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(SearchCommodityActivity.this, RecyclerView.VERTICAL, false);
                        viewBinding.recyclerAssociation.setLayoutManager(layoutManager);
                        associationAdapter = new SearchAssociationAdapter(SearchCommodityActivity.this);
                        associationAdapter.setOnItemClickListener(keyWord -> {
                            clickSearchKey(keyWord);
                        });
                        viewBinding.recyclerAssociation.setAdapter(associationAdapter);
                    }

                    associationAdapter.setDataList(dataList);
                }
            }

            @Override
            public void onFailed(TBAssociationResponse<List<String>> response) {

            }

            @Override
            public void onError(Throwable throwable, String errorMsg) {

            }
        });
    }

    /***************************************** 搜索/点击搜索 *********************************************/
    private void search() {
        // The event carries an empty payload, so the search text itself is not sent with it.
        LiveBus.publish(BusConstant.SEARCH_RESULT_REFRESH, "");
        addHistoryKey(viewBinding.etSearch.getText().toString());
        // Rebuilding right after saving puts the new query first in the history flow.
        setupHistoryKey();
    }

    private void hideResult() {
        viewBinding.tabs.setVisibility(View.GONE);
        viewBinding.viewpager2.setVisibility(View.GONE);
        viewBinding.historyContainer.setVisibility(View.VISIBLE);
    }

    private void clickSearchBtn() {
        // With an empty box, a toast is shown and the screen is left unchanged.
        if (TextUtils.isEmpty(viewBinding.etSearch.getText())) {
            tipsViewService.showToast("请输入商品名称");
            return;
        }

        // Switches to the results state: suggestions and history are hidden, and the tabs and
        // pager are shown.
        viewBinding.recyclerAssociation.setVisibility(View.GONE);

        viewBinding.tabs.setVisibility(View.VISIBLE);
        viewBinding.viewpager2.setVisibility(View.VISIBLE);
        viewBinding.historyContainer.setVisibility(View.GONE);

        search();

        // Focus is dropped and the keyboard hidden once results are showing.
        viewBinding.etSearch.clearFocus();
        SoftKeyboardUtil.hideSoftInput(this, viewBinding.etSearch);
    }

    private void clickSearchKey(String key) {
        // Set before setText so the text watcher ignores the change this call makes.
        isClickSearchKey = true;

        viewBinding.etSearch.setText(key);
        clickSearchBtn();
    }

    /***************************************** 点击 *********************************************/
    private void clickBack() {
        // When results are showing, back returns to the history view and requests suggestions for
        // the current text again; otherwise it leaves the screen.
        if (viewBinding.tabs.getVisibility() == View.VISIBLE) {
            // 已经显示了搜索结果
            hideResult();
            association(getInputKey());
        } else {
            onBackPressed();
            SoftKeyboardUtil.hideSoftInput(this, viewBinding.etSearch);
        }
    }

    public void onClick(View v) {
        // Dispatches on view id among the back, clear, search and clear-history controls.
        int id = v.getId();
        if (id == R.id.back_btn) {
            clickBack();
        } else if (id == R.id.clear_btn) {
            // Clearing fires the text watcher, which hides the results and, through
            // association(""), the suggestions.
            viewBinding.etSearch.setText("");
            viewBinding.etSearch.requestFocus();
            SoftKeyboardUtil.showSoftInput(this, viewBinding.etSearch);
        } else if (id == R.id.tv_search) {
            clickSearchBtn();
        } else if (id == R.id.del_history_btn) {
            clearHistoryKey();
        }
    }

    /***************************************** 本地缓存相关 *********************************************/
    private List<StrEntry> getHistoryKeys() {
        // Returns null when nothing is stored and skips empty segments; for example, "a" +
        // SPLIT_SEARCH_KEY + "b" gives entries "a" and "b".
        String keyString = storageService.getString(HISTORY_KEY, "");
        if (TextUtils.isEmpty(keyString)) {
            return null;
        }

        List<StrEntry> strEntryList = new ArrayList<>();
        String[] keys = keyString.split(SPLIT_SEARCH_KEY);
        for (String key : keys) {
            if (!TextUtils.isEmpty(key)) {
                StrEntry strEntry = new StrEntry();
                strEntry.setKey(key);
                strEntryList.add(strEntry);
            }
        }
        return strEntryList;
    }

    private void addHistoryKey(String key) {
        // 历史搜索词最多显示10个
        String oldStrKeys = storageService.getString(HISTORY_KEY, "");
        StringBuilder newStrKeyBuilder = new StringBuilder();
        if (TextUtils.isEmpty(oldStrKeys)) {
            newStrKeyBuilder.append(key);
        } else {
            // 存在历史关键字
            String[] oldStrKeyArray = oldStrKeys.split(SPLIT_SEARCH_KEY);
            List<String> oldStrKeyList = new ArrayList<>(Arrays.asList(oldStrKeyArray));
            // Removes the first equal entry so a repeated query moves to the front instead of
            // appearing twice.
            oldStrKeyList.remove(key);
            // Drops the oldest entry only when ten remain after the duplicate is removed. For
            // example, searching new k11 with k1..k10 stored gives k11, k1..k9, while searching k5
            // gives k5, k1..k4, k6..k10.
            if (oldStrKeyList.size() >= 10) {
                oldStrKeyList.remove(oldStrKeyList.size() - 1);
            }
            oldStrKeyList.add(0, key);

            for (int i = 0; i < oldStrKeyList.size(); i++) {
                if (i == 0) {
                    newStrKeyBuilder.append(oldStrKeyList.get(i));
                } else {
                    newStrKeyBuilder.append(SPLIT_SEARCH_KEY);
                    newStrKeyBuilder.append(oldStrKeyList.get(i));
                }
            }
        }
        // Entries are joined with SPLIT_SEARCH_KEY only between items, so getHistoryKeys splits
        // them back without empty ends.
        storageService.putString(HISTORY_KEY, newStrKeyBuilder.toString());
    }

    private void delHistoryKey(String key) {
        String oldKeyString = storageService.getString(HISTORY_KEY, "");
        if (TextUtils.isEmpty(oldKeyString)) {
            return;
        }
        List<String> oldKeyList = new ArrayList<>(Arrays.asList(oldKeyString.split(SPLIT_SEARCH_KEY)));
        // When the last key is deleted, an empty string is stored, which getHistoryKeys reads as
        // no history.
        oldKeyList.remove(key);
        StringBuilder newStrKeyBuilder = new StringBuilder();
        for (int i = 0; i < oldKeyList.size(); i++) {
            if (i == 0) {
                newStrKeyBuilder.append(oldKeyList.get(i));
            } else {
                newStrKeyBuilder.append(SPLIT_SEARCH_KEY);
                newStrKeyBuilder.append(oldKeyList.get(i));
            }
        }
        storageService.putString(HISTORY_KEY, newStrKeyBuilder.toString());
    }

    private void clearHistoryKey() {
        tipsViewService.showConfirm("", getString(R.string.sure_del_search_history), "取消", "确认", (dialog, which) -> {
            // After confirmation, the empty value makes setupHistoryKey hide the history title and
            // flow.
            storageService.putString(HISTORY_KEY, "");
            setupHistoryKey();

            dialog.dismiss();
        });
    }

    /**
     * Used for both the hot flow and the history flow; each entry is inflated as a history item
     * layout showing its key.
     */
    private class HistoryFlowAdapter<T extends StrEntry> extends FlowAdapter<T> {

        public HistoryFlowAdapter(List<T> dataList) {
            super(dataList);
        }

        @Override
        public View getView(int index) {
            // The layout is inflated against flowHot without attaching, and the unattached root is
            // returned for the flow to place.
            AdapterSearchHistoryItemBinding itemBinding = AdapterSearchHistoryItemBinding.inflate(LayoutInflater.from(SearchCommodityActivity.this), viewBinding.flowHot, false);
            T strEntry = getItem(index);
            itemBinding.key.setText(strEntry.getKey());
            return itemBinding.getRoot();
        }
    }
}
