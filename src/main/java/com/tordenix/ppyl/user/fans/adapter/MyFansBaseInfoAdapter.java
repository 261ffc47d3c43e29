/*
 * Fills a single-item list header with community fan statistics and manages two tab strips: one
 * switches the six daily stat numbers between the two fan groups, and one selects a ranking type
 * that is reported to a listener. Binding reads the item's data and attaches click handlers. The
 * tab strips are built once, with their selection listeners registered before the tabs are added.
 * The fan-tab selection is stored in shared state that later decides which stats are shown and
 * which glossary texts the click handler opens.
 */
package com.tordenix.ppyl.user.fans.adapter;

import android.content.Context;
import android.view.View;

import chao.android.tools.router.SpRouter;

import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppyl.user.fans.entry.CommunityStatisticsInfo;
import com.tordenix.ppyl.user.fans.entry.FansStat;
import com.tordenix.ppyl.user.fans.widgets.CommunityFansDesDialog;
import com.tordenix.ppym.base.utils.BusinessUtil;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.btl.base.RecyclerViewSingleAdapter;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.services.routeapi.user.UserRouterApi;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.databinding.AdapterMyFansBaseinfoBinding;
import com.tordenix.ppym.utils.BundleBuilder;
import com.tordenix.ppym.utils.ParseUtil;

import java.util.List;
import java.util.Map;

public class MyFansBaseInfoAdapter extends RecyclerViewSingleAdapter<AdapterMyFansBaseinfoBinding, CommunityStatisticsInfo> implements View.OnClickListener {
    /**
     * Each label is both the fan tab's text and its tag; index 0 selects the gold-fan stats and
     * any other label the sliver-fan stats.
     */
    private final String[] fansTabStrs = new String[]{"我的粉丝", "推荐粉丝"};
    /**
     * Holds the parsed key of the selected ranking tab; it starts at 1, which is the first key in
     * RANK_TAB_JSON.
     */
    private int currRankTab = 1;
    /**
     * Updated by the fan tab listener and read by onClick and by each rebind, so glossary texts
     * and numbers follow the selected tab.
     */
    private String currFansTab = fansTabStrs[0];
    private OnRankTabChangeListener onRankTabChangeListener;

    /**
     * The keys become the ranking tabs' tags and are parsed to ints when a tab is selected; the
     * values become the tab text.
     */
    private static final String RANK_TAB_JSON = "[{\"key\":\"1\",\"value\":\"收益排行\"},{\"key\":\"2\",\"value\":\"邀请排行\"}]";

