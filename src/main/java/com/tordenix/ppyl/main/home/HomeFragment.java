/*
 * Builds the home screen: a collapsing app bar whose toolbar and status-bar panel fade from
 * transparent to white as it scrolls, an advert section filled from the advert position endpoint,
 * and a tab pager of category pages fed by the home category list. setupView wires these in order,
 * then initData creates the advert manager and calls refresh. refresh requests adverts and
 * categories again and publishes on the home-recommend bus channel, so category pages that are
 * showing reload too. The same refresh runs on pull-down, on every login-state change, and on a
 * home-tab event with index 0 while the bar is not fully collapsed.
 */
package com.tordenix.ppyl.main.home;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppyl.main.R;
import com.tordenix.ppyl.main.databinding.FragmentHomeBinding;
import com.tordenix.ppyl.main.home.adapter.HomeRecommendFragmentAdapter;
import com.tordenix.ppyl.main.home.entry.HomeCategoryBean;
import com.tordenix.ppyl.main.home.entry.NoticeMessageBean;
import com.tordenix.ppyl.main.requestapi.GuideBarEntry;
import com.tordenix.ppyl.main.requestapi.MainRequestApi;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.base.advert.AdvertApi;
import com.tordenix.ppym.base.advert.AdvertManager;
import com.tordenix.ppym.base.advert.entry.AdvertPage;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.services.routeapi.marketing.MessageCenterRouterApi;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.services.thirdpartyapi.StatusBarService;
import com.tordenix.ppym.utils.LiveBus;
import com.tordenix.ppym.utils.UIUtil;
import com.tencent.bugly.beta.Beta;

