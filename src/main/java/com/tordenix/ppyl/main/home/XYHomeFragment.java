/*
 * Runs the home screen: a pull-to-refresh list of advert sections, a collapsing app bar whose
 * toolbar fades to white as it scrolls, two tab strips bound to one category pager, and a
 * dismissible scrolling notice. setupView wires these in a fixed order. The advert request runs on
 * first load, on pull-to-refresh and on login changes, and each time it replaces every list
 * section and may recolor the background. The app-bar offset listener records in hasStickied
 * whether the bar is fully collapsed, and updateTabs and the home-tab click handler read that
 * flag. Network callbacks write into viewBinding, and onRequestsFinished ends the refresh
 * animation.
 */
package com.tordenix.ppyl.main.home;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppyl.main.R;
import com.tordenix.ppyl.main.databinding.FragmentHomeBinding;
import com.tordenix.ppyl.main.home.adapter.HomeVenueFragmentPagerAdapter;
import com.tordenix.ppyl.main.home.entry.HomeCategoryBean;
import com.tordenix.ppyl.main.home.entry.NoticeMessageBean;
import com.tordenix.ppyl.main.requestapi.GuideBarEntry;
import com.tordenix.ppyl.main.requestapi.MainRequestApi;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.base.advert.AdvertApi;
import com.tordenix.ppym.base.advert.AdvertManager;
import com.tordenix.ppym.base.advert.adapter.AdvertBannerCardlineAdapter;
import com.tordenix.ppym.base.advert.entry.AdvertPage;
import com.tordenix.ppym.base.common.CommonApi;
import com.tordenix.ppym.base.common.entry.HorseRaceLampBean;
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
import com.tordenix.ppym.services.thirdpartyapi.AlibcService;
import com.tordenix.ppym.services.thirdpartyapi.StatusBarService;
import com.tordenix.ppym.utils.APKUtils;
import com.tordenix.ppym.utils.LiveBus;
import com.tordenix.ppym.utils.UIUtil;
import com.tencent.bugly.beta.Beta;

import java.util.List;

/**
 * Registered with the service pool under this path, so it can be created through the generated
 * factory below rather than only by direct construction.
 */
@Service(path = "/main/home/fragment")
public class XYHomeFragment extends BaseFragment<FragmentHomeBinding> implements View.OnClickListener, IService {

    private final StatusBarService statusBarService = Spa.getService(StatusBarService.class);
    /**
     * Pager adapter shared by both tab strips; it is created in initTabViewPager and filled by
     * requestCatList.
     */
    private HomeVenueFragmentPagerAdapter recommendAdapter;
    /**
     * Sections most recently added to delegateAdapter from the advert page; initData removes them,
     * and tryShowPtGuide scans them for the banner card.
     */
    private List<DelegateAdapter.Adapter> adapters;
    private DelegateAdapter delegateAdapter;
    private AdvertManager advertManager;
    /**
     * Background color from the last advert page; it stays 0 until a page supplies one, and
     * updateTabs then falls back to theme_gray.
     */
    private int bgColor;
    /**
     * True while the app bar is scrolled through its whole range; set only by the offset listener
     * in initTopPanel.
     */
    private boolean hasStickied = false;
    /**
     * Tracks which logo and tint the toolbar shows, so the icons are swapped only when the scroll
     * crosses the midpoint and not on every offset change.
     */
    private boolean isBlackLogo = false;
    /**
     * Id of the notice now showing, or -1 if none has been shown; the close button stores it so
     * the same notice stays hidden later.
     */
    private int horseLampId = -1;
    private final  UserService userService = Spa.getService(UserService.class);

    /**
     * Kept in a field so the same observer instance is registered; when the bus fires it, the
     * relation id may be fetched.
     */
    private final Observer<Void> tbAuthObserver = obj->tryGetTbRelationId();

    @Override
    protected Class<FragmentHomeBinding> viewBindingClass() {
        return FragmentHomeBinding.class;
    }

