/*
 * Builds the "mine" page as one vertical RecyclerView whose DelegateAdapter stacks a header,
 * ongoing orders, savings/grouping and ad adapters, in that order. Setup shows the stored login
 * user in the header at once, fades the title and fake status bar in on scroll, and loads the
 * marquee message. Each resume while logged in, and each pull-to-refresh, calls refresh(), which
 * requests every section. Each handler compares the new entry's Gson JSON with the last one kept
 * and skips the redraw when they match. The header result also writes changed profile fields back
 * to the stored user.
 */
package com.tordenix.ppym.user.mine;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.gson.Gson;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.base.advert.AdvertApi;
import com.tordenix.ppym.base.advert.AdvertManager;
import com.tordenix.ppym.base.advert.entry.AdvertPage;
import com.tordenix.ppym.base.commodity.GuessTitleAdapter;
import com.tordenix.ppym.base.commodity.SXGuessAdapter;
import com.tordenix.ppym.base.commodity.entry.BaseCommodityItemEntry;
import com.tordenix.ppym.base.common.CommonApi;
import com.tordenix.ppym.base.common.entry.HorseRaceLampBean;
import com.tordenix.ppym.btl.base.BaseActivity;
import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.services.routeapi.marketing.MessageCenterRouterApi;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.user.UserApi;
import com.tordenix.ppym.user.databinding.UserFragmentMineBinding;
import com.tordenix.ppym.user.login.LoginHelper;
import com.tordenix.ppym.user.login.model.response.User;
import com.tordenix.ppym.user.mine.adapter.MineHeaderAdapter;
import com.tordenix.ppym.user.mine.adapter.MineOrderAdapter;
import com.tordenix.ppym.user.mine.adapter.MineSavingAndGroupingInfoAdapter;
import com.tordenix.ppym.user.mine.model.response.CpsSavingInfo;
import com.tordenix.ppym.user.mine.model.response.GroupingOverview;
import com.tordenix.ppym.user.mine.model.response.MineHeaderInfo;
import com.tordenix.ppym.user.mine.model.response.OngoingOrderInfo;
import com.tordenix.ppym.user.mine.model.response.SavingAndGroupingInfo;
import com.tordenix.ppym.user.mine.model.response.UserInfo;
import com.tordenix.ppym.user.mine.requestapi.MineRequestApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的
 */
@Service(path = "/main/mine/fragment")
public class MineFragment extends BaseFragment<UserFragmentMineBinding> implements IService {
    /**
     * Scroll distance in pixels over which the title fades in: a header top at -94 gives alpha 94
     * / 188 = 0.5, and -300 is clamped to 188, giving 1.
     */
    private static final float SCROLL_THRESHOLD = 188;

    private DelegateAdapter delegateAdapter;
    private VirtualLayoutManager virtualLayoutManager;
    private AdvertManager advertManager;

    /**
     * Holds the ad adapters currently inside delegateAdapter, so the next ad response can remove
     * exactly these before adding the new set.
     */
    private List<DelegateAdapter.Adapter> advertAdapters = new ArrayList<>();
    private MineHeaderAdapter headerAdapter;
    private MineOrderAdapter orderAdapter;
    private MineSavingAndGroupingInfoAdapter savingAndGroupingAdapter;
    private GuessTitleAdapter guessTitleAdapter;
    private SXGuessAdapter guessAdapter;

    /**
     * Snapshots for the equality check in the request callbacks. They start null and
     * gson.toJson(null) is "null", so the first non-null entry always differs and is drawn.
     */
    private MineHeaderInfo lastHeaderInfo;
    private CpsSavingInfo lastCpsSavingInfo;
    private GroupingOverview lastGroupingOverview;
    private List<OngoingOrderInfo> lastOrderInfoList;

    private RecyclerView.OnScrollListener onScrollListener;

    /**
     * Id of the marquee message now on screen, or -1 before one is shown; the close button stores
     * it so the same message stays hidden later.
     */
    private int horseLampId = -1;

    private Gson gson = new Gson();

    @Override
    protected Class<UserFragmentMineBinding> viewBindingClass() {
        return UserFragmentMineBinding.class;
    }