import java.util.List;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements View.OnClickListener {
    private boolean hasStickied = false; //标记一下吸顶状态
    private boolean isBlackLogo = false; //标记一下logo状态
    private final UserService userService = Spa.getService(UserService.class);
    private DelegateAdapter delegateAdapter;
    private HomeRecommendFragmentAdapter recommendAdapter;
    /**
     * Advert adapters last inserted at the front of the delegate; initData removes them before it
     * requests again.
     */
    private List<DelegateAdapter.Adapter> adapters;
    private VirtualLayoutManager layoutManager;

    @Override
    protected Class<FragmentHomeBinding> viewBindingClass() {
        return FragmentHomeBinding.class;
    }

    @Override
    public void setupView(FragmentHomeBinding binding) {
        // Asks Bugly's Beta module to check for a hot-fix patch each time the view is set up.
        Beta.checkHotFix();

        Context context = getContext();
        // Without a context none of the views below are wired, including the notice close button.
        if (context == null) return;

        // The offset listener added here keeps hasStickied current, and the home-tab handler in
        // initEvent reads that flag.
        initTopPanel(binding);
        initToolbar(context, binding);

        binding.refresher.setOnRefreshListener(v -> refresh());
        // Load-more is off for this outer layout; it handles only pull-down refresh.
        binding.refresher.setEnableLoadMore(false);

        layoutManager = new VirtualLayoutManager(context, VirtualLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        delegateAdapter = new DelegateAdapter(layoutManager);
        binding.recycler.setAdapter(delegateAdapter);
        // The pager adapter has to exist before initData, because the category callback started by
        // refresh writes into recommendAdapter.
        initTabViewPager(context, binding);
        initData();
        initEvent();

        viewBinding.ivClose.setOnClickListener(v -> {
            viewBinding.textFlipper.setVisibility(View.GONE);
            viewBinding.ivClose.setVisibility(View.GONE);
            //同时需要将Id存起来。
            StorageHelper.getStableStorage().putInt("last_horse_race_lamp", horseLampId);
        });
    }

    private void initToolbar(Context context, FragmentHomeBinding binding) {
        viewBinding.toolbar.searchBar.setOnClickListener(this);

        binding.toolbar.ivMsg.setOnClickListener((__) -> {
            SpRouter.getService(MessageCenterRouterApi.class).startMessageCenterHome(context);
        });
    }

    private void initData() {
        // Removing the previous advert adapters first keeps repeated setup from leaving the old
        // advert sections in the list.
        if (adapters != null) delegateAdapter.removeAdapters(adapters);
        // Created only when absent, so later setups reuse the same manager, which is bound to this
        // fragment as its request view.
        if (advertManager == null) {
            advertManager = AdvertManager.build(getContext()).withRequestView(this).get();
        }
        refresh();
    }

    private void refresh() {
        // The two requests are sent without waiting for each other, and the bus event goes out at
        // once rather than after they finish.
        requestAdvert();
        requestCatList();

        LiveBus.publish(BusConstant.REFRESH_HOME_RECOMMEND, "");
    }

    private void requestGuideBar() {
        // Uses only the message-remind part of the guide bar response: its remind flag shows or
        // hides the unread dot, and a missing entry or part leaves the dot as it is.
        RequestHelper.obtain(MainRequestApi.class).guideBarInfo().callback(this, new DefaultRequestCallback<Response<GuideBarEntry>>() {
            @Override
            public void onSuccess(Response<GuideBarEntry> response) {
                GuideBarEntry entry = response.getEntry();
                if (entry == null) return;
                GuideBarEntry.MessageRemind advertMessageGuideBarVO = entry.getAdvertMessageGuideBarVO();
                if (advertMessageGuideBarVO != null)
                    viewBinding.toolbar.unreadRedDot.setVisibility(advertMessageGuideBarVO.isRemind() ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void requestNoticeDialog() {
        // Shows the latest pop-up message as a notice dialog opened by route path, passing its id,
        // title and body in the bundle; a null entry shows nothing.
        RequestHelper.obtain(MainRequestApi.class).getLastPopUpMessage().callback(this, new DefaultRequestCallback<Response<NoticeMessageBean>>() {
            @Override
            public void onSuccess(Response<NoticeMessageBean> response) {
                NoticeMessageBean entry = response.getEntry();
                if (entry == null) return;
                Bundle bundle = new Bundle();
                bundle.putInt("messageId", entry.getId());
                bundle.putString("title", entry.getMessageTitle());
                bundle.putString("noticeText", entry.getMessageBody());
                ActivityDialogHelper.show(getActivity(), "/dialog/noticeDialog", bundle);
            }
        });
    }

    private void requestCatList() {
        RequestHelper.obtain(MainRequestApi.class).homeCatList().callback(this, new DefaultRequestCallback<ListResponse<HomeCategoryBean>>() {
            @Override
            public void onSuccess(ListResponse<HomeCategoryBean> response) {
                // Hands the entries straight to the pager adapter; a null entry is passed on
                // unchanged.
                recommendAdapter.setData(response.getEntry());
            }
        });
    }

    private void initEvent() {
        // Acts only for index 0. It first expands the app bar fully by setting the behavior's
        // offset back to 0.
        LiveBus.subscribe(BusConstant.HOME_TAB_CLICKED, this, Integer.class, index -> {
            if (index != 0) return;
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) viewBinding.appBar.getLayoutParams();
            CoordinatorLayout.Behavior behavior = lp.getBehavior();
            if (behavior instanceof AppBarLayout.Behavior) {
                AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                if (appBarLayoutBehavior.getTopAndBottomOffset() != 0) {
                    appBarLayoutBehavior.setTopAndBottomOffset(0);
                }
            }

            // hasStickied still holds the state from before that reset: a bar that was fully
            // collapsed only has its top panel set to the status bar height, while any other bar
            // starts a pull-down refresh, which runs refresh.
            if (!hasStickied) {
                viewBinding.refresher.autoRefresh();
            } else {
                int statusBarHeight = statusBarService.statusBarHeight();
                ViewGroup.LayoutParams statusBarLayoutParams = viewBinding.topPanel.getRoot().getLayoutParams();
                statusBarLayoutParams.height = statusBarHeight;
                viewBinding.topPanel.getRoot().setLayoutParams(statusBarLayoutParams);
            }
        });

        // Every login-state change reloads adverts, categories and category pages; only a true
        // value also opens the dialog below.
        LiveBus.subscribeForMulti(BusConstant.LOGIN_STATE_CHANGED, this, Boolean.class, loggedIn -> {
            Log.d("[PPYM_MAIN]", "HomeFragment LOGIN_STATE_CHANGED " + loggedIn);
            refresh();
            if (loggedIn) {
                //检测是否同意隐私协议。
                ActivityDialogHelper.show(getActivity(), "/dialog/privacyDialog", null);
            }
        });
    }

    /**
     * Starts at -1; the close handler stores whatever value it holds.
     */
    private int horseLampId = -1;

    /**
     * Last app bar offset handled; it starts at -1, so the first callback is processed unless its
     * offset is exactly -1.
     */
    private int preAppBarOffset = -1;
    StatusBarService statusBarService = Spa.getService(StatusBarService.class);

    /**
     * 顶部状态栏
     */
    private void initTopPanel(FragmentHomeBinding binding) {
        // The collapsed bar keeps the status bar plus a 49dp toolbar visible; defaultTitleHeight
        // is 0, so it adds nothing here or to the panel height below.
        int statusBarHeight = statusBarService.statusBarHeight();
        int toolbarHeight = UIUtil.dp2px(49);
        int defaultTitleHeight = 0;

        viewBinding.collapsing.setMinimumHeight(statusBarHeight + toolbarHeight + defaultTitleHeight);

        // Scroll distance, in pixels, over which the toolbar goes from transparent to white.
        int transitionRange = UIUtil.dp2px(100);
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Repeated offsets are skipped, so colors and layout params are recomputed only when
            // the bar actually moves.
            if (verticalOffset == preAppBarOffset) return;
            preAppBarOffset = verticalOffset;

            // 控制颜色改变
            int appBarTotalRange = appBarLayout.getTotalScrollRange();
            // Fully stuck means the bar has scrolled its whole range, and a bar with zero range
            // never counts; the bus event is published only when this state changes.
            boolean fullSticky = (appBarTotalRange <= Math.abs(preAppBarOffset)) && appBarTotalRange > 0;
            if (hasStickied != fullSticky) {
                hasStickied = fullSticky;
                LiveBus.publish(BusConstant.HOME_CATEGORY_STICKIED, hasStickied);
            }

            // alpha is the scrolled distance divided by the smaller of the total range and the
            // transition range, with the offset clamped at minOffset. If 100dp is 300px and the
            // total range is 500px, offset -150 gives 150/300 = 0.5, and offset -400 is clamped to
            // -300, giving 1.
            int minOffset = -transitionRange;
            int maxOffset = appBarTotalRange <= transitionRange ? appBarTotalRange : transitionRange;
            float temp = verticalOffset < minOffset ? minOffset * 1.0f : verticalOffset * 1.0f;
            float alpha = maxOffset > 0 ? Math.abs(temp) / maxOffset : 0f;

            // Past 0.5 the logo and message icon switch to dark; isBlackLogo stops this being
            // reapplied on every offset. At exactly 0.5 neither branch runs, so the current look
            // stays.
            if (alpha > 0.5 && !isBlackLogo) {
                binding.toolbar.logo.setImageResource(R.drawable.ic_home_logo_black);
                binding.toolbar.ivMsg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.black)));
                isBlackLogo = true;
            }

            if (alpha < 0.5 && isBlackLogo) {
                binding.toolbar.logo.setImageResource(R.drawable.ic_home_logo);
                binding.toolbar.ivMsg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.white)));
                isBlackLogo = false;
            }
            // The toolbar and the status-bar panel get the same alpha-adjusted white, so they fade
            // together.
            binding.toolbar.getRoot().setBackgroundColor(UIUtil.changeAlpha(Color.WHITE, alpha));

            binding.topPanel.getRoot().setBackgroundColor(UIUtil.changeAlpha(Color.WHITE, alpha));

            ViewGroup.LayoutParams statusBarLayoutParams = binding.topPanel.getRoot().getLayoutParams();
            // With defaultTitleHeight at 0 this always equals the status bar height, whatever the
            // alpha.
            statusBarLayoutParams.height = (int) (statusBarHeight + defaultTitleHeight * (1 - alpha));
            binding.topPanel.getRoot().setLayoutParams(statusBarLayoutParams);
        });
    }

    private void setTabStyle(TabLayout.Tab tab, boolean selected) {
        // Tabs without text are left as they are.
        if (tab == null || tab.getText() == null) return;
        String tabStr = tab.getText().toString();
        SpannableString spannableString = new SpannableString(tabStr);
        int styleId;
        int sizeSp;
        if (selected) {
            styleId = Typeface.BOLD;
            // Pixels are needed because AbsoluteSizeSpan's single-argument constructor takes
            // pixels; selected tabs are 20sp bold and the others 16sp normal.
            sizeSp = UIUtil.sp2px(20f);
        } else {
            styleId = Typeface.NORMAL;
            sizeSp = UIUtil.sp2px(16f);
        }

        StyleSpan styleSpan = new StyleSpan(styleId);
        // Both spans cover the whole label, so calling this again on the same tab only restyles
        // the same text.
        spannableString.setSpan(styleSpan, 0, tabStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(sizeSp), 0, tabStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tab.setText(spannableString);
    }

    private void initTabViewPager(Context context, FragmentHomeBinding binding) {
        // The child fragment manager makes the category pages belong to this fragment.
        recommendAdapter = new HomeRecommendFragmentAdapter(getChildFragmentManager());
        binding.viewpager.setAdapter(recommendAdapter);
        // setupWithViewPager builds the tabs from the pager adapter; the listener added afterwards
        // restyles tabs as the selection changes.
        binding.tabs.setupWithViewPager(binding.viewpager);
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


    }

    private AdvertManager advertManager;

    private void requestAdvert() {
        // Requests adverts for position 0. On success the manager's adapters and the whole
        // delegate are cleared, then the new advert adapters go in from index 0 and are kept in
        // adapters.
        RequestHelper.obtain(AdvertApi.class).advertPositionsList(0).callback(this, new DefaultRequestCallback<Response<com.tordenix.ppym.base.advert.entry.AdvertPage>>() {
            @Override
            public void onSuccess(Response<AdvertPage> response) {
                AdvertPage entry = response.getEntry();
                if (entry == null) return;
                advertManager.clearAdapters();
                delegateAdapter.clear();
                adapters = advertManager.getAdvertAdapters(entry);
                delegateAdapter.addAdapters(0, adapters);
                //更新一下背景色
                if (!TextUtils.isEmpty(entry.getBgColor())) {
                    // The color string is applied only when it is non-empty and must be in a form
                    // Color.parseColor accepts, such as #RRGGBB.
                    viewBinding.recycler.setBackgroundColor(Color.parseColor(entry.getBgColor()));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the search bar is registered with this listener, in initToolbar.
        if (v.getId() == R.id.search_bar) {
            SpRouter.getService(CommodityRouterApi.class).startCommoditySearch();//搜索
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("[PPYM_MAIN]", "HomeFragment onResume");
        // Requested on each resume, so coming back to the screen updates the unread dot.
        requestGuideBar();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("[PPYM_MAIN]", "HomeFragment onPause");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("[PPYM_MAIN]", "HomeFragment onDestroy");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the advert manager when the view is destroyed.
        if (advertManager != null) advertManager.destroy();
        Log.d("[PPYM_MAIN]", "HomeFragment onDestroyView");
    }

    @Override
    public void onRequestsFinished() {
        super.onRequestsFinished();
        // Stops the refresher's spinner in this base-class hook, whether the refresh was pulled by
        // hand or started by autoRefresh.
        viewBinding.refresher.finishRefresh();
    }

}
