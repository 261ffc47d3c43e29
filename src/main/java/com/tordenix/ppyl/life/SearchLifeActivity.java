/*
 * Keyword search screen for shops, registered with the service pool under a route path. Route
 * extras fix the city and coordinates, and the search field switches between a history panel and a
 * refreshable category pager. Every search from the keyboard action, the search button or a
 * history chip goes through clickSearchBtn, which shows the pager and calls search(). The first
 * search fetches categories and builds one page per category around a shared query; later searches
 * ask each attached LifeCatFragment to refresh with the new key. Past keywords persist as one
 * delimiter-joined string, newest first, kept to at most ten entries.
 */
package com.tordenix.ppyl.life;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppyl.life.adapter.LifeCatPagerAdapter;
import com.tordenix.ppyl.life.databinding.ActivitySearchLifeBinding;
import com.tordenix.ppyl.life.databinding.AdapterLifeCatFilterFlowBinding;
import com.tordenix.ppyl.life.entry.Category;
import com.tordenix.ppyl.life.entry.LifeShopQuery;
import com.tordenix.ppyl.life.entry.StrEntry;
import com.tordenix.ppyl.life.fragment.LifeCatFragment;
import com.tordenix.ppyl.life.request.LifeRequestApi;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.services.serviceapi.storage.StorageService;
import com.tordenix.ppym.utils.SoftKeyboardUtil;
import com.tordenix.ppym.widgets.autoflow.FlowAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Service(path = "/life/search")
public class SearchLifeActivity extends PpymActivity<ActivitySearchLifeBinding> implements IService {
    /**
     * Categories from the first non-empty fetch; while null or empty, each search fetches them
     * again and builds the pager.
     */
    private List<Category> catList;
    /**
     * Delimiter placed between keywords in the single stored history string; reads split on it and
     * writes join with it.
     */
    private static final String SPLIT_SEARCH_KEY = "ppyl_key_life_history_split";
    /**
     * Storage holding the history string under the key search_association_history.
     */
    private final StorageService storageService= StorageHelper.getCommodityStorage();

    private int mCityId;//城市ID
    private int mLocationCityId;//真实地址ID
    private String mCityName;
    private double mLng;//真实地址经度
    private double mLat;//真实地址纬度

    @Override
    protected Class<ActivitySearchLifeBinding> viewBindingClass() {
        return ActivitySearchLifeBinding.class;
    }

