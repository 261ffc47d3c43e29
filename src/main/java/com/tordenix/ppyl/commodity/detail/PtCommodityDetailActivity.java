/*
 * Shows a product detail screen for team purchases, where the user can join an existing team or
 * create a new one, with a three-tab header that tracks the scroll position. setupView builds one
 * VirtualLayoutManager list and reads itemId and payNo from the route. Each onResume calls
 * refresh, which loads the detail; on the first successful load six section adapters are attached,
 * and recommendations, the team list and the newcomer status are then fetched. The join and create
 * buttons go through check, which asks the server for permission. The result may open the SKU
 * dialog, an ad dialog (request code 20) followed by a rewarded video and a watch-video request,
 * or an H5 confirm-order page. The steps share detailEntry, itemId, adRewordKey and showingAd.
 */
package com.tordenix.ppyl.commodity.detail;

import android.app.Activity;
import android.content.Intent;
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
import com.tordenix.ppyl.commodity.bean.ShareLinkInfo;
import com.tordenix.ppyl.commodity.databinding.ActivityCommodityDetailBinding;
import com.tordenix.ppyl.commodity.detail.adapter.CommodityBaseInfoAdapterPt;
import com.tordenix.ppyl.commodity.detail.adapter.DelegateBannerAdapter;
import com.tordenix.ppyl.commodity.detail.adapter.DetailWebAdapter;
import com.tordenix.ppyl.commodity.detail.adapter.ShopInfoAdapter;
import com.tordenix.ppyl.commodity.detail.bean.CommodityDetailEntry;
import com.tordenix.ppyl.commodity.detail.bean.CtCheckInfo;
import com.tordenix.ppyl.commodity.detail.bean.PinListItemEntry;
import com.tordenix.ppyl.commodity.detail.bean.PtWatchVideoInfo;
import com.tordenix.ppyl.commodity.detail.dialogs.BuyMemberDialog;
import com.tordenix.ppyl.commodity.detail.dialogs.CtViewAdDialog;
import com.tordenix.ppyl.commodity.detail.dialogs.SkuDialogPt;
import com.tordenix.ppyl.commodity.request.CommodityApi;
import com.tordenix.ppyl.commodity.request.CommodityBaseReqParams;
import com.tordenix.ppym.base.commodity.CommodityViewUtil;
import com.tordenix.ppym.base.commodity.GuessTitleAdapter;
import com.tordenix.ppym.base.commodity.YlSxGuessAdapter;
import com.tordenix.ppym.base.commodity.entry.BaseCommodityItemEntry;
import com.tordenix.ppym.base.commodity.entry.SkuInfo;
import com.tordenix.ppym.base.common.CommonApi;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.base.utils.BusinessUtil;
import com.tordenix.ppym.base.utils.Consumer;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.btl.utils.ENV;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.services.routeapi.login.LoginRouterApi;
import com.tordenix.ppym.services.serviceapi.ShareService;
import com.tordenix.ppym.services.serviceapi.UrlService;
import com.tordenix.ppym.services.thirdpartyapi.ad.AdService;
import com.tordenix.ppym.services.thirdpartyapi.ad.DefaultADOSETVideoListener;
import com.tordenix.ppym.services.thirdpartyapi.share.UMService;
import com.tordenix.ppym.utils.BundleBuilder;
import com.tordenix.ppym.utils.LiveBus;
import com.tordenix.ppym.utils.ParseUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

@Service(path = "/commodity/ptDetail")
public class PtCommodityDetailActivity extends CommodityDetailActivity implements IService {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Team type codes sent to the server and to the SKU dialog. JOIN joins an existing team and
     * CREATE opens a new one. showSkuDialog maps JOIN to dialog type 2 and anything else to type
     * 3.
     */
    private static final String TEAM_TYPE_CT = "JOIN";
    private static final String TEAM_TYPE_KT = "CREATE";
    // 激励视频广告位，随机选取其一
    private static final String[] SLOG_IDS = new String[]{"YOUR_AD_SLOT_ID_1", "YOUR_AD_SLOT_ID_2", "YOUR_AD_SLOT_ID_3"};