    public MyFansBaseInfoAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder viewHolder, AdapterMyFansBaseinfoBinding binding, int position) {
        binding.tvTotalFansNumCn.setOnClickListener(this);
        binding.tvMyFans.setOnClickListener(this);
        binding.tvRecommendFans.setOnClickListener(this);
        binding.tvNotActivationFans.setOnClickListener(this);

        binding.tvTodayIncrease.setOnClickListener(this);
        binding.tvTodayActive.setOnClickListener(this);
        binding.tvTodayFirstOrder.setOnClickListener(this);
        binding.tvTodayValid.setOnClickListener(this);
        binding.tvHistoryValid.setOnClickListener(this);
        binding.tvTodayLose.setOnClickListener(this);

        // These navigation handlers are attached before the null-data check, so they work even
        // when no statistics have loaded.
        binding.tvShowAllFans.setOnClickListener(v -> SpRouter.getService(UserRouterApi.class).startFansList(0, 0));
        binding.llMyFans.setOnClickListener(v -> SpRouter.getService(UserRouterApi.class).startFansList(0, 1));
        binding.llRecommendFans.setOnClickListener(v -> SpRouter.getService(UserRouterApi.class).startFansList(0, 2));


        CommunityStatisticsInfo info = getData(position);
        // Without data the bind stops here, so neither tab strip is built until a bind with
        // non-null data happens.
        if (info == null) {
            return;
        }

        ViewUtil.setNumber(binding.tvTotalFansNum, info.getTotalFans());
        ViewUtil.setNumber(binding.tvMyFansNum, info.getGoldFans());
        ViewUtil.setText(binding.tvMyValidFans, "有效", info.getGoldEffectFans() + "", "人", "0");
        ViewUtil.setNumber(binding.tvRecommendFansNum, info.getSliverFans());
        ViewUtil.setText(binding.tvValidRecommendFansNum, "有效", info.getSliverEffectFans() + "", "人", "0");

        ViewUtil.setNumber(binding.tvNotActivationFansNum, info.getUnActiveFans());
        // INVISIBLE rather than GONE keeps the button's space in the layout; a click handler is
        // attached only when the count is positive.
        if (info.getUnActiveFans() <= 0) {
            binding.tvGoActivate.setVisibility(View.INVISIBLE);
        } else {
            binding.tvGoActivate.setVisibility(View.VISIBLE);
            binding.tvGoActivate.setOnClickListener(v -> SpRouter.getService(UserRouterApi.class).startFansList(2, 0));
        }

        // The current fans tab's stats are shown before the tabs exist, so the numbers are filled
        // even when the tab setup below is skipped on a rebind.
        showFansGeneralSituation(binding, fansTabStrs[0].equals(currFansTab) ? info.getGoldFansStat() : info.getSliverFansStat());
        // An empty strip means it has not been set up yet, so the listener and tabs are added only
        // once and rebinds skip this block. The listener goes in before the tabs because TabLayout
        // selects the first added tab, and that selection must reach the listener.
        if (binding.tabsFansGeneralSituation.getTabCount() == 0) {
            binding.tabsFansGeneralSituation.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    BusinessUtil.setTabBold(tab, true);

                    Object tagObj = tab.getTag();
                    // The data is fetched again at selection time instead of using the captured
                    // info, so a tab switch shows the latest stats for the item.
                    CommunityStatisticsInfo current = getData(position);
                    // The tag is the label stored at setup, so this literal matches
                    // fansTabStrs[0], and every other tag falls to the sliver stats.
                    if (tagObj != null && "我的粉丝".equals(tagObj.toString())) {
                        showFansGeneralSituation(binding, current == null ? null : current.getGoldFansStat());
                    } else {
                        showFansGeneralSituation(binding, current == null ? null : current.getSliverFansStat());
                    }
                    // The selection is recorded after the numbers are shown; onClick reads it to
                    // choose which fan group its glossary texts describe.
                    currFansTab = tagObj.toString();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    BusinessUtil.setTabBold(tab, false);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            for (String str : fansTabStrs) {
                TabLayout.Tab tab = viewBinding.tabsFansGeneralSituation.newTab().setText(str);
                tab.setTag(str);
                viewBinding.tabsFansGeneralSituation.addTab(tab);
            }
        }

        // Set up once, in the same way as the fan tabs. Because the first tab is selected
        // automatically, a listener set before this bind receives onTabChange(1).
        if (binding.tabsDragonTiger.getTabCount() == 0) {
            binding.tabsDragonTiger.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    BusinessUtil.setTabBold(tab, true);
                    Object tagObj = tab.getTag();
                    // Tabs without a tag are ignored and leave currRankTab unchanged.
                    if (tagObj == null) {
                        return;
                    }

                    // For example, tag "2" gives currRankTab 2, which is then passed to
                    // onTabChange(2).
                    currRankTab = ParseUtil.IntValueOf(tagObj.toString());
                    if (onRankTabChangeListener != null) {
                        onRankTabChangeListener.onTabChange(currRankTab);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    BusinessUtil.setTabBold(tab, false);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            // Each map entry makes one tab, in JSON order, so the tab order follows RANK_TAB_JSON.
            List<Map<String, Object>> tabs = ParseUtil.parseJsonStrToMapList(RANK_TAB_JSON);
            for (Map<String, Object> tabInfo : tabs) {
                String key = tabInfo.get("key").toString();
                String value = tabInfo.get("value").toString();
                TabLayout.Tab tab = viewBinding.tabsDragonTiger.newTab().setText(value);
                tab.setTag(key);
                viewBinding.tabsDragonTiger.addTab(tab);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The adapter always shows exactly one row, so position is 0 in onBindViewHolder and in
        // the listeners that capture it.
        return 1;
    }

    /**
     * A null stat returns early, so the six fields keep whatever numbers they already showed.
     */
    private void showFansGeneralSituation(AdapterMyFansBaseinfoBinding binding, FansStat fansStat) {
        if (fansStat == null) {
            return;
        }
        ViewUtil.setNumber(binding.tvTodayIncreaseNum, fansStat.getTodayNewFans());
        ViewUtil.setNumber(binding.tvTodayActiveNum, fansStat.getTodayActiveFans());
        ViewUtil.setNumber(binding.tvTodayFirstOrderNum, fansStat.getTodayFirstOrder());
        ViewUtil.setNumber(binding.tvTodayValidNum, fansStat.getTodayEffectFans());
        ViewUtil.setNumber(binding.tvHistoryValidNum, fansStat.getHistoryEffectFans());
        ViewUtil.setNumber(binding.tvTodayLoseNum, fansStat.getTodayLeaveFans());
    }

    /**
     * Opens the description dialog, passing the title and text under the bundle keys "title" and
     * "content".
     */
    private void showGlossary(String title, String describe) {
        ActivityDialogHelper.show(context, CommunityFansDesDialog.class, new BundleBuilder()
                .putString("title", title)
                .putString("content", describe)
                .build()
        );
    }

    /**
     * Dispatches by view id. The four totals have fixed texts, while the six daily items pick
     * their title and description from currFansTab, so they describe the fan group currently
     * shown. Ids that match no branch do nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_total_fans_num_cn) {
            String title = "社群总粉丝数";
            String describe = "社群总粉丝数指以你个人为起点，你下面所有邀请的粉丝数（不包含已注销粉丝）";
            showGlossary(title, describe);
        } else if (id == R.id.tv_my_fans) {
            String title = "我的粉丝";
            String describe = "指你自己直接邀请的总粉丝数（不包含已注销粉丝）";
            showGlossary(title, describe);
        } else if (id == R.id.tv_recommend_fans) {
            String title = "推荐粉丝";
            String describe = "指你的粉丝邀请的总粉丝数（不包含已注销粉丝）";
            showGlossary(title, describe);
        } else if (id == R.id.tv_not_activation_fans) {
            String title = "未激活粉丝";
            String describe = "指你的直邀粉丝中未下过订单的粉丝数（不包含已注销粉丝）";
            showGlossary(title, describe);
        } else if (id == R.id.tv_today_increase) {
            boolean isMyFans = fansTabStrs[0].equals(currFansTab);
            String title = isMyFans ? "今日新增（我的粉丝）" : "今日新增（推荐粉丝）";
            String describe = isMyFans ? "今日新增的直邀粉丝总数" : "今日新增的推荐粉丝总数";
            showGlossary(title, describe);
        } else if (id == R.id.tv_today_active) {
            boolean isMyFans = fansTabStrs[0].equals(currFansTab);
            String title = isMyFans ? "今日活跃（我的粉丝）" : "今日活跃（推荐粉丝）";
            String describe = isMyFans ? "今日有登录过App或小程序的直邀粉丝数" : "今日有登录过App或小程序的推荐粉丝数";
            showGlossary(title, describe);
        } else if (id == R.id.tv_today_first_order) {
            boolean isMyFans = fansTabStrs[0].equals(currFansTab);
            String title = isMyFans ? "今日首单（我的粉丝）" : "今日首单（推荐粉丝）";
            String describe = isMyFans ? "今日完成首单自购或推广的直邀粉丝数" : "今日完成首单自购或推广的推荐粉丝数";
            showGlossary(title, describe);
        } else if (id == R.id.tv_today_valid) {
            boolean isMyFans = fansTabStrs[0].equals(currFansTab);
            String title = isMyFans ? "今日有效（我的粉丝）" : "今日有效（推荐粉丝）";
            String describe = isMyFans ? "今日自购或推广产生过订单的直邀粉丝数（包括无效订单）" : "今日自购或推广产生过订单的推荐粉丝数（包括无效订单）";
            showGlossary(title, describe);
        } else if (id == R.id.tv_history_valid) {
            boolean isMyFans = fansTabStrs[0].equals(currFansTab);
            String title = isMyFans ? "历史有效（我的粉丝）" : "历史有效（推荐粉丝）";
            String describe = isMyFans ? "历史有自购或推广的直邀粉丝数（包括无效订单）" : "历史有自购或推广的推荐粉丝数（包括无效订单）";
            showGlossary(title, describe);
        } else if (id == R.id.tv_today_lose) {
            boolean isMyFans = fansTabStrs[0].equals(currFansTab);
            String title = isMyFans ? "今日流失（我的粉丝）" : "今日流失（推荐粉丝）";
            String describe = isMyFans ? "最近30天没有登录APP或小程序的直邀粉丝数" : "最近30天没有登录APP或小程序的推荐粉丝数";
            showGlossary(title, describe);
        }
    }

    /**
     * Only ranking tab changes are reported; fan tab changes are handled inside the adapter.
     */
    public void setOnTabChangeListener(OnRankTabChangeListener onRankTabChangeListener) {
        this.onRankTabChangeListener = onRankTabChangeListener;
    }

    /**
     * Returns the last selected ranking key, or 1 if no ranking tab has been selected yet.
     */
    public int getCurrRankTab() {
        return currRankTab;
    }

    /**
     * Receives the parsed key of the selected ranking tab, not its position in the tab strip.
     */
    public interface OnRankTabChangeListener {
        void onTabChange(int index);
    }
}
