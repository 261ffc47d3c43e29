/*
 * Detail page for a normal product, reachable at the route "/commodity/normalDetail". It reads the
 * item id and platform from the route and re-requests the detail on every resume. The first valid
 * response replaces the empty or no-data list with banner, base-info, exhibition-park and web
 * sections, and then loads the park's exhibition list. Tab taps scroll the list and scrolling
 * selects the matching tab, both through scrollToIndex. currVisiblePosition keeps these two paths
 * from calling each other back and forth. The right button checks login and loaded data, then
 * opens the SKU dialog or the H5 confirm-order page.
 */
package com.tordenix.ppyl.commodity.detail;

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
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.databinding.ActivityCommodityDetailBinding;
import com.tordenix.ppyl.commodity.detail.adapter.CommodityBaseInfoAdapter;
import com.tordenix.ppyl.commodity.detail.adapter.DelegateBannerAdapter;
import com.tordenix.ppyl.commodity.detail.adapter.DetailWebAdapter;
import com.tordenix.ppyl.commodity.detail.adapter.ExhibitionParkAdapter;
import com.tordenix.ppyl.commodity.detail.bean.CommodityDetailEntry;
import com.tordenix.ppyl.commodity.detail.bean.ExhibitionParkDetailInfo;
import com.tordenix.ppyl.commodity.detail.dialogs.SkuDialogNormal;
import com.tordenix.ppyl.commodity.request.CommodityApi;
import com.tordenix.ppym.base.commodity.CommodityViewUtil;
import com.tordenix.ppym.base.commodity.entry.SkuInfo;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.base.utils.BusinessUtil;
import com.tordenix.ppym.base.utils.Consumer;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.btl.utils.MathUtils;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.services.routeapi.login.LoginRouterApi;
import com.tordenix.ppym.services.serviceapi.UrlService;
import com.tordenix.ppym.utils.BundleBuilder;
import com.tordenix.ppym.utils.ParseUtil;

/**
 * 普通商品购买，文案“购买立省”
 */
@Service(path = "/commodity/normalDetail")
public class NormalCommodityDetailActivity extends CommodityDetailActivity implements IService {
    private String itemId;
    private String platform;
    private CommodityBaseInfoAdapter baseInfoAdapter;
    private ExhibitionParkAdapter exhibitionParkAdapter;
    private DelegateBannerAdapter bannerAdapter;
    private DetailWebAdapter webAdapter;
    private CommodityDetailEntry detailEntry;
    /**
     * List positions that the 会场 and 详情 tabs jump to. They are also the bounds used to map the
     * scroll position back to a tab.
     */
    private final int pagePosition2 = 2;
    private final int pagePosition3 = 3;
    private VirtualLayoutManager layoutManager;
    /**
     * Last tab index handled by scrollToIndex. It starts at -1 so the first call always goes
     * through.
     */
    private int currVisiblePosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupView(ActivityCommodityDetailBinding binding) {
        // itemId is later overwritten with the id returned by the server in onDetailResponse.
        itemId = routerViewService.getRouterString("itemId");
        platform = routerViewService.getRouterString("param1");

        Glide.with(this).asGif().load(ImageResources.LOADING_GIF_YL).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(binding.ivLoading);

        // Pull-to-refresh passes force=true so the exhibition list reloads too. Resume refreshes
        // pass false.
        binding.refresher.setEnableLoadMore(false);
        binding.refresher.setOnRefreshListener(refreshLayout -> {
            refresh(true);
        });
        layoutManager = new VirtualLayoutManager(this, VirtualLayoutManager.VERTICAL);
        // The adapter starts empty, so the first successful response sees at most one section and
        // builds the full set.
        delegateAdapter = new DelegateAdapter(layoutManager);

        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setAdapter(delegateAdapter);

        initTab(binding);

        // Until detail data arrives, only the right button is shown and its label stays blank.
        binding.llShareTip.setVisibility(View.GONE);
        binding.shareBtn.setVisibility(View.GONE);
        binding.leftBtn.setVisibility(View.GONE);
        binding.rightBtn.setBackgroundResource(R.drawable.gradient_fee983_ffde3d_r21);
        binding.tvRightBtn.setText("");

        initEvent();
    }

