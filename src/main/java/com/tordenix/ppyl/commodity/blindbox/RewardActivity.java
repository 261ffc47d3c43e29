/*
 * Shows a paged list of the user's red-packet reward records and lets the user open them one at a
 * time or all at once. setupView wires the views and sends the VIP-status and first-page requests;
 * list responses fill RewardListAdapter inside a DelegateAdapter, and a NoDataAdapter is swapped
 * in when the list is empty. Opening one packet goes through a cover dialog, whose result comes
 * back in onActivityResult. VIP users then open the packet directly, while other users are routed
 * to a rewarded ad whose outcome, with an ad key, returns in onActivityReenter. Each successful
 * open reloads page 1 and shows a result dialog.
 */
package com.tordenix.ppyl.commodity.blindbox;

import android.content.Intent;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.tordenix.ppyl.commodity.blindbox.adapter.RewardListAdapter;
import com.tordenix.ppyl.commodity.blindbox.bean.BlindBoxRecord;
import com.tordenix.ppyl.commodity.blindbox.bean.BoolResult;
import com.tordenix.ppyl.commodity.blindbox.bean.RedPacket;
import com.tordenix.ppyl.commodity.blindbox.dialogs.RedPacketCoverDialog;
import com.tordenix.ppyl.commodity.blindbox.dialogs.RedPacketResultDialog;
import com.tordenix.ppyl.commodity.databinding.ActivityRewardBinding;
import com.tordenix.ppyl.commodity.request.CommodityApi;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.services.serviceapi.RouteService;
import com.tordenix.ppym.utils.BundleBuilder;

import java.util.HashMap;

/**
 * Registers the activity with the service pool under this path; gen_ServiceFactory in this package
 * builds its instances and proxies.
 */
@Service(path = "/commodity/platformRewards")
public class RewardActivity extends PpymActivity<ActivityRewardBinding> implements RewardListAdapter.OnClickedOpenListener, IService {

    /**
     * Request code passed to the cover dialog; onActivityResult matches it to read back the chosen
     * position.
     */
    private static final int REQUEST_RED_PACKET_COVER = 11;
    /**
     * Request code for the result dialog shown after a packet is opened.
     */
    private static final int REQUEST_RED_PACKET_RESULT = 22;
    private DelegateAdapter delegateAdapter;
    private NoDataAdapter noDataAdapter;
    private RewardListAdapter rewardListAdapter;
    /**
     * Page to request next, while loadedPage keeps the last page whose response arrived. A failed
     * load-more therefore leaves loadedPage unchanged and the retry asks for the same page: with
     * loadedPage 2, load-more requests 3, and if that fails the next attempt requests 3 again.
     */
    private int page = 1;
    private int loadedPage;
    /**
     * Total record count from the latest page-1 response; later pages don't update it. It gates
     * the one-click claim and fills the VIP tip text.
     */
    private int totalCount;
    private boolean isUserVip;
    /**
     * List position of the packet being opened, kept across the ad round trip; it stays -1 until a
     * cover dialog returns a position.
     */
    private int openedPosition = -1;
    /**
     * Set when the VIP center page is opened so that onResume re-queries VIP status once on
     * return.
     */
    private boolean justWentVipCenter;

    @Override
    protected Class<ActivityRewardBinding> viewBindingClass() {
        return ActivityRewardBinding.class;
    }

    @Override
    public void setupView(ActivityRewardBinding viewBinding) {
        viewBinding.titleBar.setLeftClickListener(view -> finish());

        // The branch is chosen from the button's current text. The label that isUserVip sets for
        // non-VIP users sends them to the VIP center; any other text claims all packets if the
        // last page-1 count is positive, and otherwise shows a toast.
        viewBinding.tvBtn.setOnClickListener(view -> {
            if ("立即开通".equals(String.valueOf(viewBinding.tvBtn.getText()))) {
                SpRouter.getService(H5RouterApi.class).startWeb(H5PageRoutes.YL_VIP_CENTER);
                justWentVipCenter = true;
            } else if (totalCount > 0) {
                oneClickOpenAllRedPacket();
            } else {
                tipsViewService.showToast("当前没有待领取的红包");
            }
        });

        viewBinding.refreshLayout.setOnRefreshListener(layout -> refresh());
        viewBinding.refreshLayout.setOnLoadMoreListener(layout -> {
            // The page number is set to the one after the last loaded page so getRewardList fetches it.
            page = loadedPage + 1;
            getRewardList();
        });

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this, VirtualLayoutManager.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        delegateAdapter = new DelegateAdapter(layoutManager);
        viewBinding.recyclerView.setAdapter(delegateAdapter);

        rewardListAdapter = new RewardListAdapter(this, this);
        delegateAdapter.addAdapter(rewardListAdapter);

        // Created once, then added to or removed from delegateAdapter by getRewardList depending
        // on whether the list is empty.
        noDataAdapter = new NoDataAdapter(getContext(), "暂无数据", ImageResources.IMG_SUFFIX_YL_NORMAL);

        // Both requests run in parallel and each writes the tip text using the other's latest
        // value, so the text reflects both results once both have finished.
        isUserVip();
        getRewardList();
    }

    /**
     * Restarts from page 1, which replaces the adapter data and re-reads totalCount.
     */
    private void refresh() {
        page = 1;
        getRewardList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // VIP status is re-queried only once per trip to the VIP center, not on every resume.
        if (justWentVipCenter) {
            justWentVipCenter = false;
            isUserVip();
        }
    }