    /**
     * Shared by the recycler, the scroll listener and scrollToIndex. The tab logic reads item
     * positions and views through it.
     */
    private VirtualLayoutManager layoutManager;
    private DelegateBannerAdapter bannerAdapter;
    private CommodityBaseInfoAdapterPt baseInfoAdapter;
    private ShopInfoAdapter shopInfoAdapter;
    private DetailWebAdapter webAdapter;
    private GuessTitleAdapter guessTitleAdapter;
    private YlSxGuessAdapter sxGuessAdapter;

    /**
     * Tab index last applied. It starts at -1 so the first scrollToIndex call always goes through.
     * It also breaks the loop between tab selection and scrolling.
     */
    private int currVisiblePosition = -1;

    /**
     * Item positions of the detail and recommendation sections. They follow the adapter order in
     * initAdapters: the web block is fourth and the recommendation title fifth, as long as the
     * banner, base info and shop blocks each render one item.
     */
    private final int pagePositionDetail = 3;
    private final int pagePositionRecommend = 4;

    /**
     * Stays null until the first successful detail response. Every handler that needs it returns
     * early or falls back while it is null.
     */
    private CommodityDetailEntry detailEntry;
    private String itemId;
    /**
     * Route parameter "param1". When it is non-empty, the detail is fetched by it instead of by
     * itemId.
     */
    private String payNo;

    /**
     * Each adapter is created only once and reused on later calls. All six are then appended in a
     * fixed order, and that order defines the positions the tabs scroll to. The caller clears
     * delegateAdapter first so no adapter is added twice.
     */
    private void initAdapters() {
        if (bannerAdapter == null) {
            bannerAdapter = new DelegateBannerAdapter(this, this);
        }

        if (baseInfoAdapter == null) {
            baseInfoAdapter = new CommodityBaseInfoAdapterPt(this, null);
        }

        if (shopInfoAdapter == null) {
            shopInfoAdapter = new ShopInfoAdapter(this);
            // Tapping a team in the shop block first runs the join check. Only when the check
            // passes does the SKU dialog open for that team's id.
            shopInfoAdapter.setOnCtListener(teamId -> check(true, () -> showSkuDialog(teamId, TEAM_TYPE_CT)));
        }

        if (webAdapter == null) {
            webAdapter = new DetailWebAdapter(this);
        }

        if (guessTitleAdapter == null) {
            guessTitleAdapter = new GuessTitleAdapter(this, "为你推荐");
        }
        if (sxGuessAdapter == null) {
            sxGuessAdapter = new YlSxGuessAdapter(this, null);
        }

        // Banner, base info, shop/teams, detail content, recommendation title, then recommendation
        // list.
        delegateAdapter.addAdapter(bannerAdapter);
        delegateAdapter.addAdapter(baseInfoAdapter);
        delegateAdapter.addAdapter(shopInfoAdapter);
        delegateAdapter.addAdapter(webAdapter);
        delegateAdapter.addAdapter(guessTitleAdapter);
        delegateAdapter.addAdapter(sxGuessAdapter);
    }

    /**
     * Builds the list, header and tabs and reads the route parameters. No request is sent here;
     * the first detail load is issued by onResume.
     */
    @Override
    public void setupView(ActivityCommodityDetailBinding binding) {
        Glide.with(this).asGif()
                .load(ImageResources.LOADING_GIF_YL)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(binding.ivLoading);

        // Pull-to-refresh calls refresh(true), so recommendations, the team list and the newcomer
        // status are reloaded along with the detail.
        binding.refresher.setEnableLoadMore(false);
        binding.refresher.setOnRefreshListener(refreshLayout -> refresh(true));

        layoutManager = new VirtualLayoutManager(this, VirtualLayoutManager.VERTICAL);
        delegateAdapter = new DelegateAdapter(layoutManager);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setAdapter(delegateAdapter);

        initTab(binding);

        // itemId may later be replaced by the id returned in the detail response.
        itemId = routerViewService.getRouterString("itemId");
        payNo = routerViewService.getRouterString("param1");
        initEvent();
    }