    private void initEvent() {
    }

    /**
     * Each section adapter is created once and then reused. They are added in a fixed order:
     * banner, base info, park, web. The tab positions rely on that order. Callers clear
     * delegateAdapter first so sections are not added twice.
     */
    private void initAdapters() {
        if (bannerAdapter == null) {
            bannerAdapter = new DelegateBannerAdapter(this, this);
        }

        if (baseInfoAdapter == null) {
            baseInfoAdapter = new CommodityBaseInfoAdapter(this, null);
        }

        if (exhibitionParkAdapter == null) {
            exhibitionParkAdapter = new ExhibitionParkAdapter(this);
        }

        if (webAdapter == null) {
            webAdapter = new DetailWebAdapter(this, true);
        }

        delegateAdapter.addAdapter(bannerAdapter);
        delegateAdapter.addAdapter(baseInfoAdapter);
        delegateAdapter.addAdapter(exhibitionParkAdapter);
        delegateAdapter.addAdapter(webAdapter);
    }

    /**
     * A success with no entry or an empty item id is shown as an off-shelf item. Every outcome
     * ends with finishRefresh so the pull-to-refresh spinner stops.
     */
    private void refresh(boolean force) {
        RequestHelper.obtain(CommodityApi.class)
                .getCommodityDetail(itemId, platform)
                .options()
                .callback(this, new RequestObservableCall.Callback<Response<CommodityDetailEntry>>() {
                    @Override
                    public void onSuccess(Response<CommodityDetailEntry> responseBody) {
                        CommodityDetailEntry detailEntry = responseBody.getEntry();
                        if (detailEntry == null || TextUtils.isEmpty(detailEntry.getItemId())) {
                            setNoData("该商品已下架，请选购其他商品");
                        } else {
                            // Must be read before onDetailResponse, because that call assigns the
                            // field and would make this always false.
                            boolean firstLoad = NormalCommodityDetailActivity.this.detailEntry == null;

                            onDetailResponse(detailEntry);

                            if (firstLoad || force) {
                                getOtherData();
                            }
                        }
                        viewBinding.refresher.finishRefresh();
                    }

                    @Override
                    public void onFailed(Response<CommodityDetailEntry> responseBody) {
                        // When no error info is present, the empty state gets an empty message.
                        if (responseBody.getErrorInfo() != null) {
                            tipsViewService.showError(responseBody.getErrorInfo().getMessage());
                            setNoData(responseBody.getErrorInfo().getMessage());
                        } else {
                            setNoData("");
                        }

                        viewBinding.refresher.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable throwable, String errorMsg) {
                        tipsViewService.showError(errorMsg);
                        viewBinding.refresher.finishRefresh();
                        setNoData("");
                    }
                });
    }

    /**
     * Uses parkId from the stored entry. Only the first exhibition is shown. A null or empty list
     * leaves the park section as it was.
     */
    private void getOtherData() {
        if (detailEntry != null) {
            RequestHelper.obtain(CommodityApi.class)
                    .getExhibitionList(detailEntry.getParkId())
                    .options()
                    .callback(this, new DefaultRequestCallback<ListResponse<ExhibitionParkDetailInfo>>() {
                        @Override
                        public void onSuccess(ListResponse<ExhibitionParkDetailInfo> response) {
                            if (response.getEntry() != null && response.getEntry().size() > 0) {
                                exhibitionParkAdapter.setData(response.getEntry().get(0));
                            }
                        }
                    });
        }
    }