    @Override
    public void setupView(FragmentHomeBinding viewBinding) {
        // Runs before the context check, so the hot-fix check happens even when the fragment is
        // detached.
        Beta.checkHotFix();
        if (getContext() == null) {
            return;
        }
        Context context = getContext();
        initTopPanel(viewBinding);
        initToolbar(context, viewBinding);
        // A pull reloads the adverts here and tells the venue pages through the bus to reload
        // their own content.
        viewBinding.refresher.setOnRefreshListener(refreshLayout -> {
            refresh();
            LiveBus.publish(BusConstant.HOME_VENUE_REFRESH, "");
        });
        viewBinding.refresher.setEnableLoadMore(false);
        // delegateAdapter must exist before initData, because the advert callback clears it and
        // adds sections to it.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(context, VirtualLayoutManager.VERTICAL);
        viewBinding.recycler.setLayoutManager(layoutManager);
        delegateAdapter = new DelegateAdapter(layoutManager);
        viewBinding.recycler.setAdapter(delegateAdapter);
        initTabViewPager(context, viewBinding);
        initData();
        initEvent();
        viewBinding.ivClose.setOnClickListener(v -> {
            viewBinding.textFlipper.setVisibility(View.GONE);
            viewBinding.ivClose.setVisibility(View.GONE);
            // Saves the shown id; requestHorseRaceLamp compares against it and skips a notice that
            // was closed before, but shows a new id again.
            StorageHelper.getStableStorage().putInt("last_horse_race_lamp", horseLampId);
        });
        requestHorseRaceLamp();
        LiveBus.subscribeForever(AlibcService.class.hashCode(), tbAuthObserver);
    }

    private void requestHorseRaceLamp() {
        RequestHelper.obtain(CommonApi.class)
                .getYLHorseRaceLamp(0)
                .callback(this, new DefaultRequestCallback<Response<HorseRaceLampBean>>() {
                    @Override
                    public void onSuccess(Response<HorseRaceLampBean> response) {
                        // The default of Integer.MAX_VALUE means that when nothing was ever
                        // closed, a normal id does not match and the notice shows.
                        int lastId = StorageHelper.getStableStorage().getInt("last_horse_race_lamp", Integer.MAX_VALUE);
                        HorseRaceLampBean bean = response.getEntry();
                        if (bean == null || lastId == bean.getId()) {
                            viewBinding.textFlipper.setVisibility(View.GONE);
                            viewBinding.ivClose.setVisibility(View.GONE);
                        } else {
                            horseLampId = bean.getId();
                            viewBinding.textFlipper.setVisibility(View.VISIBLE);
                            viewBinding.ivClose.setVisibility(View.VISIBLE);
                            viewBinding.textFlipper.setText(bean.getMessageBody());
                            // Marquee scrolling needs a single line and a selected view, so these
                            // settings are applied together.
                            viewBinding.textFlipper.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                            viewBinding.textFlipper.setSingleLine(true);
                            viewBinding.textFlipper.setSelected(true);
                            viewBinding.textFlipper.setFocusable(true);
                            viewBinding.textFlipper.setFocusableInTouchMode(true);
                        }
                    }
                });
    }

    public  void showGuideView(View target){
        GuideBuilder builder = new GuideBuilder();
        // Auto-dismiss is off, so only the click listener set on the component below closes the
        // guide.
        builder.setTargetView(target)
                .setAutoDismiss(false)
                .setAlpha(150)
                .setHighTargetGraphStyle(1);
        PtGuideComponent component = new PtGuideComponent();
        builder.addComponent(component);
        Guide guide = builder.createGuide();
        component.setOnClickListener(v -> guide.dismiss());
        guide.show(getActivity());
    }

    private void initToolbar(Context context, FragmentHomeBinding viewBinding) {
        this.viewBinding.toolbar.searchBar.setOnClickListener(this);
        // Opens the message center home, using the context passed in from setupView.
        viewBinding.toolbar.ivMsg.setOnClickListener(v->SpRouter.getService(MessageCenterRouterApi.class).startMessageCenterHome(context ));
    }

    private void initData() {
        // On a repeat call, the previous advert sections are taken out before the new load.
        if (adapters != null) {
            delegateAdapter.removeAdapters(adapters);
        }
        // The manager is built only once, with this fragment as its request view.
        if (advertManager == null) {
            advertManager = AdvertManager.build(getContext()).withRequestView(this).get();
        }
        refresh();
    }

    private void refresh() {
        requestAdvert();
    }

    /**
     * Called on every onResume, so the unread red dot on the toolbar is refreshed each time the
     * screen returns.
     */
    private void requestGuideBar() {
        RequestHelper.obtain(MainRequestApi.class)
                .guideBarInfo()
                .callback(this, new DefaultRequestCallback<Response<GuideBarEntry>>() {
                    @Override
                    public void onSuccess(Response<GuideBarEntry> response) {
                        GuideBarEntry guideBarEntry = response.getEntry();
                        if (guideBarEntry == null) {
                            return;
                        }
                        GuideBarEntry.MessageRemind advertMessageGuideBarVO = guideBarEntry.getAdvertMessageGuideBarVO();
                        if (advertMessageGuideBarVO != null) {
                            viewBinding.toolbar.unreadRedDot.setVisibility(advertMessageGuideBarVO.isRemind() ? View.VISIBLE : View.GONE);
                        }
                    }
                });
    }