    /**
     * After any login-state change, the newcomer status is queried again. getIsNewer does nothing
     * while logged out or before the detail has loaded.
     */
    private void initEvent() {
        LiveBus.subscribeForMulti(BusConstant.LOGIN_STATE_CHANGED, this, Boolean.class,
                shouldRefresh -> {
                    getIsNewer();
                });
    }

    /**
     * Fetches the detail by payNo when it is present, otherwise by itemId. A null entry or an id
     * of 0 is shown as a delisted product. With force false, as from onResume, only the detail is
     * reloaded once the first load has happened. Every path ends the pull-to-refresh animation.
     */
    private void refresh(boolean force) {
        (TextUtils.isEmpty(payNo)
                ? RequestHelper.obtain(CommodityApi.class).getPtCommodityDetail(itemId).options()
                : RequestHelper.obtain(CommodityApi.class).getPtCommodityDetailByPayNo(payNo).options())
                .callback(this, new RequestObservableCall.Callback<Response<CommodityDetailEntry>>() {
            @Override
            public void onSuccess(Response<CommodityDetailEntry> response) {
                CommodityDetailEntry entry = response.getEntry();
                if (entry != null && entry.getId() != 0) {
                    // Must be read before onDetailResponse runs, because that call sets
                    // detailEntry.
                    boolean isFirstLoad = detailEntry == null; //是否第一次进来
                    onDetailResponse(entry);
                    if (isFirstLoad || force) {
                    getOtherData();
                    }
                } else {
                    //商品已下架
                    setNoData("该商品已下架，请选购其他商品");
                }
                viewBinding.refresher.finishRefresh();
            }

            @Override
            public void onFailed(Response<CommodityDetailEntry> response) {
                tipsViewService.showError(response.getErrorInfo().getMessage());
                viewBinding.refresher.finishRefresh();
                setNoData("");
            }

            @Override
            public void onError(Throwable t, String msg) {
                tipsViewService.showError(msg);
                viewBinding.refresher.finishRefresh();
                setNoData("");
            }
        });
    }

    /**
     * Sends three independent requests: the first 20 guess-like items for the product's category
     * (category 1 if there is no detail), the first 20 teams for this item, and the newcomer
     * status. Only the first request passes the activity to callback.
     */
    private void getOtherData() {
        RequestHelper.obtain(CommonApi.class)
                .getYlGuessLikeList(1, 20, detailEntry != null ? detailEntry.getCatId() : 1)
                .options().callback(this, new DefaultRequestCallback<ListResponse<BaseCommodityItemEntry>>() {
            @Override
            public void onSuccess(ListResponse<BaseCommodityItemEntry> response) {
                // An empty entry leaves the current recommendation list in place.
                if (response.getEntry() != null) {
                    sxGuessAdapter.setDataList(response.getEntry());
                }
            }
        });

        RequestHelper.obtain(CommodityApi.class).getPtTeamList(itemId, 1, 20, 1).options()
                .callback(new DefaultRequestCallback<ListResponse<PinListItemEntry>>() {
            @Override
            public void onSuccess(ListResponse<PinListItemEntry> response) {
                // Passes the entry through even when it is null, unlike the recommendation list
                // above.
                shopInfoAdapter.setPinList(response.getEntry());
            }
        });

        getIsNewer();
    }

    /**
     * The newcomer query is sent only for a logged-in user when the product's itemType is 2. In
     * every other case the bottom bar is left unchanged.
     */
    private void getIsNewer() {
        if (userService.hasLogin() && detailEntry != null &&
                detailEntry.getItemType() == 2) {
            RequestHelper.obtain(CommodityApi.class).getIsNewer().options()
                    .callback(new DefaultRequestCallback<Response<Boolean>>() {
                        @Override
                        public void onSuccess(Response<Boolean> response) {
                            setupNewerView(response.getEntry());
                        }
                    });
        }
    }