    @Override
    public void setupView(ActivitySearchLifeBinding vb) {
        // Route extras default to 0 when absent, so a missing city ID reaches the category request
        // as 0.
        mCityId=routerViewService.getRouterInt("cityId",0);
        mLocationCityId=routerViewService.getRouterInt("locationCityId",0);
        mLng=routerViewService.getRouterDouble("lng",0.0);
        mLat=routerViewService.getRouterDouble("lat",0.0);
        mCityName=routerViewService.getRouterString("cityName");
        // Pads the top bar by the status bar height, since onResume makes the status bar
        // translucent and content would draw under it.
        vb.actionContainer.setPadding(0, getStatusBarHeight(this), 0, 0);
        vb.backBtn.setOnClickListener(v -> clickBack());
        vb.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当长度大于0时，显示button
                if (s.length() > 0) {
                    vb.clearBtn.setVisibility(View.VISIBLE);
                } else {
                    vb.clearBtn.setVisibility(View.GONE);
                    // Emptying the field, by typing or by the clear button, returns to the history
                    // panel without starting a search.
                    resetSearch();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        vb.etSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                clickSearchBtn();
            }
            // Returning false leaves the editor action unconsumed, so default handling still runs
            // after the search.
            return false;
        });
        vb.etSearch.setFocusable(true);
        vb.etSearch.setFocusableInTouchMode(true);
        vb.etSearch.requestFocus();
        // Pull-to-refresh re-runs search() with whatever text is currently in the field.
        vb.refresher.setOnRefreshListener(refreshLayout -> search());
        vb.refresher.setEnableLoadMore(false);
        // Tabs follow the pager, so they stay empty until search() sets an adapter.
        vb.catLayout.setupWithViewPager(vb.viewpager);
        setupHistoryKey();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setStatusBarTranslucent(true);
    }

    @Override
    public void onRequestsFinished() {
        super.onRequestsFinished();
        // Ends the pull-to-refresh spinner once the base activity reports that its requests have
        // finished.
        viewBinding.refresher.finishRefresh();
    }

    /**
     * The key is read once here, so the query built in the callback uses the text as it was when
     * the search started, even if the field changes before the response.
     */
    private void search() {
        String key = getInputKey();
        if (catList == null || catList.size() == 0) {
            LifeRequestApi requestApi = RequestHelper.obtain(LifeRequestApi.class);
            requestApi.getCategories(mCityId).callback(this, new DefaultRequestCallback<ListResponse<Category>>() {
                @Override
                public void onSuccess(ListResponse<Category> resp) {
                    catList = resp.getEntry();
                    // An empty category response leaves the pager without an adapter and keeps
                    // catList empty, so the next search retries the fetch.
                    if (catList != null && catList.size() > 0) {
                        LifeShopQuery lifeShopQuery= new LifeShopQuery();
                        lifeShopQuery.setCityId(mCityId);
                        lifeShopQuery.setLocationCityId(mLocationCityId);
                        lifeShopQuery.setCityName(mCityName);
                        lifeShopQuery.setLng(mLng);
                        lifeShopQuery.setLat(mLat);
                        lifeShopQuery.setKeyword(key);
                        // Every page receives the same query object carrying the location and
                        // keyword.
                        viewBinding.viewpager.setAdapter(new LifeCatPagerAdapter(getSupportFragmentManager(), catList, lifeShopQuery));
                    }
                }
            });
        } else {
            // Refreshes every LifeCatFragment currently attached to the activity's fragment
            // manager with the new key.
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof LifeCatFragment) {
                    ((LifeCatFragment) fragment).refresh(key);
                }
            }
        }
        // History is written on every search, before the category fetch returns, and the chips are
        // rebuilt so this key shows first.
        addHistoryKey(key);
        setupHistoryKey();
    }

    /**
     * Never returns null; an unset editable gives an empty string.
     */
    private String getInputKey() {
        if (viewBinding.etSearch.getText() != null) {
            return viewBinding.etSearch.getText().toString();
        } else {
            return "";
        }
    }

    /**
     * Puts the chosen history keyword into the field and runs the normal search path, which also
     * moves it to the front of history.
     */
    private void clickSearchKey(String key) {
        viewBinding.etSearch.setText(key);
        clickSearchBtn();
    }

    private void clickSearchBtn() {
        // Blank input shows a toast and stops, so this path never passes an empty keyword to
        // search().
        if (TextUtils.isEmpty(getInputKey())) {
            tipsViewService.showToast("请输入关键字");
            return;
        }
        viewBinding.refresher.setVisibility(View.VISIBLE);
        viewBinding.historyContainer.setVisibility(View.GONE);
        search();
        // Clears focus and hides the keyboard after the search starts.
        viewBinding.etSearch.clearFocus();
        SoftKeyboardUtil.hideSoftInput(this, viewBinding.etSearch);
    }

    private void resetSearch() {
        viewBinding.refresher.setVisibility(View.GONE);
        viewBinding.historyContainer.setVisibility(View.VISIBLE);
    }

    private void setupHistoryKey() {
        // Old chips are cleared first so rebuilding after each search or deletion does not
        // duplicate them.
        viewBinding.flowHistory.clearViews();
        List<StrEntry> keys = getHistoryKeys();
        if (keys == null || keys.size() == 0) {
            viewBinding.historyTitleBar.setVisibility(View.GONE);
            viewBinding.flowHistory.setVisibility(View.GONE);
        } else {
            viewBinding.historyTitleBar.setVisibility(View.VISIBLE);
            viewBinding.flowHistory.setVisibility(View.VISIBLE);
            // A new adapter over the freshly read list is built on each rebuild.
            HistoryFlowAdapter adapter = new HistoryFlowAdapter<>(keys);
            viewBinding.flowHistory.setAdapter(adapter);
            viewBinding.flowHistory.setOnItemClickListener((position, view) -> {
                String key = ((StrEntry) adapter.getItem(position)).getKey();
                clickSearchKey(key);
            });
            // A long press asks for confirmation, then deletes the key from storage and removes
            // only that chip view, without rebuilding the adapter.
            viewBinding.flowHistory.setOnLongItemClickListener((position, view) -> {
                String key = ((StrEntry) adapter.getItem(position)).getKey();
                tipsViewService.showConfirm("", "确认删除该条记录？", "取消", "确认", (dialog, which) -> {
                    delHistoryKey(key);
                    viewBinding.flowHistory.removeView(view);
                    dialog.dismiss();
                });
            });
        }
    }

    /**
     * Back from the results returns to the history panel; back from the history panel leaves the
     * screen and hides the keyboard.
     */
    private void clickBack() {
        if (viewBinding.refresher.getVisibility() == View.VISIBLE) {
            resetSearch();
        } else {
            onBackPressed();
            SoftKeyboardUtil.hideSoftInput(this, viewBinding.etSearch);
        }
    }

    /**
     * Dispatches clicks by view ID to the same handlers used by the listeners set in setupView.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            clickBack();
        } else if (id == R.id.clear_btn) {
            viewBinding.etSearch.setText("");
            viewBinding.etSearch.requestFocus();
            SoftKeyboardUtil.showSoftInput(this, viewBinding.etSearch);
        } else if (id == R.id.tv_search) {
            clickSearchBtn();
        } else if (id == R.id.del_history_btn) {
            clearHistoryKey();
        }
    }

    /**
     * Splits the stored string on the delimiter and skips empty pieces, so "a" + SPLIT_SEARCH_KEY
     * + "b" gives entries a and b; returns null when nothing is stored.
     */
    private List<StrEntry> getHistoryKeys() {
        String key = storageService.getString("search_association_history", "");
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        List<StrEntry> keys = new ArrayList<>();
        String[] texts = key.split(SPLIT_SEARCH_KEY);
        for (String text : texts) {
            if (TextUtils.isEmpty(text)) {
                continue;
            }
            StrEntry strEntry = new StrEntry();
            strEntry.setKey(text);
            keys.add(strEntry);
        }
        return keys;
    }

    /**
     * Moves the key to the front and drops any earlier copy; if ten entries remain after that, the
     * last (oldest) is dropped, so history never exceeds ten. Example: stored a,b with key b gives
     * b,a; ten stored entries without the key give the key plus the first nine.
     */
    private void addHistoryKey(String key) {
        String preKey = storageService.getString("search_association_history", "");
        StringBuilder newKey = new StringBuilder();
        if (TextUtils.isEmpty(preKey)) {
            newKey.append(key);
        } else {
            String[] texts = preKey.split(SPLIT_SEARCH_KEY);
            List<String> list = new ArrayList<>(Arrays.asList(texts));
            // list.remove(Object) drops only the first equal entry.
            list.remove(key);
            if (list.size() >= 10) {
                list.remove(list.size() - 1);
            }
            list.add(0, key);
            // Joins with the delimiter between entries, with none leading or trailing.
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    newKey.append(list.get(i));
                } else {
                    newKey.append(SPLIT_SEARCH_KEY);
                    newKey.append(list.get(i));
                }
            }
        }
        storageService.putString("search_association_history", newKey.toString());
    }

    /**
     * Removes the first matching entry and rewrites the joined string; deleting the only entry
     * stores an empty string, which reads back as no history.
     */
    private void delHistoryKey(String key) {
        String preKey = storageService.getString("search_association_history", "");
        if (TextUtils.isEmpty(preKey)) {
            return;
        }
        String[] texts = preKey.split(SPLIT_SEARCH_KEY);
        List<String> list = new ArrayList<>(Arrays.asList(texts));
        list.remove(key);
        StringBuilder newKey = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                newKey.append(list.get(i));
            } else {
                newKey.append(SPLIT_SEARCH_KEY);
                newKey.append(list.get(i));
            }
        }
        storageService.putString("search_association_history", newKey.toString());
    }

    /**
     * After confirmation it empties the stored string and rebuilds the chips, which hides the
     * history title and list.
     */
    private void clearHistoryKey() {
        tipsViewService.showConfirm("", "确认删除全部历史搜索？", "取消", "确认", (dialog, which) -> {
            storageService.putString("search_association_history", "");
            setupHistoryKey();
            dialog.dismiss();
        });
    }

    /**
     * Renders each history entry as a chip inflated from the category filter item layout into
     * flowHistory, titled with the entry's key.
     */
    private class HistoryFlowAdapter<T extends StrEntry> extends FlowAdapter<T> {

        public HistoryFlowAdapter(List<T> datas) {
            super(datas);
        }

        @Override
        public View getView(int position) {
            AdapterLifeCatFilterFlowBinding itemBinding = AdapterLifeCatFilterFlowBinding.inflate(LayoutInflater.from(SearchLifeActivity.this), viewBinding.flowHistory, false);
            itemBinding.title.setText(getItem(position).getKey());
            return itemBinding.getRoot();
        }
    }
}