    /**
     * Sends the message id, title and body to the notice dialog route as Bundle extras; a null
     * entry shows nothing.
     */
    private void requestNoticeDialog() {
        RequestHelper.obtain(MainRequestApi.class)
                .getLastPopUpMessage()
                .callback(this, new DefaultRequestCallback<Response<NoticeMessageBean>>() {
                    @Override
                    public void onSuccess(Response<NoticeMessageBean> response) {

                        NoticeMessageBean noticeMessageBean = response.getEntry();
                        if (noticeMessageBean == null) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("messageId", noticeMessageBean.getId());
                        bundle.putString("title", noticeMessageBean.getMessageTitle());
                        bundle.putString("noticeText", noticeMessageBean.getMessageBody());
                        ActivityDialogHelper.show(getActivity(), "/dialog/noticeDialog", bundle);
                    }
                });
    }

    private void requestAdvert() {
        RequestHelper.obtain(AdvertApi.class)
                .advertPositionsList(0)
                .callback(this, new DefaultRequestCallback<Response<AdvertPage>>() {
                    @Override
                    public void onSuccess(Response<AdvertPage> response) {
                        AdvertPage advertPage = response.getEntry();
                        if (advertPage == null) {
                            return;
                        }
                        // Both the manager and the delegate are cleared before the new sections
                        // are added, so repeated refreshes do not stack duplicate sections.
                        advertManager.clearAdapters();
                        delegateAdapter.clear();
                        adapters = advertManager.getAdvertAdapters(advertPage);
                        delegateAdapter.addAdapters(0, adapters);
                        if (!TextUtils.isEmpty(advertPage.getBgColor())) {
                            // Color.parseColor throws IllegalArgumentException for a string it
                            // cannot parse; on success the same color is kept in bgColor for
                            // updateTabs.
                            bgColor = Color.parseColor(advertPage.getBgColor());
                            viewBinding.getRoot().setBackgroundColor(bgColor);
                            viewBinding.appBar.setBackgroundColor(bgColor);
                            viewBinding.tabIndicatorMask.setBackgroundColor(bgColor);
                        }
                    }
                });
    }

    private void tryShowPtGuide() {
        if (getActivity() == null) {
            return;
        }
        // The flag defaults to true, so the guide is a candidate until it has been shown once.
        boolean shouldShowGuide = StorageHelper.getStableStorage().getBoolean("SHOULD_SHOW_PT_GUIDE", true);
        String appVersion = APKUtils.getAppVersion(getActivity());
        boolean canShowPtGuideVersion = "1.3.0".equals(appVersion) || "1.3.1".equals(appVersion) || "1.3.2".equals(appVersion);
        if (canShowPtGuideVersion && shouldShowGuide) {
            // The idle handler runs when the main queue next goes idle, which is after the new
            // sections have had a chance to lay out; returning false removes it after a single
            // run.
            Looper.myQueue().addIdleHandler(() -> {
                // Only the first banner-card adapter is checked, because of the break. The flag is
                // cleared only if its card at index 1 exists, so a missing card leaves the guide
                // pending for a later call.
                for (DelegateAdapter.Adapter adapter : adapters) {
                    if (!(adapter instanceof AdvertBannerCardlineAdapter)) {
                        continue;
                    }
                    AdvertBannerCardlineAdapter bannerCardlineAdapter = (AdvertBannerCardlineAdapter) adapter;
                    View ptIndicator = bannerCardlineAdapter.getImageCardByIndex(1);
                    if (ptIndicator != null) {
                        showGuideView(ptIndicator);
                        StorageHelper.getStableStorage().putBoolean("SHOULD_SHOW_PT_GUIDE", false);
                    }
                    break;
                }
                return false;
            });
        }
    }

    private void requestCatList() {
        RequestHelper.obtain(MainRequestApi.class)
                .homeCatList()
                .callback(this, new DefaultRequestCallback<ListResponse<HomeCategoryBean>>() {
                    @Override
                    public void onSuccess(ListResponse<HomeCategoryBean> response) {
                        // Replaces the pager's categories, which rebuilds the pages behind both
                        // tab strips.
                        recommendAdapter.setData(response.getEntry());
                    }
                });
    }

