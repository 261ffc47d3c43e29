/*
 * Lists single-item earnings records, filtered by a date range chosen from five tabs parsed from
 * JSON. Selecting a date tab stores its key in `tabKey` and reloads from page 1. Pull-to-refresh
 * does the same, and load-more fetches the next page. Every request asks for 20 rows with
 * `tabKey`. A second row of three status items is rebuilt on click to mark the chosen key. The
 * recycler switches between the record adapter and a no-data placeholder, depending on whether a
 * refresh returned rows.
 */
package com.tordenix.ppyl.user.earnings;

import androidx.recyclerview.widget.LinearLayoutManager;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppyl.user.earnings.adapter.EarningsRecordDetailsAdapter;
import com.tordenix.ppyl.user.earnings.adapter.TabFlowAdapter;
import com.tordenix.ppyl.user.earnings.entry.EarningsRecordDetailsInfo;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.base.utils.BusinessUtil;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.user.UserApi;
import com.tordenix.ppym.user.databinding.ActivitySingleItemsEarningsBinding;
import com.tordenix.ppym.utils.ParseUtil;
import com.tordenix.ppym.utils.UIUtil;

import java.util.List;
import java.util.Map;

@Service(path = "/user/earningsSingleItems")
public class SingleItemsEarningsActivity extends PpymActivity<ActivitySingleItemsEarningsBinding> implements IService {
    /**
     * Each key becomes a tab's tag and the value sent with requests. The value is the tab text:
     * today, yesterday, last 7 days, this month, last month.
     */
    private static final String DATE_TAB_JSON = "[{\"key\":\"1\",\"value\":\"今日\"},{\"key\":\"2\",\"value\":\"昨日\"},{\"key\":\"3\",\"value\":\"近7日\"},{\"key\":\"4\",\"value\":\"本月\"},{\"key\":\"5\",\"value\":\"上月\"}]";
    /**
     * Status items: all, credited, pending settlement. Their keys are not sent with any request
     * here.
     */
    private static final String STATUS_TAB_JSON = "[{\"key\":\"1\",\"value\":\"全部\"},{\"key\":\"2\",\"value\":\"已到账\"},{\"key\":\"3\",\"value\":\"待结算\"}]";

    /**
     * Key of the selected date tab, passed as the third argument of `getEarningsRecordDetails`.
     */
    private String tabKey;
    /**
     * Static, so it is parsed once when the class loads and shared by every instance.
     */
    private static final List<Map<String, Object>> flowList = ParseUtil.parseJsonStrToMapList(STATUS_TAB_JSON);
    private TabFlowAdapter tabFlowAdapter;
    /**
     * Reset to 1 by `requestEarningRecord` and increased by `loadEarningRecord`.
     */
    private int pageNo = 1;
    private EarningsRecordDetailsAdapter recordAdapter;
    /**
     * Created on first use by `setNoDataAdapter`.
     */
    private NoDataAdapter noDataAdapter;

    @Override
    protected Class<ActivitySingleItemsEarningsBinding> viewBindingClass() {
        return ActivitySingleItemsEarningsBinding.class;
    }