    private void onDetailResponse(CommodityDetailEntry detailEntry) {
        itemId = String.valueOf(detailEntry.getItemId());

        // A count of 0 means the first load; a count of 1 is the single no-data section left by
        // setNoData. Either way the sections are rebuilt. Once all four exist, later responses
        // only update their data.
        if (delegateAdapter.getAdaptersCount() <= 1) {
            delegateAdapter.clear();
            initAdapters();
        }
        this.detailEntry = detailEntry;
        bannerAdapter.updateBanner(this.detailEntry);
        baseInfoAdapter.setData(this.detailEntry);

        // Detail images are preferred. The HTML detail URL is used only when the image string is
        // empty.
        if (!TextUtils.isEmpty(this.detailEntry.getDetailImgUrls())) {
            webAdapter.setImgUrls(this.detailEntry.getDetailImgUrls());
        } else {
            webAdapter.setHtmlUrl(this.detailEntry.getDetailUrl());
        }

        viewBinding.ivLoading.setVisibility(View.GONE);

        // Example: a price of 59.9 and an end price of 39.9 gives 购买立省 followed by the 20
        // difference to two places. Equal prices, or an end price that is higher, give 立即购买.
        float itemPrice = ParseUtil.parseFloat(this.detailEntry.getItemPrice());
        float itemEndPrice = ParseUtil.parseFloat(this.detailEntry.getItemEndPrice());
        String rightText;
        if (itemPrice > itemEndPrice) {
            rightText = "购买立省 ¥" + MathUtils.fSubtract(itemPrice, itemEndPrice, 2);
        } else {
            rightText = "立即购买";

        }
        viewBinding.tvRightBtn.setText(rightText);

        // The favorite icon is placed as the top drawable, chosen from the collected state.
        viewBinding.favoriteBtn.setCompoundDrawablesWithIntrinsicBounds(
                0, CommodityViewUtil.getFavoriteResId(this.detailEntry.isCollect()), 0, 0);
    }

    private void initTab(ActivityCommodityDetailBinding binding) {
        // Sizes headerFill to the status bar height so the tabs sit below the translucent status
        // bar.
        int statusHeight = getStatusBarHeight(this);
        ViewGroup.LayoutParams params = binding.headerFill.getLayoutParams();
        params.height = statusHeight;
        binding.headerFill.setLayoutParams(params);

        // Adding the first tab selects it before the listener is attached, so its bold style is
        // set here by hand.
        TabLayout.Tab select = binding.tabs.newTab().setText("商品");
        BusinessUtil.setTabBold(select, true);
        binding.tabs.addTab(select);
        binding.tabs.addTab(binding.tabs.newTab().setText("会场"));
        binding.tabs.addTab(binding.tabs.newTab().setText("详情"));
        // The listener is attached after the tabs are added, so adding them does not trigger a
        // scroll.
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                BusinessUtil.setTabBold(tab, true);
                scrollToIndex(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(final TabLayout.Tab tab) {
                BusinessUtil.setTabBold(tab, false);
            }

            @Override
            public void onTabReselected(final TabLayout.Tab tab) {}
        });

