/*
 * Shows one product's detail screen. It reads an item id and a platform code from the route,
 * fetches the detail, and fills four adapters stacked in a VirtualLayoutManager: banner, base
 * info, detail body and a recommendation list. Further recommendation pages load on load-more. A
 * scroll listener and the three tabs drive each other through scrollToIndex, and the shared
 * currVisiblePosition guard stops them from looping. Buying and sharing branch on the loaded
 * detail's platform code and link mode, then hand off to a platform service, a router-started web
 * page or an app deep link. Load-more, buy, share and the recommendation request each check the
 * stored detail first, so none of them acts before a detail request has succeeded.
 */
package com.tordenix.ppyl.commodity.cps.details;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppyl.commodity.bean.FavoriteBean;
import com.tordenix.ppyl.commodity.cps.adapter.CpsCommodityBaseInfoAdapter;
import com.tordenix.ppyl.commodity.cps.adapter.CpsDelegateBannerAdapter;
import com.tordenix.ppyl.commodity.cps.adapter.CpsDetailWebAdapter;
import com.tordenix.ppyl.commodity.cps.adapter.CpsExhibitionParkAdapter;
import com.tordenix.ppyl.commodity.cps.bean.CpsCommodityDetailsBean;
import com.tordenix.ppyl.commodity.cps.bean.ExhibitionBean;
import com.tordenix.ppyl.commodity.cps.request.CpsApi;
import com.tordenix.ppyl.commodity.databinding.ActivityCommodityDetailBinding;
import com.tordenix.ppyl.commodity.detail.CommodityDetailActivity;
import com.tordenix.ppym.base.commodity.CommodityViewUtil;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.base.utils.BusinessUtil;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.services.thirdpartyapi.AlibcService;
import com.tordenix.ppym.services.thirdpartyapi.JDService;
import com.tordenix.ppym.services.thirdpartyapi.PddService;
import com.tordenix.ppym.utils.APKUtils;
import com.tordenix.ppym.widgets.toast.ToastUtil;

import java.lang.ref.WeakReference;

/**
 * Registered under a route path through the service-pool annotation. It extends the shared detail
 * screen and overrides its bottom-button and favorite hooks.
 */
@Service(path = "/cps/commodity_details")
public class CpsCommodityDetailsActivity extends CommodityDetailActivity implements IService {

    /**
     * Fades the header fill and tabs in as the first item scrolls away, and picks which tab to
     * highlight from the first visible position. Alpha is min(|top|, 200) / 200, with anything
     * under 10 snapped to 0: a top of -150 gives 0.75, -5 gives 0 and -300 gives 1.
     */
    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            View top = layoutManager.findViewByPosition(0);
            if (top != null) {
                float abs = Math.min(Math.abs(top.getTop()), 200);
                abs = abs < 10 ? 0 : abs;
                viewBinding.headerFill.setAlpha(abs / 200);
                viewBinding.tabs.setAlpha(abs / 200);
            } else {
                // Position 0 has no laid-out view once it is scrolled off, so the header and tabs
                // go fully opaque.
                viewBinding.headerFill.setAlpha(1);
                viewBinding.tabs.setAlpha(1);

                // 离开首屏停止自动轮播
                bannerAdapter.pause();
            }

            // 返回顶部按钮
            int first = layoutManager.findFirstVisibleItemPosition();
            // The back-to-top button shows once adapter position 3 or later is the first visible
            // item.
            if (first >= 3) {
                viewBinding.icToTop.setVisibility(View.VISIBLE);
            } else {
                viewBinding.icToTop.setVisibility(View.GONE);
            }