    /**
     * A newcomer sees the full-refund tip with the team price, the left and right buttons and the
     * share button. Anyone else sees the invite text and the invite view. The "invite_newer" tag
     * stops onDetailResponse from later replacing that text with the refund tip.
     */
    private void setupNewerView(boolean isNewer) {
        if (isNewer) {
            ViewUtil.setAmount(viewBinding.tvShareTip, "失败全额退 ¥", detailEntry.getPtPrice(), "");
            viewBinding.leftBtn.setVisibility(View.VISIBLE);
            viewBinding.rightBtn.setVisibility(View.VISIBLE);
            viewBinding.tvInviteNewer.setVisibility(View.GONE);
            viewBinding.shareBtn.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvShareTip.setText("邀请新人下单您可获得奖励哦～");
            viewBinding.tvShareTip.setTag("invite_newer");
            viewBinding.leftBtn.setVisibility(View.GONE);
            viewBinding.rightBtn.setVisibility(View.GONE);
            viewBinding.tvInviteNewer.setVisibility(View.VISIBLE);
            viewBinding.shareBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Sets itemId to the server's id. When at most one adapter is attached, the list is cleared
     * and rebuilt with all six sections; after that, each response only feeds new data to the
     * existing adapters. Detail content uses the image URLs when present and falls back to the
     * HTML page.
     */
    private void onDetailResponse(CommodityDetailEntry detailEntry) {
        this.itemId = String.valueOf(detailEntry.getId());
        if (delegateAdapter.getAdaptersCount() <= 1) {
            delegateAdapter.clear();
            initAdapters();
        }
        // Stored only after the adapters exist, because the adapter updates below read it.
        this.detailEntry = detailEntry;

        bannerAdapter.updateBanner(this.detailEntry);
        baseInfoAdapter.setData(this.detailEntry);
        shopInfoAdapter.setData(this.detailEntry);
        if (!TextUtils.isEmpty(this.detailEntry.getDetailImgUrls())) {
            webAdapter.setImgUrls(this.detailEntry.getDetailImgUrls());
        } else {
            webAdapter.setHtmlUrl(this.detailEntry.getDetailUrl());
        }
        viewBinding.ivLoading.setVisibility(View.GONE);

        // Skipped once setupNewerView has switched the tip to the invite text.
        if (!"invite_newer".equals(viewBinding.tvShareTip.getTag())) {
            ViewUtil.setAmount(viewBinding.tvShareTip, "失败全额退 ¥", this.detailEntry.getPtPrice(), "");
        }

        // The favorite icon follows the server's collect flag on every detail response.
        int favoriteResId = CommodityViewUtil.getFavoriteResId(this.detailEntry.isCollect());
        viewBinding.favoriteBtn.setCompoundDrawablesWithIntrinsicBounds(0, favoriteResId, 0, 0);
    }

    /**
     * Sizes the header spacer to the status bar height and adds three tabs. Tab 0 maps to position
     * 0, tab 1 to pagePositionDetail and tab 2 to pagePositionRecommend. The first tab is made
     * bold by hand because the listener is attached only after the tabs are added.
     */
    private void initTab(ActivityCommodityDetailBinding binding) {
        int statusBarHeight = getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams = binding.headerFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.headerFill.setLayoutParams(layoutParams);

        TabLayout.Tab tab = binding.tabs.newTab().setText("商品");
        BusinessUtil.setTabBold(tab, true);
        binding.tabs.addTab(tab);
        tab = binding.tabs.newTab().setText("详情");
        binding.tabs.addTab(tab);
        tab = binding.tabs.newTab().setText("推荐");
        binding.tabs.addTab(tab);

        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                BusinessUtil.setTabBold(tab, true);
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
        // Detached again in onDestroy.
        binding.recycler.addOnScrollListener(onScrollListener);
    }

    /**
     * Works in two directions. A tab click scrolls the list so the section sits just below the nav
     * bar. A scroll selects the matching tab, which fires onTabSelected and calls back here with
     * isFromTabClick true. That second call returns at once because currVisiblePosition already
     * equals the index, so no scroll is triggered.
     */
    private void scrollToIndex(int index, boolean isFromTabClick) {
        if (currVisiblePosition == index) {
            return;
        }
        currVisiblePosition = index;

        if (isFromTabClick) {
            int position = 0;
            if (index == 1) {
                position = pagePositionDetail;
            } else if (index == 2) {
                position = pagePositionRecommend;
            }
            layoutManager.scrollToPositionWithOffset(position, navBarHeight);
        } else {
            viewBinding.tabs.getTabAt(index).select();
        }
    }

    /**
     * Fades the header in as the banner scrolls away. alpha = min(|top|, 200) / 200, with offsets
     * under 10 snapped to 0. For example, a top of -50 gives 0.25, -5 gives 0 and -300 gives 1.
     * Once item 0 is off screen, the header is fully opaque and banner playback is paused.
     */
    private final RecyclerView.OnScrollListener onScrollListener =
            new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    View firstView = layoutManager.findViewByPosition(0);
                    if (firstView != null) {
                        float top = Math.abs(firstView.getTop());
                        top = Math.min(top, 200);
                        if (top < 10) {
                            top = 0;
                        }
                        viewBinding.headerFill.setAlpha(top / 200);
                        viewBinding.tabs.setAlpha(top / 200);
                    } else {
                        viewBinding.headerFill.setAlpha(1);
                        viewBinding.tabs.setAlpha(1);
                        //非轮播图区域暂停
                        bannerAdapter.pause();
                    }
                    int currFirstPosition = layoutManager.findFirstVisibleItemPosition();
                    // The back-to-top icon appears once the first visible item is at position 3 or
                    // later.
                    if (currFirstPosition >= 3) {
                        viewBinding.icToTop.setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.icToTop.setVisibility(View.GONE);
                    }
                    // Defaults to the recommendation tab. Above the detail section, tab 0 is
                    // chosen unless the shop block (item 2) has scrolled up so that its visible
                    // remainder is no more than navBarHeight. For example, a height of 600 with a
                    // top of -550 leaves 50 pixels, which is under a 120-pixel nav bar, so tab 1
                    // is chosen. The detail block uses the same rule to move on to tab 2.
                    int selected = 2;
                    if (currFirstPosition >= 0 && currFirstPosition < pagePositionDetail) {
                        selected = 0;
                        View view = layoutManager.findViewByPosition(2);
                        if (view != null && view.getTop() < 0 && (view.getMeasuredHeight() - Math.abs(view.getTop())) <= navBarHeight) {
                            selected = 1;
                        }
                    } else if (currFirstPosition >= pagePositionDetail && currFirstPosition < pagePositionRecommend) {
                        selected = 1;
                        View view = layoutManager.findViewByPosition(pagePositionDetail);
                        if (view != null && view.getTop() < 0 && (view.getMeasuredHeight() - Math.abs(view.getTop())) <= navBarHeight) {
                            selected = 2;
                        }
                    }
                    scrollToIndex(selected, false);
                }
            };