        binding.recycler.addOnScrollListener(onScrollListener);
    }

    /**
     * With isClick true (tab tap), tab 0/1/2 maps to list position 0, 2 or 3. The list scrolls so
     * that item's top lands navBarHeight below the screen top. With isClick false (scrolling), the
     * tab is selected instead. That fires onTabSelected, which calls back here with the same index
     * and returns early, so no scroll jump follows.
     */
    private void scrollToIndex(int index, boolean isClick) {
        if (currVisiblePosition == index) {
            return;
        }
        currVisiblePosition = index;
        if (isClick) {
            int scrollToPosition = 0;
            if (index == 1) {
                scrollToPosition = pagePosition2;
            } else if (index == 2) {
                scrollToPosition = pagePosition3;
            }
            layoutManager.scrollToPositionWithOffset(scrollToPosition, navBarHeight);
        } else {
            viewBinding.tabs.getTabAt(index).select();
        }
    }

    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Fades the header and tabs in as the banner at position 0 scrolls up, capped at 200
            // px. A top of -100 gives alpha 0.5. Offsets under 10 px count as 0, so the header
            // stays fully clear near the top. Once the banner is off screen, the header is opaque
            // and the banner is paused.
            View first = layoutManager.findViewByPosition(0);
            if (first != null) {
                float v = Math.min(Math.abs(first.getTop()), 200);
                if (v < 10) {
                    v = 0.f;
                }
                viewBinding.headerFill.setAlpha(v / 200);
                viewBinding.tabs.setAlpha(v / 200);
            } else {
                viewBinding.headerFill.setAlpha(1.f);
                viewBinding.tabs.setAlpha(1.f);
                bannerAdapter.pause();
            }

            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            // The back-to-top button appears once the first visible position is 3 or more.
            if (firstVisibleItemPosition >= 3) {
                viewBinding.icToTop.setVisibility(View.VISIBLE);
            } else {
                viewBinding.icToTop.setVisibility(View.GONE);
            }

            // pick the tab matching the section scrolled under the nav bar
            int index = 2;
            if (firstVisibleItemPosition >= 0 && firstVisibleItemPosition < pagePosition2) {
                index = 0;
                View second = layoutManager.findViewByPosition(1);
                // Switches to tab 1 once what is left of position 1 fits behind the header.
                // Example: height 600 and top -450 leave 150 px, which is at or below a
                // navBarHeight of 216, giving tab 1.
                if (second != null && second.getTop() < 0 && (second.getMeasuredHeight() - Math.abs(second.getTop())) <= navBarHeight) {
                    index = 1;
                }
            } else if (firstVisibleItemPosition >= pagePosition2 && firstVisibleItemPosition < pagePosition3) {
                index = 1;
                View third = layoutManager.findViewByPosition(2);
                if (third != null && third.getTop() < 0 && (third.getMeasuredHeight() - Math.abs(third.getTop())) <= navBarHeight) {
                    index = 2;
                }
            }

            scrollToIndex(index, false);
        }
    };

    /**
     * A logged-out user is sent to login, and the action is not run. If the detail has not loaded
     * yet, nothing happens.
     */
    public void check(Consumer consumer) {
        if (!userService.hasLogin()) {
            SpRouter.getService(LoginRouterApi.class).startLogin();
            return;
        }

        if (detailEntry == null) {
            return;
        }
        consumer.accept();
    }

    /**
     * 立即购买
     */
    private void showSkuDialog() {
        // With no SKU info or no properties there is nothing to pick, so the order page opens
        // directly.
        if (detailEntry.getSkuInfo() == null || detailEntry.getSkuInfo().getPros() == null) {
            toConfirmOrder();
            return;
        }

        // The dialog receives the whole detail entry, serialized under the key "data".
        ActivityDialogHelper.show(NormalCommodityDetailActivity.this, SkuDialogNormal.class,
                new BundleBuilder().putSerializable("data", detailEntry).build());
    }

    private void toConfirmOrder() {
        SkuInfo.Sku firstSku = null;
        if (detailEntry.getSkuInfo() != null && detailEntry.getSkuInfo().getSkuList() != null && detailEntry.getSkuInfo().getSkuList().size() > 0) {
            firstSku = detailEntry.getSkuInfo().getSkuList().get(0);
        }
        // The single-item goods list has a fixed quantity of 1. It uses the first SKU's id, or an
        // empty string when there are no SKUs.
        String jsonList = "[{\"goodsId\":\"" + detailEntry.getItemId() + "\",\"scmType\":\""
                + detailEntry.getScmType() + "\",\"skuId\":\"" + (firstSku == null ? "" : firstSku.getSkuId()) + "\",\"num\":\"1\"}]";
        String url = H5PageRoutes.YL_CONFORM_ORDER + "?goodsList=" + jsonList;
        // The "[env]" placeholder in the page route is replaced with the current environment from
        // UrlService.
        url = url.replace("[env]", Spa.getService(UrlService.class).getEnv());

        SpRouter.getService(H5RouterApi.class).startWeb(url);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // bannerAdapter is null until the first valid detail response runs initAdapters.
        if (bannerAdapter != null) {
            bannerAdapter.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        //每次进入都刷新
        refresh(false);

        if (bannerAdapter != null) {
            bannerAdapter.resume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (bannerAdapter != null) {
            bannerAdapter.release();
        }

        if (baseInfoAdapter != null) {
            baseInfoAdapter.destroy();
        }

        // Removes the scroll listener attached in initTab.
        viewBinding.recycler.removeOnScrollListener(onScrollListener);
    }

    @Override
    public void onBackPressed() {
        if (bannerAdapter != null) {
            // Clears the banner's video callback before the page closes.
            bannerAdapter.clearVideoCallback();
        }

        super.onBackPressed();
    }

    @Override
    protected void onRightButtonClick() {
        super.onRightButtonClick();

        // Purchase runs only after the login and loaded-data checks pass.
        check(() -> NormalCommodityDetailActivity.this.showSkuDialog());
    }
}