            // 切换Tab指示
            int index = 2;
            // The default of 2 covers first ≥ 3 and also -1, which findFirstVisibleItemPosition
            // returns when nothing is laid out. Inside each band the tab moves on early once the
            // checked item has scrolled so far that its visible remainder is no taller than the
            // nav bar. For example, a 300px item at top -260 leaves 40px, so with navBarHeight 48
            // tab 1 is chosen.
            if (first >= 0 && first < pagePosition2) {
                View title = layoutManager.findViewByPosition(1);
                index = 0;
                if (title != null && title.getTop() < 0) {
                    int willGoneSize = Math.abs(title.getTop());//顶部即将消失部分
                    if (title.getMeasuredHeight() - willGoneSize <= navBarHeight) {//小于导航高度时，停止在顶部
                        index = 1;
                    }
                }
            } else if (first >= pagePosition2 && first < pagePosition3) {
                View title = layoutManager.findViewByPosition(pagePosition2);
                index = 1;
                if (title != null && title.getTop() < 0) {
                    int willGoneSize = Math.abs(title.getTop());//顶部即将消失部分
                    if (title.getMeasuredHeight() - willGoneSize <= navBarHeight) {//小于导航高度时，停止在顶部
                        index = 2;
                    }
                }
            }
            // Passes false so only the tab is selected. The guard in scrollToIndex then stops the
            // tab listener from scrolling the list back.
            scrollToIndex(index, false);
        }
    };

    /**
     * Created in setupView. The scroll listener and scrollToIndex query it for adapter positions.
     */
    private VirtualLayoutManager layoutManager;
    /**
     * The last tab index applied, starting at -1 so the first call always goes through. The scroll
     * path and the tab path share it, which breaks the select, scroll, select loop.
     */
    private int currVisiblePosition = -1;

    /**
     * Adapter positions that the second and third tabs scroll to; they are also the band limits
     * the scroll listener uses.
     */
    private final int pagePosition2 = 2;
    private final int pagePosition3 = 3;

    private CpsDelegateBannerAdapter bannerAdapter;
    private CpsCommodityBaseInfoAdapter baseInfoAdapter;
    private CpsExhibitionParkAdapter exhibitionParkAdapter;
    private CpsDetailWebAdapter webAdapter;

    /**
     * Holds the activity for the TB hand-off in toThirdApp and is cleared in onDestroy.
     */
    WeakReference<Context> weakReference;
    /**
     * The latest successful detail. It stays null until the first one arrives, and the actions and
     * the recommendation request check it before use.
     */
    private CpsCommodityDetailsBean detailEntry;

    private String itemId;
    private String platform;

    /**
     * Recommendation page number: refresh resets it to 1, load-more advances it, and a failed page
     * rolls it back.
     */
    private int page = 1;
    private int pageSize = 20;
    // 猜你喜欢
    private String listId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Wires the view, then calls refresh(false) last so the list, tabs and load-more handler exist
     * before any response lands. Pull-to-refresh calls refresh(true), which also reloads
     * recommendations.
     */
    @Override
    public void setupView(ActivityCommodityDetailBinding viewBinding) {
        weakReference = new WeakReference<>(this);
        viewBinding.favoriteBtn.setVisibility(View.VISIBLE);

        // The inherited bottom buttons become share and buy, and the share tip and share button
        // are hidden.
        viewBinding.tvLeftBtn.setText("分享");
        viewBinding.tvRightBtn.setText("立即购买");

        viewBinding.llShareTip.setVisibility(View.GONE);
        viewBinding.shareBtn.setVisibility(View.GONE);

        // The item id and platform code come from router parameters. After each detail response,
        // itemId is replaced by the value the server returns.
        itemId = routerViewService.getRouterString("itemId");
        platform = routerViewService.getRouterString("param1");

        Glide.with(this).asGif().load(ImageResources.LOADING_GIF_YL)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(viewBinding.ivLoading);

        viewBinding.refresher.setEnableLoadMore(false);
        viewBinding.refresher.setOnRefreshListener(layout -> refresh(true));
        layoutManager = new VirtualLayoutManager(this, VirtualLayoutManager.VERTICAL);
        delegateAdapter = new DelegateAdapter(layoutManager);
        viewBinding.recycler.setLayoutManager(layoutManager);
        viewBinding.recycler.setAdapter(delegateAdapter);

        initTab(viewBinding);

        viewBinding.llShareTip.setVisibility(View.GONE);
        viewBinding.shareBtn.setVisibility(View.GONE);

        initEvent();

        viewBinding.refresher.setEnableLoadMore(true);
        // Load-more advances the page only once a detail has loaded. Otherwise it reports failure
        // and leaves page unchanged.
        viewBinding.refresher.setOnLoadMoreListener(layout -> {
            if (detailEntry == null) {
                viewBinding.refresher.finishLoadMore(false);
                return;
            }
            page = page + 1;
            getGuessLike(itemId);
        });

        refresh(false);
    }

    /**
     * Creates each adapter once and appends them in this order, which fixes their positions:
     * banner, base info, web detail, recommendations. Adding them again without clearing would
     * list them twice, so onDetailResponse calls this only right after clearing.
     */
    private void initAdapters() {
        if (bannerAdapter == null) {
            bannerAdapter = new CpsDelegateBannerAdapter(this, this);
        }
        if (baseInfoAdapter == null) {
            baseInfoAdapter = new CpsCommodityBaseInfoAdapter(this, null);
            // Binds buy as the coupon-item listener, so tapping a coupon runs the same purchase
            // path as the buy button.
            baseInfoAdapter.setOnCouponsItemListener(CpsCommodityDetailsActivity.this::buy);
        }
        if (exhibitionParkAdapter == null) {
            exhibitionParkAdapter = new CpsExhibitionParkAdapter(this);
        }
        if (webAdapter == null) {
            webAdapter = new CpsDetailWebAdapter(this, true);
        }

        delegateAdapter.addAdapter(bannerAdapter);
        delegateAdapter.addAdapter(baseInfoAdapter);
        delegateAdapter.addAdapter(webAdapter);
        delegateAdapter.addAdapter(exhibitionParkAdapter);
    }

    private void initEvent() {

    }

    /**
     * Resets paging to 1 and requests the detail. A response with no entry or an empty item id
     * shows the no-data state. Recommendations are fetched on the first successful detail or on a
     * pull-to-refresh, not on a later call with isShowLoading false. Every callback ends the
     * refresh spinner.
     */
    private void refresh(boolean isShowLoading) {
        this.page = 1;

        RequestHelper.obtain(CpsApi.class)
                .getCommodityDetail(itemId, platform)
                .options()
                .callback(this, new RequestObservableCall.Callback<Response<CpsCommodityDetailsBean>>() {
                    @Override
                    public void onSuccess(Response<CpsCommodityDetailsBean> response) {
                        CpsCommodityDetailsBean entry = response.getEntry();
                        if (entry == null || TextUtils.isEmpty(entry.getItemId())) {
                            setNoData("该商品已下架，请选购其他商品");
                        } else {
                            // Read before onDetailResponse stores the entry, so it still tells
                            // whether this is the first load.
                            boolean isFirst = detailEntry == null;
                            onDetailResponse(entry);
                            if (isFirst || isShowLoading) {// 手动刷新一次猜你喜欢
                                getGuessLike(itemId);
                            }
                        }
                        viewBinding.refresher.finishRefresh();
                    }

                    @Override
                    public void onFailed(Response<CpsCommodityDetailsBean> response) {
                        // Shows the server's error text when one is given, otherwise an empty
                        // no-data message.
                        if (response.getErrorInfo() != null) {
                            tipsViewService.showError(response.getErrorInfo().getMessage());
                            setNoData(response.getErrorInfo().getMessage());
                        } else {
                            setNoData("");
                        }
                        viewBinding.refresher.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e, String message) {
                        tipsViewService.showError(message);
                        viewBinding.refresher.finishRefresh();
                        setNoData("");
                    }
                });
    }

    // 刷新猜你喜欢
    private void getGuessLike(String itemId) {
        if (detailEntry != null) {
            // Sends the page, pageSize, item id, platform and the listId from the previous reply.
            RequestHelper.obtain(CpsApi.class)
                    .getExhibitionList(page, pageSize, itemId, listId, platform)
                    .options()
                    .callback(this, new RequestObservableCall.Callback<Response<ExhibitionBean>>() {
                        @Override
                        public void onSuccess(Response<ExhibitionBean> response) {
                            // Page 1 replaces the list and later pages append to it. An empty or
                            // missing list, on any page, marks load-more as exhausted.
                            if (response.getEntry() != null && response.getEntry().getItemList() != null && response.getEntry().getItemList().size() > 0) {
                                if (page == 1) {
                                    exhibitionParkAdapter.setDataList(response.getEntry().getItemList());
                                } else {
                                    exhibitionParkAdapter.appendData(response.getEntry().getItemList());
                                    viewBinding.refresher.finishLoadMore();
                                }
                            } else {
                                viewBinding.refresher.finishLoadMoreWithNoMoreData();
                            }
                            // listId is kept from every non-null reply and sent back with the next
                            // page request.
                            if (response.getEntry() != null)
                                listId = response.getEntry().getListId();
                        }

                        @Override
                        public void onFailed(Response<ExhibitionBean> response) {
                            // Undoes the load-more increment so the next attempt asks for the same
                            // page: if page 3 fails, page drops to 2 and the next load-more
                            // requests 3 again.
                            if (page > 1) page = page - 1;
                            viewBinding.refresher.finishLoadMore(false);
                        }

                        @Override
                        public void onError(Throwable e, String message) {
                            if (page > 1) page = page - 1;
                            viewBinding.refresher.finishLoadMore(false);
                        }
                    });
        }

    }

    /**
     * Adapters are built only while the DelegateAdapter holds at most one adapter. The first
     * response therefore clears and fills it, and later refreshes reuse the same four adapters
     * with new data.
     */
    private void onDetailResponse(CpsCommodityDetailsBean entry) {
        itemId = String.valueOf(entry.getItemId());

        if (delegateAdapter.getAdaptersCount() <= 1) {
            delegateAdapter.clear();

            initAdapters();
        }

        detailEntry = entry;

        // banner 和 视频
        bannerAdapter.updateBanner(detailEntry);
        // 基本信息
        baseInfoAdapter.setData(detailEntry);
        // 详情内容
        if (!TextUtils.isEmpty(detailEntry.getDetailImgUrls())) {
            // Image URLs take precedence over the HTML detail URL when both are present.
            webAdapter.setImgUrls(detailEntry.getDetailImgUrls());
        } else {
            webAdapter.setHtmlUrl(detailEntry.getDetailUrl());
        }
        viewBinding.ivLoading.setVisibility(View.GONE);

        // The favorite icon is redrawn from the server's collect flag on every detail response.
        viewBinding.favoriteBtn.setCompoundDrawablesWithIntrinsicBounds(0, CommodityViewUtil.getFavoriteResId(detailEntry.getIsCollect()), 0, 0);
    }

    /**
     * Sizes the header fill to the status bar height and adds three tabs. The first tab is bolded
     * by hand because the listener is attached only after the tabs are added.
     */
    private void initTab(ActivityCommodityDetailBinding viewBinding) {

        int statusHeight = getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams = viewBinding.headerFill.getLayoutParams();
        layoutParams.height = statusHeight;
        viewBinding.headerFill.setLayoutParams(layoutParams);

        TabLayout.Tab tab3 = viewBinding.tabs.newTab().setText("商品");
        BusinessUtil.setTabBold(tab3, true);
        viewBinding.tabs.addTab(tab3);
        viewBinding.tabs.addTab(viewBinding.tabs.newTab().setText("详情"));
        viewBinding.tabs.addTab(viewBinding.tabs.newTab().setText("推荐"));

        viewBinding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                BusinessUtil.setTabBold(tab, true);
                // Passing true scrolls the list to that tab's section. When the scroll listener
                // caused the selection, the index already matches and scrollToIndex returns at
                // once.
                scrollToIndex(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                BusinessUtil.setTabBold(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // 监听指定位置的view的显示
        viewBinding.recycler.addOnScrollListener(onScrollListener);
    }

    /**
     * Maps tab index 0, 1 or 2 to adapter position 0, pagePosition2 or pagePosition3. It scrolls
     * that position to navBarHeight from the top so it sits below the nav bar. With
     * scrollNavigation false it only selects the tab.
     */
    private void scrollToIndex(int index, boolean scrollNavigation) {
        if (currVisiblePosition == index) {
            return;
        }

        currVisiblePosition = index; // 避免重复调用

        if (scrollNavigation) {
            int toPosition = 0;
            if (index == 1) {
                toPosition = pagePosition2;
            } else if (index == 2) {
                toPosition = pagePosition3;
            }
            layoutManager.scrollToPositionWithOffset(toPosition, navBarHeight);
        } else {
            viewBinding.tabs.getTabAt(index).select();
        }
    }

    private void share() {
        // For platform TB, AlibcService may take over and end the call. Otherwise the converted
        // link's URL and tpwd go to the share screen together with the commission. A missing
        // converted link shows an error toast instead.
        if (detailEntry == null) return;
        if ("TB".equals(detailEntry.getPlatform())) {
            if (Spa.getService(AlibcService.class).shouldIntercept(this, ""))
                return;
        }

        if (detailEntry.getLinkConvert() == null) {
            ToastUtil.show(getContext(), "出错啦");
            return;
        }

        SpRouter.getService(CommodityRouterApi.class)
                .startCommodityShare(itemId, platform, detailEntry.getLinkConvert().getUrl(), detailEntry.getLinkConvert().getTpwd(),
                        detailEntry.getCommission(), 0L, null);
    }

    /**
     * 购买
     */
    public void buy() {
        // The TB and PDD platform services can stop the purchase first. A missing converted link
        // or an empty link mode shows an error toast. Mode "app", in any case, goes to toThirdApp;
        // "h5" opens the URL in the in-app web page; any other mode does nothing.
        if (detailEntry == null) return;
        if ("TB".equals(detailEntry.getPlatform())) {
            if (Spa.getService(AlibcService.class).shouldIntercept(this, ""))
                return;
        } else if ("PDD".equals(detailEntry.getPlatform())) {
            if (Spa.getService(PddService.class).shouldIntercept(this, ""))
                return;
        }

        if (detailEntry.getLinkConvert() == null) {
            ToastUtil.show(getContext(), "出错啦");
            return;
        }

        String linkMode = detailEntry.getLinkConvert().getLinkMode();
        if (TextUtils.isEmpty(linkMode)) {
            ToastUtil.show(getContext(), "出错啦");
            return;
        }

        String buyLink = detailEntry.getLinkConvert().getUrl();
        if ("app".equalsIgnoreCase(linkMode)) {
            toThirdApp(buyLink);
        } else if ("h5".equalsIgnoreCase(linkMode)) {
            SpRouter.getService(H5RouterApi.class).startWeb(buyLink);
        }
    }

    /**
     * Chooses the hand-off by platform code. TB goes through AlibcService with the weakly held
     * activity, JD through JDService with a callback that opens the link as a web page, and PDD
     * through gotoPddPage; other codes do nothing.
     */
    private void toThirdApp(String link) {
        if ("TB".equals(detailEntry.getPlatform())) {
            Spa.getService(AlibcService.class).openByUrl(weakReference.get(), link);
        } else if ("JD".equals(detailEntry.getPlatform())) {
            Spa.getService(JDService.class).openJDApp(this, link, () -> SpRouter.getService(H5RouterApi.class).startWeb(link));
        } else if ("PDD".equals(detailEntry.getPlatform())) {
            gotoPddPage(link);
        }
    }

    /**
     * If the platform app is installed, rebuilds the link as an app-scheme URI that keeps the
     * link's path and encoded query, and starts it in a new task. Otherwise it opens the link as a
     * web page. An empty link does nothing, and any exception, such as no activity handling the
     * URI, is printed and dropped.
     */
    private void gotoPddPage(String detailUrl) {
        try {
            if (TextUtils.isEmpty(detailUrl)) return;
            if (APKUtils.checkHasInstalledApp(this, "com.xunmeng.pinduoduo")) {
                Uri uri = Uri.parse(detailUrl);
                uri.getPath();
                String launchAppDetail = "pinduoduo://com.xunmeng.pinduoduo" + uri.getPath()
                        + "?" + uri.getEncodedQuery();
                Intent intent = new Intent();
                intent.setData(Uri.parse(launchAppDetail));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                SpRouter.getService(H5RouterApi.class).startWeb(detailUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The null check is needed because the adapters exist only after the first detail
        // response.
        if (bannerAdapter != null) bannerAdapter.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (bannerAdapter != null) bannerAdapter.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After clear, weakReference.get() returns null for any later hand-off.
        weakReference.clear();

        if (bannerAdapter != null) bannerAdapter.release();
        if (baseInfoAdapter != null) baseInfoAdapter.destroy();
        // Removes the listener added in initTab so the recycler stops calling back into this
        // activity.
        viewBinding.recycler.removeOnScrollListener(onScrollListener);
    }

    @Override
    public void onBackPressed() {
        // Drops the banner's video callback before the parent handles back.
        if (bannerAdapter != null) bannerAdapter.clearVideoCallback();
        super.onBackPressed();
    }

    @Override
    protected void onLeftButtonClick() {
        super.onLeftButtonClick();
        // The left button was labelled share in setupView; it runs share after the parent's
        // handling.
        share();
    }

    @Override
    protected void onRightButtonClick() {
        super.onRightButtonClick();

        buy();
    }

    @Override
    protected void onFavoriteClick() {
        super.onFavoriteClick();

        // Without a loaded detail this always adds. With one, the current collect flag chooses
        // between delete and add.
        if (detailEntry != null && detailEntry.getIsCollect()) {
            deleteFavorite(itemId, platform);
        } else {
            addFavorite(itemId, platform);
        }
    }

    private void addFavorite(String itemId, String platform) {
        // Each callback hides this progress dialog. Only on success is the icon switched to the
        // collected state.
        tipsViewService.showProgressDialog();

        RequestHelper.obtain(CpsApi.class)
                .addFavorite(new FavoriteBean(itemId, platform))
                .callback(this, new RequestObservableCall.Callback<Response<Boolean>>() {
                    @Override
                    public void onSuccess(Response<Boolean> response) {
                        tipsViewService.hideProgressDialog();
                        // Keeps the loaded detail's flag in step with the icon.
                        if (detailEntry != null) detailEntry.setIsCollect(true);
                        tipsViewService.showToast("添加成功");
                        viewBinding.favoriteBtn.setCompoundDrawablesWithIntrinsicBounds(0, CommodityViewUtil.getFavoriteResId(true), 0, 0);
                    }

                    @Override
                    public void onFailed(Response<Boolean> response) {
                        tipsViewService.hideProgressDialog();
                        tipsViewService.showToast("添加失败");
                    }

                    @Override
                    public void onError(Throwable e, String message) {
                        tipsViewService.hideProgressDialog();
                        tipsViewService.showToast("添加失败");
                    }
                });
    }

    private void deleteFavorite(String itemId, String platform) {
        // Works like addFavorite: on success the stored flag is set to false and the icon is
        // redrawn from it.
        tipsViewService.showProgressDialog();

        RequestHelper.obtain(CpsApi.class)
                .deleteFavorite(new FavoriteBean(itemId, platform))
                .callback(this, new RequestObservableCall.Callback<Response<ErrorInfo>>() {
                    @Override
                    public void onSuccess(Response<ErrorInfo> response) {
                        tipsViewService.hideProgressDialog();
                        tipsViewService.showToast("取消成功");
                        detailEntry.setIsCollect(false);
                        viewBinding.favoriteBtn.setCompoundDrawablesWithIntrinsicBounds(0, CommodityViewUtil.getFavoriteResId(detailEntry.getIsCollect()), 0, 0);
                    }

                    @Override
                    public void onFailed(Response<ErrorInfo> response) {
                        tipsViewService.hideProgressDialog();
                        tipsViewService.showToast("取消失败");
                    }

                    @Override
                    public void onError(Throwable e, String message) {
                        tipsViewService.hideProgressDialog();
                        tipsViewService.showToast("取消失败");
                    }
                });
    }
}