    @Override
    public void setupView(UserFragmentMineBinding vb) {
        // Without a context nothing below is created, so advertManager and headerAdapter stay
        // null; onDestroyView checks for that.
        if (getContext() == null) {
            return;
        }
        virtualLayoutManager = new VirtualLayoutManager(getContext(), VirtualLayoutManager.VERTICAL);
        vb.recyclerView.setLayoutManager(virtualLayoutManager);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        vb.recyclerView.setAdapter(delegateAdapter);
        vb.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        // The page has no paging, so only pull-to-refresh is enabled.
        vb.refreshLayout.setEnableLoadMore(false);

        headerAdapter = new MineHeaderAdapter(getContext());
        headerAdapter.setTipViewService(tipsViewService);
        // The order of addAdapter calls sets the vertical order of the sections: header, then
        // orders, then savings/grouping.
        delegateAdapter.addAdapter(headerAdapter);
        orderAdapter = new MineOrderAdapter(getContext());
        savingAndGroupingAdapter = new MineSavingAndGroupingInfoAdapter(getContext());
        delegateAdapter.addAdapter(orderAdapter);
        delegateAdapter.addAdapter(savingAndGroupingAdapter);
        advertManager = AdvertManager.build(getContext())
                .withRequestView(this)
                .get();

        // Fills the header from local data before any network reply arrives.
        initUserInfo();
        initFakeStatusBar(vb);

        vb.ivMsg.setOnClickListener(v -> {
            SpRouter.getService(MessageCenterRouterApi.class).startMessageCenterHome(getActivity());
        });

        onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Position 0 is the header. Once it scrolls out of layout, findViewByPosition
                // returns null and the alpha keeps its last value.
                View view = virtualLayoutManager.findViewByPosition(0);
                if (view != null) {
                    float alpha = Math.min(Math.abs(view.getTop()), SCROLL_THRESHOLD) / SCROLL_THRESHOLD;
                    vb.tvTitle.setAlpha(alpha);
                    vb.fakeStatusBar.setAlpha(alpha);
                }
            }
        };
        vb.recyclerView.addOnScrollListener(onScrollListener);

        // Closing hides the marquee and its button, then stores the shown id, which
        // requestMarqueeMsg compares against on later loads.
        viewBinding.ivClose.setOnClickListener(v -> {
            viewBinding.textFlipper.setVisibility(View.GONE);
            viewBinding.ivClose.setVisibility(View.GONE);
            // 持久化关闭
            StorageHelper.getStableStorage().putInt("last_horse_race_lamp", horseLampId);
        });
        requestMarqueeMsg();
    }

    private void initFakeStatusBar(UserFragmentMineBinding vb) {
        ViewGroup.LayoutParams layoutParams = vb.fakeStatusBar.getLayoutParams();
        // Sizes the placeholder view to the real status bar height; the host activity has to be a
        // BaseActivity for this cast.
        layoutParams.height = ((BaseActivity) getActivity()).getStatusBarHeight(getActivity());
        vb.fakeStatusBar.setLayoutParams(layoutParams);
    }

    /**
     * Copies five profile fields from the stored user into a fresh header model. lastHeaderInfo is
     * left null, so the first server header always replaces this. With no stored user the header
     * stays empty.
     */
    private void initUserInfo() {
        User localUserInfo = LoginHelper.getUser();
        if (localUserInfo != null) {
            MineHeaderInfo localHeaderInfo = new MineHeaderInfo();
            UserInfo userInfo = new UserInfo();
            userInfo.setHeadImg(localUserInfo.getHeadImg());
            userInfo.setNickName(localUserInfo.getNickName());
            userInfo.setMemberLevel(localUserInfo.getMemberLevel());
            userInfo.setMemberLevelIcon(localUserInfo.getMemberLevelIcon());
            userInfo.setInviteCode(localUserInfo.getInviteCode());
            localHeaderInfo.setMyUserInfo(userInfo);
            headerAdapter.setData(localHeaderInfo);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data is fetched only for a logged-in user; otherwise the header keeps what initUserInfo
        // showed.
        if (Spa.getService(UserService.class).hasLogin()) {
            refresh();
        }
    }

    @Override
    public void onRequestsFinished() {
        super.onRequestsFinished();
        // Stops the pull-to-refresh spinner once the fragment's requests have finished.
        viewBinding.refreshLayout.finishRefresh();
    }

    /**
     * Issues five independent requests; each callback updates only its own section.
     */
    private void refresh() {
        getUserInfo();
        getOngoingOrdersInfo();
        getSavingInfo();
        getGroupingInfo();
        requestAdvert();
    }

    private void getUserInfo() {
        RequestHelper.obtain(MineRequestApi.class).getMineHeaderInfo()
                .callback(this, new DefaultRequestCallback<Response<MineHeaderInfo>>() {
                    @Override
                    public void onSuccess(Response<MineHeaderInfo> response) {
                        if (null != response && null != response.getEntry()) {
                            // An identical JSON form means nothing changed, so the adapter update,
                            // red dot and local save are all skipped.
                            if (TextUtils.equals(gson.toJson(lastHeaderInfo), gson.toJson(response.getEntry()))) {
                                return;
                            }
                            lastHeaderInfo = response.getEntry();
                            headerAdapter.setData(response.getEntry());
                            if (null != response.getEntry().getMyUserInfo()) {
                                // The unread dot is only touched when user info is present;
                                // otherwise it keeps its previous visibility.
                                viewBinding.unreadRedDot.setVisibility(response.getEntry().getMyUserInfo().isHasMessage() ? View.VISIBLE : View.INVISIBLE);
                            }

                            updateLocalUserInfo(response.getEntry());
                        }
                    }
                });
    }

    private void getSavingInfo() {
        RequestHelper.obtain(UserApi.class).getCpsSaving()
                .callback(this, new DefaultRequestCallback<Response<CpsSavingInfo>>() {
                    @Override
                    public void onSuccess(Response<CpsSavingInfo> response) {
                        if (null != response && null != response.getEntry()) {
                            if (TextUtils.equals(gson.toJson(lastCpsSavingInfo), gson.toJson(response.getEntry()))) {
                                return;
                            }
                            lastCpsSavingInfo = response.getEntry();
                            // Savings and grouping share one item in this adapter. Reusing the
                            // held item keeps the half set by getGroupingInfo; null means neither
                            // half has arrived yet.
                            SavingAndGroupingInfo data = savingAndGroupingAdapter.getData(0);
                            if (null == data) {
                                data = new SavingAndGroupingInfo();
                            }
                            data.setSavingInfo(response.getEntry());
                            savingAndGroupingAdapter.setData(data);
                        }
                    }
                });
    }

    private void getGroupingInfo() {
        RequestHelper.obtain(UserApi.class).getMineGroupingInfo()
                .callback(this, new DefaultRequestCallback<Response<GroupingOverview>>() {
                    @Override
                    public void onSuccess(Response<GroupingOverview> response) {
                        if (null != response && null != response.getEntry()) {
                            if (TextUtils.equals(gson.toJson(lastGroupingOverview), gson.toJson(response.getEntry()))) {
                                return;
                            }
                            lastGroupingOverview = response.getEntry();
                            // Same shared item as in getSavingInfo, so whichever reply comes
                            // second fills in its half without dropping the first.
                            SavingAndGroupingInfo data = savingAndGroupingAdapter.getData(0);
                            if (null == data) {
                                data = new SavingAndGroupingInfo();
                            }
                            data.setGroupingOverview(response.getEntry());
                            savingAndGroupingAdapter.setData(data);
                        }
                    }
                });
    }

    private void getOngoingOrdersInfo() {
        RequestHelper.obtain(UserApi.class).getOngoingOrdersInfo()
                .callback(this, new DefaultRequestCallback<ListResponse<OngoingOrderInfo>>() {
                    @Override
                    public void onSuccess(ListResponse<OngoingOrderInfo> response) {
                        if (null != response && null != response.getEntry()) {
                            if (TextUtils.equals(gson.toJson(lastOrderInfoList), gson.toJson(response.getEntry()))) {
                                return;
                            }
                            // The whole list replaces the adapter data; an empty list still
                            // differs from a non-empty snapshot and is drawn.
                            lastOrderInfoList = response.getEntry();
                            orderAdapter.setData(response.getEntry());
                        }
                    }
                });
    }

    /**
     * Saves the stored user only when one of head image, nickname, member level, level icon or
     * invite code differs. For example, a changed nickname alone copies all five remote values and
     * saves once.
     */
    private void updateLocalUserInfo(MineHeaderInfo headerInfo) {
        User userInfo = LoginHelper.getUser();
        if (userInfo != null && headerInfo.getMyUserInfo() != null) {
            UserInfo remoteUserInfo = headerInfo.getMyUserInfo();
            if (!TextUtils.equals(userInfo.getHeadImg(), remoteUserInfo.getHeadImg()) ||
                    !TextUtils.equals(userInfo.getNickName(), remoteUserInfo.getNickName()) || userInfo.getMemberLevel() != remoteUserInfo.getMemberLevel()
                    || !TextUtils.equals(userInfo.getMemberLevelIcon(), remoteUserInfo.getMemberLevelIcon())
                    || !TextUtils.equals(userInfo.getInviteCode(), remoteUserInfo.getInviteCode())) {
                userInfo.setHeadImg(remoteUserInfo.getHeadImg());
                userInfo.setNickName(remoteUserInfo.getNickName());
                userInfo.setMemberLevel(remoteUserInfo.getMemberLevel());
                userInfo.setMemberLevelIcon(remoteUserInfo.getMemberLevelIcon());
                userInfo.setInviteCode(remoteUserInfo.getInviteCode());
                LoginHelper.saveUser(userInfo);
            }
        }
    }

    private void requestAdvert() {
        RequestHelper.obtain(AdvertApi.class).advertPositionsList(6)
                .callback(this, new DefaultRequestCallback<Response<AdvertPage>>() {
                    @Override
                    public void onSuccess(Response<AdvertPage> response) {
                        // Old ad adapters are cleared and removed before the new ones are built,
                        // so repeated refreshes never stack duplicate ad sections.
                        advertManager.clearAdapters();
                        delegateAdapter.removeAdapters(advertAdapters);
                        advertAdapters = advertManager.getAdvertAdapters(response.getEntry());
                        // New ad adapters are inserted starting at adapter index 4 in the delegate
                        // list.
                        delegateAdapter.addAdapters(4, advertAdapters);
                    }
                });
    }

    private void requestMarqueeMsg() {
        RequestHelper.obtain(CommonApi.class)
                .getYLHorseRaceLamp(6)
                .callback(this, new DefaultRequestCallback<Response<HorseRaceLampBean>>() {
                    @Override
                    public void onSuccess(Response<HorseRaceLampBean> response) {
                        // Integer.MAX_VALUE is the default when nothing is stored, so a message is
                        // hidden only if its id equals a previously closed id.
                        int lastId = StorageHelper.getStableStorage()
                                .getInt("last_horse_race_lamp", Integer.MAX_VALUE);
                        HorseRaceLampBean bean = response.getEntry();
                        // No message from the server hides the marquee and its close button.
                        if (bean == null) {
                            viewBinding.textFlipper.setVisibility(View.GONE);
                            viewBinding.ivClose.setVisibility(View.GONE);
                        } else {
                            if (bean.getId() == lastId) {
                                // 已被用户关闭
                                viewBinding.textFlipper.setVisibility(View.GONE);
                                viewBinding.ivClose.setVisibility(View.GONE);
                            } else {
                                horseLampId = bean.getId();
                                viewBinding.textFlipper.setVisibility(View.VISIBLE);
                                viewBinding.ivClose.setVisibility(View.VISIBLE);
                                viewBinding.textFlipper.setText(bean.getMessageBody());
                                // TextView marquee scrolling needs single-line text, MARQUEE
                                // ellipsize and the selected state; focusability is set along with
                                // them.
                                viewBinding.textFlipper.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                                viewBinding.textFlipper.setSingleLine(true);
                                viewBinding.textFlipper.setSelected(true);
                                viewBinding.textFlipper.setFocusable(true);
                                viewBinding.textFlipper.setFocusableInTouchMode(true);
                            }
                        }
                    }
                });
    }

    private void getGuessLike() {
        RequestHelper.obtain(CommonApi.class)
                .getYlGuessLikeList(1, 10, 1)
                .options()
                .callback(this,
                        new DefaultRequestCallback<ListResponse<BaseCommodityItemEntry>>() {
                            @Override
                            public void onSuccess(ListResponse<BaseCommodityItemEntry> response) {
                                // A null entry leaves the current list untouched.
                                if (response.getEntry() != null) {
                                    guessAdapter.setDataList(response.getEntry());
                                }
                            }
                        });
    }

    @Override
    public void onDestroy() {
        // The listener is detached before super.onDestroy while viewBinding is still referenced.
        viewBinding.recyclerView.removeOnScrollListener(onScrollListener);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null checks cover a setupView that returned early without a context.
        if (null != advertManager) {
            advertManager.destroy();
        }
        if (null != headerAdapter) {
            headerAdapter.destroy();
        }
    }
}