    /**
     * Key delivered by the rewarded video's onReward. It is cleared before each ad dialog. While
     * it is empty, onClose makes no server call; otherwise it is sent as adKey in getWatchBody.
     */
    private String adRewordKey;

    // 参团/开团前校验
    public void check(boolean isJoin, Consumer consumer) {
        // A logged-out user is sent to login and nothing else happens.
        if (!userService.hasLogin()) {
            SpRouter.getService(LoginRouterApi.class).startLogin();
            return;
        }

        if (detailEntry == null) {
            return;
        }
        // With no stock left, the SKU dialog opens directly with team id 0 and no server check.
        if (detailEntry.getQuantity() <= 0) {
            showSkuDialog(0, isJoin ? TEAM_TYPE_CT : TEAM_TYPE_KT);
            return;
        }
        RequestHelper.obtain(CommodityApi.class).ctCheck(userService.getUserId(),
                detailEntry.getId(), isJoin ? TEAM_TYPE_CT : TEAM_TYPE_KT)
                .options().withProgressUI()
                .callback(new RequestObservableCall.Callback<Response<CtCheckInfo>>() {
                    @Override
                    public void onSuccess(Response<CtCheckInfo> response) {
                        // For a join: a free join with an open team runs the consumer; a free join
                        // with no team offers to create one through onRightButtonClick; a join
                        // that is not free opens the ad dialog. A create always runs the consumer.
                        if (isJoin) {
                            CtCheckInfo entry = response.getEntry();
                            if (entry == null) {
                                return;
                            }
                            if (entry.isFreeJoin()) {
                                if (entry.isHavTeam()) {
                                    consumer.accept();
                                } else {
                                    tipsViewService.showConfirm("当前无人开团，每次开团都有额外奖励！快点击下方“立即开团”？", "立即开团",
                                            (dialog, which) -> {
                                                dialog.dismiss();

                                                onRightButtonClick();
                                            });
                                }
                            } else {
                                showViewAdDialog(false);
                            }
                        } else {
                            consumer.accept();
                        }
                    }

                    @Override
                    public void onFailed(Response<CtCheckInfo> response) {
                        if (response.getErrorInfo() == null) {
                            return;
                        }
                        // This response code opens the membership dialog on the application
                        // context. Any other failure shows the server message, and a failure
                        // without error info is ignored.
                        if ("99990013".equals(response.getErrorInfo().getResponseCode())) {
                            // 非会员弹框
                            ActivityDialogHelper.show(ENV.application, BuyMemberDialog.class,
                                    new BundleBuilder().putString("content", "亲，您没有开通会员，暂无抢购的权限，快去开通吧！").build());
                        } else {
                            tipsViewService.showError(response.getErrorInfo().getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t, String msg) {
                        tipsViewService.showError(msg);
                    }
                });
    }

    /**
     * Passes the detail, the team id and the team type to the SKU dialog, plus type 2 for JOIN or
     * 3 for any other type.
     */
    private void showSkuDialog(int teamId, String teamType) {
        BundleBuilder builder = new BundleBuilder()
                .putSerializable("data", detailEntry)
                .putInt("teamId", teamId)
                .putString("teamType", teamType);
        int type;
        if (TEAM_TYPE_CT.equals(teamType)) {
            type = 2;
        } else {
            type = 3;
        }
        ActivityDialogHelper.show(this, SkuDialogPt.class, builder.putInt("type", type).build());
    }

    /**
     * Clears any earlier reward key so a stale key is never sent. The dialog uses request code 20,
     * and its result reaches showRewordVideo through onActivityResult.
     */
    private void showViewAdDialog(boolean isOpenTeam) {
        adRewordKey = "";
        ActivityDialogHelper.show(this, CtViewAdDialog.class,
                new BundleBuilder().putBoolean("isOpen", isOpenTeam).build(), 20);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (bannerAdapter != null) {
            bannerAdapter.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, which reloads only the detail after the first load.
        refresh(false);
        if (bannerAdapter != null) {
            bannerAdapter.resume();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 20 comes from the ad dialog and 21 carries a chosen SKU. The second if has no else,
        // but the codes differ, so at most one branch runs.
        if (requestCode == 20 && resultCode == Activity.RESULT_OK) {
            showRewordVideo(data);
        } if(requestCode == 21 && resultCode==Activity.RESULT_OK) {
            selectedSku(data);
        }
    }

    /**
     * The SKU is kept in the base info adapter. checkBeforeSkuDialog reads it later to skip the
     * dialog and go straight to the order page.
     */
    private void selectedSku(Intent data) {
        if (data != null && data.hasExtra("sku")) {
            baseInfoAdapter.setSelectedSku((SkuInfo.Sku) data.getSerializableExtra("sku"));
        }
    }

    /**
     * Blocks a second rewarded video from starting until the current one reports an error or
     * closes.
     */
    private boolean showingAd = false;

    /**
     * nextInt(3) returns 0 to 2, one index for each of the three slot ids. The progress dialog
     * stays up until onError or onClose. onClose proceeds only if onReward stored a key; then an
     * isOpen extra of true in the dialog result leads to the create request, and anything else to
     * the join request.
     */
    private void showRewordVideo(Intent data) {
        if (showingAd) {
            return;
        }
        int i = new Random().nextInt(3);

        showingAd = true;
        tipsViewService.showProgressDialog();
        Spa.getService(AdService.class).showRewordVideo(this,
                new DefaultADOSETVideoListener() {

                    @Override
                    public void onError(String code, String message) {
                        tipsViewService.hideProgressDialog();
                        tipsViewService.showError(message);
                        showingAd = false;
                    }

                    @Override
                    public void onClose() {
                        tipsViewService.hideProgressDialog();
                        showingAd = false;
                        if (TextUtils.isEmpty(adRewordKey)) {
                            return;
                        }
                        boolean isOpen = false;
                        if (data != null && data.hasExtra("isOpen")) {
                            isOpen = data.getBooleanExtra("isOpen", false);
                        }
                        if (isOpen) {
                            ptWatchVideo();
                        } else {
                            ctWatchVideo();
                        }
                    }

                    @Override
                    public void onReward(String key) {
                        adRewordKey = key;
                    }
                }, SLOG_IDS[i]);
    }

    //广告回调后请求
    private void ctWatchVideo() {
        RequestHelper.obtain(CommodityApi.class).ctWatchVideo(getWatchBody()).options()
                .withProgressUI()
                .callback(new DefaultRequestCallback<Response<PtWatchVideoInfo>>() {
                    @Override
                    public void onSuccess(Response<PtWatchVideoInfo> response) {
                        // Defaults to team id 0 and JOIN when the response has no entry; otherwise
                        // the server's team id and type are used.
                        int teamId = 0;
                        String teamType = TEAM_TYPE_CT;
                        if (response.getEntry() != null) {
                            teamId = response.getEntry().getTeamId();
                            teamType = response.getEntry().getTeamType();
                        }
                        checkBeforeSkuDialog(teamId, teamType);
                    }
                });
    }

    //广告回调后请求
    private void ptWatchVideo() {
        RequestHelper.obtain(CommodityApi.class).ptWatchVideo(getWatchBody()).options()
                .withProgressUI()
                .callback(new DefaultRequestCallback<Response<PtWatchVideoInfo>>() {
                    @Override
                    public void onSuccess(Response<PtWatchVideoInfo> response) {
                        // Same as the join request, but the default team type is CREATE.
                        int teamId = 0;
                        String teamType = TEAM_TYPE_KT;
                        if (response.getEntry() != null) {
                            teamId = response.getEntry().getTeamId();
                            teamType = response.getEntry().getTeamType();
                        }

                        checkBeforeSkuDialog(teamId, teamType);
                    }
                });
    }

    /**
     * Sends the product id and the reward key. It reads detailEntry directly; the only path here
     * comes after check, which returns while the detail is null.
     */
    private Map<String, Object> getWatchBody() {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", detailEntry.getId());
        map.put("adKey", adRewordKey);

        return map;
    }

    /**
     * Without a selected SKU, the SKU dialog opens. Otherwise the confirm-order URL is built. For
     * example, itemId "123", skuId 45, team id 0 and type "JOIN" give
     * "?goodsId=123&skuId=45&teamType=JOIN": team id 0 and an empty type are left out. "[env]" is
     * replaced with the current environment.
     */
    private void checkBeforeSkuDialog(int teamId, String teamType) {
        SkuInfo.Sku sku = baseInfoAdapter.getSelectedSku();
        if (sku == null) {
            showSkuDialog(teamId, teamType);
        } else {
            String url = H5PageRoutes.YL_CONFORM_ORDER + "?goodsId=" + itemId + "&skuId=" + sku.getSkuId();
            if (teamId != 0) {
                url += "&teamId=" + teamId;
            }
            if (!TextUtils.isEmpty(teamType)) {
                url += "&teamType=" + teamType;
            }
            url = url.replace("[env]", Spa.getService(UrlService.class).getEnv());
            SpRouter.getService(H5RouterApi.class).startWeb(url);
        }
    }

    /**
     * Releases the banner, destroys the base info adapter and detaches the scroll listener
     * registered in initTab.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bannerAdapter != null) {
            bannerAdapter.release();
        }

        if (baseInfoAdapter != null) {
            baseInfoAdapter.destroy();
        }
        viewBinding.recycler.removeOnScrollListener(onScrollListener);

    }

    @Override
    public void onBackPressed() {
        if (bannerAdapter != null) {
            // The banner's video callback is cleared before the activity finishes.
            bannerAdapter.clearVideoCallback();
        }
        super.onBackPressed();
    }

    // ********************** 头部点击事件处理
    @Override
    protected void onFavoriteClick() {
        // Chooses cancel or add from the cached collect flag. The flag and the icon change only
        // after the server succeeds, so a failed call leaves both as they were.
        if (detailEntry == null) {
            return;
        }
        CommodityBaseReqParams params = new CommodityBaseReqParams();
        params.setItemId(itemId);
        if (this.detailEntry.isCollect()) {
            //调用取消收藏
            RequestHelper.obtain(CommodityApi.class).cancelFavorite(params).options()
                    .withProgressUI()
                    .callback(PtCommodityDetailActivity.this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                        @Override
                        public void onSuccess(Response<ErrorInfo> response) {
                            tipsViewService.showSuccess("取消收藏成功");
                            detailEntry.setCollect(false);
                            viewBinding.favoriteBtn.setCompoundDrawablesWithIntrinsicBounds(0,
                                    CommodityViewUtil.getFavoriteResId(
                                            detailEntry.isCollect()), 0, 0);
                        }
                    });
        } else {
            //调用收藏
            RequestHelper.obtain(CommodityApi.class).favorite(params.getItemId(),
                    params.getPlatform()).options().withProgressUI()
                    .callback(PtCommodityDetailActivity.this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                        @Override
                        public void onSuccess(Response<ErrorInfo> response) {
                            tipsViewService.showSuccess("收藏成功");
                            detailEntry.setCollect(true);
                            viewBinding.favoriteBtn.setCompoundDrawablesWithIntrinsicBounds(0,
                                    CommodityViewUtil.getFavoriteResId(
                                            detailEntry.isCollect()), 0, 0);
                        }
                    });
        }
    }

    @Override
    protected void onShareClick() {
        super.onShareClick();

        // Sharing requires login. The share-link request sends the item id parsed to an int
        // together with the "PT" type.
        if (!userService.hasLogin()) {
            SpRouter.getService(LoginRouterApi.class).startLogin();
            return;
        }

        // Shown here and also through withProgressUI; each callback hides it.
        tipsViewService.showProgressDialog();
        RequestHelper.obtain(CommodityApi.class).getShareLinkInfo(ParseUtil.IntValueOf(itemId),
                userService.getUserId(),"PT").options()
                .withProgressUI().callback(new RequestObservableCall.Callback<Response<ShareLinkInfo>>() {

            @Override
            public void onSuccess(Response<ShareLinkInfo> response) {
                ShareLinkInfo info = response.getEntry();
                if (info != null) {
                    // The link is shared only to UMService.PLATFORM_WX, and only when the response
                    // has an entry.
                    Spa.getService(ShareService.class).shareLink(PtCommodityDetailActivity.this, UMService.PLATFORM_WX,
                            info.getTitle(),
                            info.getShareUrl(),
                            info.getDesc(),
                            info.getMainPicUrl());
                }
                tipsViewService.hideProgressDialog();
            }

            @Override
            public void onFailed(Response<ShareLinkInfo> response) {
                tipsViewService.hideProgressDialog();
                tipsViewService.showError(response.getErrorInfo().getMessage());
            }

            @Override
            public void onError(Throwable t, String msg) {
                tipsViewService.hideProgressDialog();
                tipsViewService.showError(msg);
            }
        });
    }

    /**
     * The left button runs the join check and then opens the order flow with team id 0.
     */
    @Override
    protected void onLeftButtonClick() {
        super.onLeftButtonClick();

        check(true, () -> checkBeforeSkuDialog(0, TEAM_TYPE_CT));
    }

    /**
     * The right button runs the create check, which calls the consumer straight away on success.
     */
    @Override
    protected void onRightButtonClick() {
        super.onRightButtonClick();

        check(false, () -> checkBeforeSkuDialog(0, TEAM_TYPE_KT));
    }
}