    private void initEvent() {
        LiveBus.subscribeForMulti(BusConstant.HOME_TAB_CLICKED, this, Integer.class, type -> {
            // Only type 0 is handled here; any other tab index is ignored.
            if (type != 0) {
                return;
            }
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) viewBinding.appBar.getLayoutParams()).getBehavior();
            if (behavior instanceof AppBarLayout.Behavior) {
                AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
                // A non-zero offset means the bar is partly or fully collapsed, so setting it to 0
                // expands it back to the top.
                if (topAndBottomOffset != 0) {
                    appBarLayoutBehavior.setTopAndBottomOffset(0);
                }
            }
            if (!hasStickied) {
                // When the bar is not stuck, this starts a pull-to-refresh, which runs the same
                // listener set in setupView.
                viewBinding.refresher.autoRefresh();
            } else {
                // 已吸顶时只把顶部面板高度重置为状态栏高度
                int statusBarHeight = statusBarService.statusBarHeight();
                ViewGroup.LayoutParams layoutParams = viewBinding.topPanel.getRoot().getLayoutParams();
                layoutParams.height = statusBarHeight;
                viewBinding.topPanel.getRoot().setLayoutParams(layoutParams);
            }
        });

        LiveBus.subscribeForMulti(BusConstant.LOGIN_STATE_CHANGED, this, Boolean.class, isLogin -> {
            Log.d("[PPYM_MAIN]", "HomeFragment LOGIN_STATE_CHANGED " + isLogin);
            // On login or logout the adverts are reloaded, and the privacy dialog is shown only on
            // login.
            refresh();
            if (isLogin){
                ActivityDialogHelper.show(getActivity(),"/dialog/privacyDialog",null);
            }
        });
    }

    /**
     * Last offset handled by the listener below, used to skip repeated callbacks that carry the
     * same offset.
     */
    private int preAppBarOffset = -1;

    private void initTopPanel(FragmentHomeBinding viewBinding) {
        int statusBarHeight = statusBarService.statusBarHeight();
        int searchBarHeight = UIUtil.dp2px(49);
        // 初始化高度
        viewBinding.collapsing.setMinimumHeight(statusBarHeight + searchBarHeight + 0);
        // 处理appbar和toolbar折叠联动
        int changeColorRange = UIUtil.dp2px(100);// 变色的距离
        viewBinding.appBar.addOnOffsetChangedListener((AppBarLayout appBarLayout, int verticalOffset) -> {
            if (verticalOffset == preAppBarOffset) {
                return;
            }
            preAppBarOffset = verticalOffset;
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            // The check for a range greater than 0 stops a bar that cannot scroll (range 0, offset
            // 0) from counting as stuck.
            boolean isStick = totalScrollRange <= Math.abs(preAppBarOffset) && totalScrollRange > 0;
            if (hasStickied != isStick) {
                hasStickied = isStick;
                // The stuck state is published and the tabs restyled only when it changes, not on
                // every scroll step.
                LiveBus.publish(BusConstant.HOME_CATEGORY_STICKIED, isStick);
                updateTabs();
            }

            // Progress runs from 0 to 1 over the first changeColorRange pixels, or over the whole
            // range if that is shorter. Example: if 100dp is 300px and the range is 600, an offset
            // of -150 gives 150/300 = 0.5. At exactly 0.5 neither branch runs, so the logo keeps
            // its current state.
            int percentRange = totalScrollRange > changeColorRange ? changeColorRange : totalScrollRange;
            int offset = verticalOffset < -changeColorRange ? -changeColorRange : verticalOffset;
            float progress = Math.abs(1.0f * offset) / percentRange;
            if (progress > 0.5 && !isBlackLogo) {
                viewBinding.toolbar.logo.setImageResource(R.drawable.ic_home_logo_black);
                viewBinding.toolbar.ivMsg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.black)));
                isBlackLogo = true;
            }
            if (progress < 0.5 && isBlackLogo) {
                viewBinding.toolbar.logo.setImageResource(R.drawable.ic_home_logo);
                viewBinding.toolbar.ivMsg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.white)));
                isBlackLogo = false;
            }
            // The toolbar and the top panel fade in white together, so they look like one bar.
            viewBinding.toolbar.getRoot().setBackgroundColor(UIUtil.changeAlpha(Color.WHITE, progress));
            viewBinding.topPanel.getRoot().setBackgroundColor(UIUtil.changeAlpha(Color.WHITE, progress));

            ViewGroup.LayoutParams layoutParams = viewBinding.topPanel.getRoot().getLayoutParams();
            layoutParams.height = (int) ((1.0f - progress) * 0) + statusBarHeight;
            viewBinding.topPanel.getRoot().setLayoutParams(layoutParams);
        });
    }

    /**
     * Spans cover the whole title: a selected tab is bold at 17sp, and any other tab has style 0
     * at 15sp. A tab with no text is left as it is.
     */
    private void setTabStyle(TabLayout.Tab tab, boolean select) {
        if (tab == null || tab.getText() == null) {
            return;
        }
        // toString drops any spans set by an earlier call, so each call styles the plain text
        // again.
        String title = tab.getText().toString();
        SpannableString ss = new SpannableString(title);
        int textSize = 0;
        int textStyle = 0;
        if (select) {
            textStyle = Typeface.BOLD;
            textSize = UIUtil.sp2px(17f);
        } else {
            textSize = UIUtil.sp2px(15f);
        }
        ss.setSpan(new StyleSpan(textStyle), 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(textSize), 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tab.setText(ss);
    }

    private void initTabViewPager(Context context, FragmentHomeBinding viewBinding) {
        viewBinding.tabs.setIndicator(R.drawable.ic_home_indicator, UIUtil.dp2px(10));
        viewBinding.subTabs.setIndicator(R.drawable.ic_home_big_indicator, UIUtil.dp2px(30));
        recommendAdapter = new HomeVenueFragmentPagerAdapter(getChildFragmentManager());
        viewBinding.viewpager.setAdapter(recommendAdapter);
        // Both strips are bound to the same pager, so selecting a tab in either one moves the
        // other. subTabs gets its titles from SUB_TAB_TITLES rather than from the adapter.
        viewBinding.tabs.setupWithViewPager(viewBinding.viewpager);
        viewBinding.subTabs.overrideAdapterTitles(HomeVenueFragmentPagerAdapter.SUB_TAB_TITLES);
        viewBinding.subTabs.setupWithViewPager(viewBinding.viewpager);
        viewBinding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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

        // 给第一个tab设置选中样式
        Looper.myQueue().addIdleHandler(() -> {
            if (viewBinding.tabs.getTabCount() > 0) {
                setTabStyle(viewBinding.tabs.getTabAt(0), true);
            }
            return false;
        });
    }


    private void updateTabs() {
        // When stuck, the sub tabs and the indicator mask are hidden only through alpha, so they
        // still take up layout space.
        if (hasStickied) {
            viewBinding.flTabsContainer.setBackgroundColor(Color.WHITE);
            viewBinding.tabIndicatorMask.setAlpha(0);
            viewBinding.subTabs.setAlpha(0);
        } else {
            // A bgColor of 0 means no advert color has been set, so theme_gray is used instead.
            viewBinding.flTabsContainer.setBackgroundColor(bgColor == 0 ? ContextCompat.getColor(getContext(), R.color.theme_gray) : bgColor);
            viewBinding.tabIndicatorMask.setAlpha(1);
            viewBinding.subTabs.setAlpha(1);
        }
    }

    private void tryGetTbRelationId(){
        // The request runs only for a logged-in user who has no stored relation id yet.
        if(userService.hasLogin() && TextUtils.isEmpty(userService.getTbRelationId())){
            RequestHelper.obtain(MainRequestApi.class)
                    .getRelationId()
                    .callback(new DefaultRequestCallback<Response<String>>() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String relationId = response.getEntry();
                            if(!TextUtils.isEmpty(relationId)){
                                userService.saveTbRelationId(relationId);
                                // The notice request is repeated only while the host activity is
                                // alive, since its callback updates views.
                                if(getActivity() !=null && !getActivity().isFinishing() && !getActivity().isDestroyed()){
                                    requestHorseRaceLamp();
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public void onClick(View v) {
        // Only the search bar has this fragment as its click listener; the message icon uses its
        // own lambda.
        if (v.getId() == R.id.search_bar) {
            SpRouter.getService(CommodityRouterApi.class).startCommoditySearch();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("[PPYM_MAIN]", "HomeFragment onResume");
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
        if (advertManager != null) {
            // Releases the advert manager together with the view hierarchy its sections were shown
            // in.
            advertManager.destroy();
        }
        Log.d("[PPYM_MAIN]", "HomeFragment onDestroyView");
    }

    @Override
    public void onRequestsFinished() {
        super.onRequestsFinished();
        // Ends the refresh animation started by a pull or by autoRefresh.
        viewBinding.refresher.finishRefresh();
    }

}