    @Override
    public void setupView(ActivitySingleItemsEarningsBinding binding) {
        binding.titleBar.setLeftClickListener(view -> onBackPressed());
        binding.tabs.removeAllTabs();
        List<Map<String, Object>> list = ParseUtil.parseJsonStrToMapList(DATE_TAB_JSON);
        // Assumes every map has non-null "key" and "value" entries; a missing one would throw on
        // `toString`.
        for (Map<String, Object> map : list) {
            String key = map.get("key").toString();
            String value = map.get("value").toString();
            TabLayout.Tab tab = binding.tabs.newTab().setText(value);
            tab.setTag(key);
            binding.tabs.addTab(tab);
            // The listener is added only after this loop, so selecting tab "1" here fires no
            // `onTabSelected`. `tabKey` is set directly, and no request or bold styling happens at
            // this point.
            if (key.equals("1")) {
                tabKey = key;
                tab.select();
            }
        }
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Stores the new date key and reloads the list from page 1 with it.
                tabKey = tab.getTag().toString();
                BusinessUtil.setTabBold(tab, true);
                requestEarningRecord();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                BusinessUtil.setTabBold(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Marks status key "1" (all) as selected at start.
        setTabKey("1");
        // Reads the key from the adapter in use when clicked; `setTabKey` then replaces that
        // adapter.
        binding.flowTab.setOnItemClickListener((position, view1) -> setTabKey(tabFlowAdapter.getKey(position)));

        // Refresh restarts from page 1, and load-more asks for the page after `pageNo`.
        binding.refresher.setOnRefreshListener(refreshLayout -> requestEarningRecord());
        binding.refresher.setOnLoadMoreListener(refreshLayout -> loadEarningRecord());
        recordAdapter = new EarningsRecordDetailsAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.setAdapter(recordAdapter);
    }

    /**
     * Old item views are cleared before a new adapter is built around the shared `flowList` with
     * the chosen key.
     */
    private void setTabKey(String key) {
        viewBinding.flowTab.removeAllViews();
        tabFlowAdapter = new TabFlowAdapter(this, key, flowList);
        viewBinding.flowTab.setAdapter(tabFlowAdapter);

    }

    private void requestEarningRecord() {
        pageNo = 1;
        RequestHelper.obtain(UserApi.class).getEarningsRecordDetails(pageNo, 20, tabKey).options().withProgressUI()
                .callback(new RequestObservableCall.Callback<ListResponse<EarningsRecordDetailsInfo>>() {
                    @Override
                    public void onSuccess(ListResponse<EarningsRecordDetailsInfo> response) {
                        boolean hasNext = response.isHasNext();

                        List<EarningsRecordDetailsInfo> entry = response.getEntry();
                        // When rows arrive while the placeholder is showing, the record adapter is
                        // put back before its data changes.
                        if (entry != null && entry.size() != 0) {
                            if (viewBinding.recycler.getAdapter() instanceof NoDataAdapter) {
                                viewBinding.recycler.setAdapter(recordAdapter);
                            }
                        } else {
                            setNoDataAdapter();
                            // Empty or null entries end paging, whatever the server's `hasNext`
                            // says.
                            hasNext = false;
                        }
                        // Runs in both branches, so rows from an earlier tab are replaced by this
                        // response even when it has no rows.
                        recordAdapter.setDataList(entry);

                        // Example: 20 rows with `hasNext` true calls `finishRefresh`, leaving
                        // load-more open. An empty entry with `hasNext` true still calls
                        // `finishRefreshWithNoMoreData`.
                        if (hasNext) {
                            viewBinding.refresher.finishRefresh();
                        } else {
                            viewBinding.refresher.finishRefreshWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailed(ListResponse<EarningsRecordDetailsInfo> response) {
                        // On failure the placeholder replaces the list and load-more is closed
                        // until the next refresh.
                        setNoDataAdapter();
                        viewBinding.refresher.finishRefreshWithNoMoreData();
                        tipsViewService.showError(response.getMessage());
                    }

                    @Override
                    public void onError(Throwable throwable, String errorStr) {
                        setNoDataAdapter();
                        viewBinding.refresher.finishRefreshWithNoMoreData();
                        tipsViewService.showError(errorStr);
                    }
                });
    }

    private void loadEarningRecord() {
        // Increased before the request. For example, after a refresh the first load-more asks for
        // page 2 and the next for page 3.
        pageNo++;
        // Load-more runs without the progress UI that refresh uses.
        RequestHelper.obtain(UserApi.class).getEarningsRecordDetails(pageNo, 20, tabKey).options()
                .callback(new RequestObservableCall.Callback<ListResponse<EarningsRecordDetailsInfo>>() {
                    @Override
                    public void onSuccess(ListResponse<EarningsRecordDetailsInfo> response) {
                        boolean hasNext = response.isHasNext();

                        List<EarningsRecordDetailsInfo> entry = response.getEntry();
                        if (entry != null && entry.size() != 0) {
                            // Rows are appended only when present; an empty page is treated as the
                            // end of the list.
                            recordAdapter.appendData(entry);
                        } else {
                            hasNext = false;
                        }

                        if (hasNext) {
                            viewBinding.refresher.finishLoadMore();
                        } else {
                            viewBinding.refresher.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailed(ListResponse<EarningsRecordDetailsInfo> response) {
                        // Both failure paths end load-more with no more data and show no message.
                        viewBinding.refresher.finishLoadMoreWithNoMoreData();
                    }

                    @Override
                    public void onError(Throwable throwable, String errorStr) {
                        viewBinding.refresher.finishLoadMoreWithNoMoreData();
                    }
                });
    }

    private void setNoDataAdapter() {
        // Returns early when the placeholder is already set, so repeated empty results do not
        // reassign the adapter.
        if (viewBinding.recycler.getAdapter() instanceof NoDataAdapter) return;
        if (noDataAdapter == null) {
            // Built once and reused on every later empty or failed refresh.
            noDataAdapter = new NoDataAdapter(this, ImageResources.IMG_SUFFIX_YL_NORMAL, UIUtil.dp2px(24));
        }
        viewBinding.recycler.setAdapter(noDataAdapter);
    }
}
