/*
 * Base screen for a platform mall. It has an action bar with back, search and link-convert
 * buttons, a pull-to-refresh vertical list of advert sections, and a tabbed pager of category
 * recommendation pages. Subclasses supply the platform string, icon, advert position and category
 * request. setupView builds the views and adapters, then initData creates the AdvertManager once
 * and calls refresh. refresh requests adverts and categories and publishes a recommend refresh on
 * LiveBus. Advert adapters replace the DelegateAdapter contents on each successful response,
 * categories go into the pager adapter, and the refresh spinner stops when requests finish.
 */
package com.tordenix.ppyl.commodity.cps.pddMall;

import android.graphics.Typeface;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.bean.CategoryEntry;
import com.tordenix.ppyl.commodity.cps.pddMall.adapter.PddRecommendFragmentAdapter;
import com.tordenix.ppyl.commodity.databinding.ActivityMallBinding;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.advert.AdvertApi;
import com.tordenix.ppym.base.advert.AdvertManager;
import com.tordenix.ppym.base.advert.entry.AdvertPage;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.ObservableCall;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.services.routeapi.cps.CpsRouterApi;
import com.tordenix.ppym.services.routeapi.marketing.MarketingRouteApi;
import com.tordenix.ppym.utils.LiveBus;
import com.tordenix.ppym.utils.UIUtil;

import java.util.List;

public abstract class MallActivity extends PpymActivity<ActivityMallBinding> {

    /**
     * Bound to the looper of the thread constructing the activity. It runs the delayed tab
     * indicator reset, whose pending callback is removed in onDestroy.
     */
    private final Handler handler = new Handler();


    @Nullable
    @Override
    protected Class<ActivityMallBinding> viewBindingClass() {
        return ActivityMallBinding.class;
    }

    @Override
    public void setupView(ActivityMallBinding binding) {

        // Pads the action bar top by the status bar height, so its content sits below the status
        // bar that onResume makes translucent.
        binding.actionBar.setPadding(0, getStatusBarHeight(this), 0, 0);
        binding.backBtn.setOnClickListener(v -> {
            onBackPressed();
        });

        binding.searchBar.setOnClickListener(v -> {
            // Opens search with an empty query scoped to this subclass's platform.
            SpRouter.getService(CpsRouterApi.class).startCommoditySearch("", getPlatform());
        });

        binding.ivPlatform.setImageResource(getActionPlatformIcon());

        binding.ivLinkConvert.setOnClickListener(v -> {
            SpRouter.getService(MarketingRouteApi.class).startLinkConvert();
        });

        binding.refresher.setOnRefreshListener(refreshLayout -> refresh());
        binding.refresher.setEnableLoadMore(false); // 关闭加载更多

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this, VirtualLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        // delegateAdapter must exist before initData, because the advert callback clears it and
        // inserts adapters into it.
        delegateAdapter = new DelegateAdapter(layoutManager);
        binding.recycler.setAdapter(delegateAdapter);

        // Must run before initData: refresh starts the category request, and its callback writes
        // into the recommendAdapter created here.
        initTabViewPager(binding);

        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume, so the translucent status bar holds after the user returns
        // from other screens.
        setStatusBarTranslucent(true);
    }

    protected abstract int getActionPlatformIcon();

    /**
     * Position id passed to advertPositionsList on every refresh.
     */
    protected abstract int getAdvertPosition();

    /**
     * Built once in initData, reused by every advert refresh, and destroyed in onDestroy.
     */
    private AdvertManager advertManager;

    /**
     * The advert section adapters currently in delegateAdapter; replaced on each successful advert
     * response.
     */
    private List<DelegateAdapter.Adapter> adapters;

    private DelegateAdapter delegateAdapter;

    private PddRecommendFragmentAdapter recommendAdapter;

    private void initData() {
        // On the first call adapters is still null, so nothing is removed.
        if (this.adapters != null) {
            delegateAdapter.removeAdapters(adapters);
        }
        if (this.advertManager == null) {
            this.advertManager = AdvertManager.build(getContext())
                    .withRequestView(this)
                    .get();
        }
        refresh();
    }

