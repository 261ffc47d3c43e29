/*
 * Shows a one-item flash-sale block made of a status label, a countdown and a vertical banner of
 * products. The constructor starts a two-step fetch. It first loads the sale sessions for the
 * city, then the products for the first session, which are split into banner pages and trigger a
 * rebind. Binding reads the shared fields mtSecKillShowInfo and bannerList, and while they are
 * null it shows a start label and a zero countdown. updateCityId clears both and repeats the
 * fetch, taps on the title or banner mask open the flash-sale web page, and destroy stops the
 * countdown.
 */
package com.tordenix.ppyl.life.adapter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.layout.MarginLayoutHelper;
import com.tordenix.ppyl.life.databinding.AdapterFastBuyBinding;
import com.tordenix.ppyl.life.entry.MtSecKillInfo;
import com.tordenix.ppyl.life.entry.MtSecKillShowInfo;
import com.tordenix.ppyl.life.request.LifeRequestApi;
import com.tordenix.ppym.base.advert.AdvertUtil;
import com.tordenix.ppym.base.advert.adapter.IAdvertAdapter;
import com.tordenix.ppym.base.advert.entry.AdvertComponent;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.btl.base.RecyclerViewNoDataAdapter;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 闪购广告（倒计时+banner）
 *
 */
public class FastBuyAdapter extends RecyclerViewNoDataAdapter<AdapterFastBuyBinding> implements IAdvertAdapter {

    private final AdvertComponent data;

    private long cityId;

    private final double lat;
    private final double lng;

    /**
     * Session whose status and countdown drive the header; it is null until the first session
     * arrives, and again after updateCityId.
     */
    private MtSecKillShowInfo mtSecKillShowInfo;

    /**
     * Banner pages of at most two products each and at most three pages; it is null until products
     * arrive.
     */
    private List<List<MtSecKillInfo>> bannerList;

    public FastBuyAdapter(Context context, AdvertComponent data, long cityId, double lat, double lng) {
        super(context);
        this.data = data;
        this.cityId = cityId;
        this.lat = lat;
        this.lng = lng;

        // The fetch starts in the constructor, so the first bind usually runs before any data
        // exists and shows the defaults.
        getSecKillShowInfos();
    }

    //获取所有秒杀场次
    private void getSecKillShowInfos() {
        RequestHelper.obtain(LifeRequestApi.class)
                .getMtSecKillShowInfos(cityId)
                .options()
                .callback(new DefaultRequestCallback<ListResponse<MtSecKillShowInfo>>() {
                    @Override
                    public void onSuccess(ListResponse<MtSecKillShowInfo> response) {
                        // Only the first session in the response is used; a missing or empty list
                        // leaves the fields unchanged and triggers no rebind.
                        if (response.getEntry() != null && response.getEntry().size() > 0) {
                            getSecKillList(response.getEntry().get(0));
                        }
                    }
                });
    }

    //获取秒杀商品列表
    private void getSecKillList(MtSecKillShowInfo mtSecKillShowInfo) {
        // The session is stored before the product request, so the later rebind uses its status
        // even when no products come back.
        this.mtSecKillShowInfo = mtSecKillShowInfo;
        RequestHelper.obtain(LifeRequestApi.class)
                .getMtSecKillList(1, 2, lat, lng, cityId, this.mtSecKillShowInfo.getShowId())
                .options()
                .callback(new DefaultRequestCallback<ListResponse<MtSecKillInfo>>() {
                    @Override
                    public void onSuccess(ListResponse<MtSecKillInfo> response) {
                        List<MtSecKillInfo> entry = response.getEntry();
                        if (entry != null && entry.size() > 0) {
                            bannerList = new ArrayList<>();
                            // Chunks the list into pairs for i = 0, 2, 4. With 5 products the
                            // pages are [0,2) and [2,4), then 5 <= 6 gives [4,5) and the loop
                            // stops. With 2 products the first check 2 <= 2 ends it after one
                            // page. Products past the sixth are dropped, and each page is a
                            // subList view on the response list.
                            for (int i = 0; i < 6; i += 2) {
                                if (entry.size() <= i + 2) {
                                    bannerList.add(entry.subList(i, entry.size()));
                                    break;
                                }
                                bannerList.add(entry.subList(i, i + 2));
                            }
                        }

                        // This runs even when no products came back, so the header still refreshes
                        // with the new session.
                        notifyDataSetChanged();
                    }
                });
    }

    public void updateCityId(long cityId) {
        this.cityId = cityId;
        // Both fields are cleared first, so any rebind before the new responses arrive shows the
        // default label and an empty banner.
        mtSecKillShowInfo = null;
        bannerList = null;
        getSecKillShowInfos();
    }

    @Override
    public MarginLayoutHelper onCreateLayoutHelper() {
        MarginLayoutHelper marginLayoutHelper = super.onCreateLayoutHelper();

        AdvertUtil.setupComponentMargin(marginLayoutHelper, data);

        return marginLayoutHelper;
    }

    @Override
    public void setBackgroundColor(int color) {

    }

    @Override
    public int getItemCount() {
        // The whole block is a single item; its content changes through the fields, not through
        // the count.
        return 1;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterFastBuyBinding viewBinding, int position) {
        viewBinding.titleBar.setOnClickListener(v -> startFastBuy());

        // Defaults to 1, so with no session the label reads as counting down to the start.
        int status = 1;
        if (mtSecKillShowInfo != null) {
            status = mtSecKillShowInfo.getStatus();
        }
        // Status 1 or 3 shows 距开始 (until start), 0 shows 已结束 (ended), and any other value shows
        // 距结束 (until end).
        if (status == 1 || status == 3) {
            viewBinding.tvTime.setText("距开始");
        } else if (status == 0) {
            viewBinding.tvTime.setText("已结束");
        } else {
            viewBinding.tvTime.setText("距结束");
        }
        // The countdown value is divided by 1000 before use, so 90000 becomes 90; with no session
        // it is 0.
        viewBinding.countdown.setTimeStamp(mtSecKillShowInfo == null ? 0 : mtSecKillShowInfo.getCountDown() / 1000);
        viewBinding.countdown.startCountDown();
        // When the countdown finishes, the view destroys itself.
        viewBinding.countdown.setOnCountDownListener(viewBinding.countdown::destroy);

        // The banner is set up only when the context is a LifecycleOwner, which the banner then
        // observes; otherwise bannerList is never shown.
        if (context instanceof LifecycleOwner) {
            viewBinding.banner.addBannerLifecycleObserver((LifecycleOwner) context)
                    .setOrientation(Banner.VERTICAL)
                    .setUserInputEnabled(false)
                    .setLoopTime(5000)
                    .setAdapter(new FastBuyBannerAdapter(context, bannerList));
        }

        viewBinding.bannerMask.setOnClickListener(v -> startFastBuy());
    }

    private void startFastBuy() {
        // The current city and coordinates are passed as query parameters, so after updateCityId
        // the page opens for the new city.
        SpRouter.getService(H5RouterApi.class)
                .startWeb(H5PageRoutes.YL_MT_FAST_BUY + "?cityId=" + cityId + "&lng=" + lng + "&lat=" + lat);
    }

    public void destroy() {
        // Does nothing if no view has been bound yet.
        if (viewBinding != null) {
            viewBinding.countdown.destroy();
        }
    }
}