    @Override
    public void onRequestsFinished() {
        super.onRequestsFinished();
        viewBinding.refreshLayout.finishRefresh();
        viewBinding.refreshLayout.finishLoadMore();
    }

    private void isUserVip() {
        RequestHelper.obtain(CommodityApi.class).isUserVip()
                .callback(this, new DefaultRequestCallback<Response<BoolResult>>() {
                    @Override
                    public void onSuccess(Response<BoolResult> response) {
                        isUserVip = response.getEntry().getBoolResult();
                        viewBinding.tvTip.setText(isUserVip
                                ? "尊敬的优享会员，您当前有" + totalCount + "个红包待领取"
                                : "开通优享会员，享去广告、一键领取红包等专属权益");
                        viewBinding.tvBtn.setText(isUserVip ? "一键领取" : "立即开通");
                    }
                });
    }

    /**
     * Requests page `page` at 20 records per call. Page 1 replaces the adapter data and resets
     * totalCount, and later pages append to it. A null response changes nothing, including
     * loadedPage.
     */
    private void getRewardList() {
        RequestHelper.obtain(CommodityApi.class)
                .getBlindBoxRecords(5, page, 20)
                .callback(this, new DefaultRequestCallback<ListResponse<BlindBoxRecord>>() {
                    @Override
                    public void onSuccess(ListResponse<BlindBoxRecord> response) {
                        if (response != null) {
                            loadedPage = page;
                            if (page == 1) {
                                totalCount = response.getTotalRecordSize();
                                viewBinding.tvTip.setText(isUserVip
                                        ? "尊敬的优享会员，您当前有" + totalCount + "个红包待领取"
                                        : "开通优享会员，享去广告、一键领取红包等专属权益");
                                rewardListAdapter.setDataList(response.getEntry());
                            } else {
                                rewardListAdapter.appendData(response.getEntry());
                            }
                            // The no-data adapter is removed first so it is never added twice,
                            // then added back only if the combined list is empty.
                            delegateAdapter.removeAdapter(noDataAdapter);
                            if (rewardListAdapter.getData().size() == 0) {
                                delegateAdapter.addAdapter(noDataAdapter);
                            }
                            // Disables further load-more when the server reports no next page.
                            viewBinding.refreshLayout.setNoMoreData(!response.isHasNext());
                        }
                    }
                });
    }

    /**
     * VIP users open directly with a null ad key. Other users get a progress dialog and are routed
     * to the rewarded-ad screen, whose result arrives in onActivityReenter, which hides the
     * dialog.
     */
    private void tryOpenSingleRedPacket(int position) {
        openedPosition = position;
        if (isUserVip) {
            openSingleRedPacket(null);
        } else {
            tipsViewService.showProgressDialog();
            Spa.getService(RouteService.class).navigationByPath(this, "/appTools/watchRewardingAdVideo");
        }
    }

    private void openSingleRedPacket(String adKey) {
        // Reads the subTeamId at openedPosition from the current list. On success the list is
        // reloaded from page 1 before the result dialog shows the returned amount.
        if (rewardListAdapter.getData() != null && openedPosition != -1) {
            HashMap<String, String> params = new HashMap<>(2);
            params.put("subTeamId", rewardListAdapter.getData(openedPosition).getSubTeamId());
            params.put("adKey", adKey);
            RequestHelper.obtain(CommodityApi.class)
                    .openRedPacket(params)
                    .options()
                    .withProgressUI()
                    .callback(this, new DefaultRequestCallback<Response<RedPacket>>() {
                        @Override
                        public void onSuccess(Response<RedPacket> response) {
                            refresh();
                            showRedPacketResult(response.getEntry().getAmount());
                        }
                    });
        }
    }

    /**
     * Claims every pending packet in one request and, like a single open, reloads page 1 and shows
     * the returned amount.
     */
    private void oneClickOpenAllRedPacket() {
        RequestHelper.obtain(CommodityApi.class)
                .oneClickClaimAllRedPackets()
                .options()
                .withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<RedPacket>>() {
                    @Override
                    public void onSuccess(Response<RedPacket> response) {
                        refresh();
                        showRedPacketResult(response.getEntry().getAmount());
                    }
                });
    }

    /**
     * Plays red_packet.mp3 through the route service, then shows the result dialog with the amount
     * and the VIP flag.
     */
    private void showRedPacketResult(String packetAmount) {
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("name", "red_packet.mp3");
        Spa.getService(RouteService.class).navigationByPath(this, "/appTools/playAudio", params);
        ActivityDialogHelper.show(this, RedPacketResultDialog.class, new BundleBuilder()
                .putString("amount", packetAmount)
                .putBoolean("isVip", isUserVip)
                .build(), REQUEST_RED_PACKET_RESULT);
    }

    @Override
    public void onClickedOpen(int position) {
        ActivityDialogHelper.show(this, RedPacketCoverDialog.class, new BundleBuilder()
                .putInt("position", position)
                .build(), REQUEST_RED_PACKET_COVER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_RED_PACKET_COVER && data != null) {
            // -1 is the fallback when the dialog returns no position, and the check below skips
            // it.
            int position = data.getIntExtra("position", -1);
            if (position >= 0) {
                tryOpenSingleRedPacket(position);
            }
        }
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        tipsViewService.hideProgressDialog();
        // The packet is opened only when the ad screen reports a reward, and the ad key from that
        // result is sent with the open request. The progress dialog is hidden in every case.
        if (resultCode == RESULT_OK && data != null && data.getBooleanExtra("hasReward", false)) {
            openSingleRedPacket(data.getStringExtra("adKey"));
        }
    }
}