    private void refresh() {
        requestAdvert();
        requestCatList();
        // The empty payload only signals listeners on this key to reload. The same key is
        // published whatever platform the subclass returns.
        LiveBus.publish(BusConstant.REFRESH_PDD_RECOMMEND, "");
    }

    private void requestAdvert() {
        RequestHelper.obtain(AdvertApi.class)
                .advertPositionsList(getAdvertPosition())
                .callback(this, new DefaultRequestCallback<Response<AdvertPage>>() {
                    @Override
                    public void onSuccess(Response<AdvertPage> response) {
                        // Clears both the manager's adapters and the delegate before inserting the
                        // new ones at index 0, so repeated refreshes replace the advert sections
                        // instead of stacking them.
                        advertManager.clearAdapters();
                        delegateAdapter.clear();
                        MallActivity.this.adapters = advertManager.getAdvertAdapters(response.getEntry());
                        delegateAdapter.addAdapters(0, MallActivity.this.adapters);
                    }
                });
    }

    protected abstract @NonNull
    ObservableCall<ListResponse<CategoryEntry>> getCategoryCall();

    /**
     * Platform string passed to the search route and to the recommend pager adapter.
     */
    protected abstract @NonNull String getPlatform();

    private void requestCatList() {
        getCategoryCall().callback(this, new DefaultRequestCallback<ListResponse<CategoryEntry>>() {
            @Override
            public void onSuccess(ListResponse<CategoryEntry> response) {
                // Replaces the pager's categories with the response list; the tabs follow through
                // setupWithViewPager.
                recommendAdapter.setData(response.getEntry());
            }
        });
    }

    private void initTabViewPager(ActivityMallBinding binding) {
        binding.tabs.setIndicator(R.drawable.ic_curve_indicator, UIUtil.dp2px(10));
        recommendAdapter = new PddRecommendFragmentAdapter(getSupportFragmentManager(), getPlatform());
        binding.viewpager.setAdapter(recommendAdapter);
        binding.tabs.setupWithViewPager(binding.viewpager);

        // The TabLayout's first child is the strip holding the tab views. SHOW_DIVIDER_MIDDLE
        // draws dividers between tabs only, not at the ends.
        LinearLayout tabLayout = (LinearLayout) binding.tabs.getChildAt(0);
        tabLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        tabLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.shape_tab_divider));
        tabLayout.setDividerPadding(UIUtil.dp2px(16));

        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabStyle(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Moves the indicator to tab 0 after 500 ms. onDestroy removes this callback, so it cannot
        // run on the binding after the activity is gone.
        handler.postDelayed(delayedTabIndicator, 500);
    }

    private final Runnable delayedTabIndicator = () -> {
        viewBinding.tabs.setIndicatorPositionFromTabPosition(0, 0);
    };

    /**
     * Restyles the whole tab text: a selected tab becomes bold at 20sp, an unselected one normal
     * at 16sp, with sizes converted to pixels for AbsoluteSizeSpan. Tabs with no text are skipped.
     */
    private void setTabStyle(TabLayout.Tab tab, boolean selected) {
        if (tab == null || tab.getText() == null) {
            return;
        }
        // toString drops any earlier spans, so styles from previous selections do not pile up.
        String str = tab.getText().toString();
        SpannableString spannableString = new SpannableString(str);
        int style;
        int size;
        if (selected) {
            style = Typeface.BOLD;
            size = UIUtil.sp2px(20);
        } else {
            style = Typeface.NORMAL;
            size = UIUtil.sp2px(16);
        }
        spannableString.setSpan(new StyleSpan(style), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(size), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tab.setText(spannableString);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        advertManager.destroy();
        handler.removeCallbacks(delayedTabIndicator);
    }

    @Override
    public void onRequestsFinished() {
        super.onRequestsFinished();
        // Stops the pull-to-refresh animation once the base class reports that requests have
        // finished.
        viewBinding.refresher.finishRefresh();
    }
}
