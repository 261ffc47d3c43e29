/*
 * Supplies the single top section of a vlayout product page: an image and video carousel built
 * from a product's comma-separated image URLs and optional video URL, with a vertical carousel of
 * order records under it. updateBanner and setOrderRecordDatas store their lists and trigger a
 * rebind, and each bind builds fresh content adapters. The player of the video page is looked up
 * lazily from BannerContentAdapter and cached in a field. pause, resume and clearVideoCallback act
 * on that cached player, and the page-change listener uses it to pause playback once the user
 * leaves the first page.
 */
package com.tordenix.ppyl.commodity.cps.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.bean.OrderRecordEntry;
import com.tordenix.ppyl.commodity.cps.bean.CpsCommodityDetailsBean;
import com.tordenix.ppyl.commodity.detail.adapter.BannerContentAdapter;
import com.tordenix.ppyl.commodity.detail.adapter.OrderRecordAdapter;
import com.tordenix.ppyl.commodity.detail.bean.CommodityBannerBean;
import com.tordenix.ppyl.commodity.widgets.NumberIndicator;
import com.tordenix.ppym.utils.UIUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class CpsDelegateBannerAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private List<CommodityBannerBean> datas;
    /**
     * One indicator, created in the constructor and reattached to the banner on every bind.
     * hasVideo is set false here whether or not the data includes a video.
     */
    private final NumberIndicator indicator;
    private final Context mContext;
    private final LifecycleOwner lifecycleOwner;
    private StandardGSYVideoPlayer player;
    /**
     * Margins are computed once, with dp values converted to pixels at construction.
     */
    private final IndicatorConfig.Margins indicatorMargins = new IndicatorConfig.Margins(0, 0, UIUtil.dp2px(10f), UIUtil.dp2px(38f));
    private List<OrderRecordEntry> orderRecordDatas;
    private OrderRecordAdapter orderRecordAdapter;
    private BannerContentAdapter bannerAdapter;

    public CpsDelegateBannerAdapter(Context context, LifecycleOwner lifecycleOwner) {
        mContext = context;
        this.lifecycleOwner = lifecycleOwner;
        indicator = new NumberIndicator(mContext);
        indicator.setHasVideo(false);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.commodity_banner, parent, false);
        return new BHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BHolder bHolder = (BHolder) holder;
        bHolder.banner.addBannerLifecycleObserver(lifecycleOwner);
        setBannerIndicator(bHolder.banner);
        bannerAdapter = new BannerContentAdapter(mContext, datas);
        // A new content adapter makes any cached player stale, so the cache is cleared and filled
        // again from bannerAdapter on the next pause or page change.
        player = null;
        bHolder.banner.setAdapter(bannerAdapter);
        bHolder.banner.addOnPageChangeListener(new MOnPageChangeListener(bHolder));
        bHolder.banner.start();

        //设置记录数据
        orderRecordAdapter = new OrderRecordAdapter(orderRecordDatas);
        // The record carousel scrolls vertically and, like the main banner, follows
        // lifecycleOwner.
        bHolder.recordBanner.setAdapter(orderRecordAdapter).setOrientation(Banner.VERTICAL).addBannerLifecycleObserver(lifecycleOwner);
        bHolder.recordBanner.start();
    }

    public void updateBanner(CpsCommodityDetailsBean data) {
        // Each comma-separated image becomes a page, and a video, if any, goes first with the
        // first image as its cover. For images "a,b" plus video v, the list is [v with cover a, a,
        // b]. A video with no images gets an empty cover, and null data yields an empty list.
        List<CommodityBannerBean> bannerList = new ArrayList<>();
        if (data != null) {
            String imgUrls = data.getShowImgUrls();
            String videoCover = "";
            if (!TextUtils.isEmpty(imgUrls)) {
                String[] img = imgUrls.split(",");
                for (int i = 0; i < img.length; i++) {
                    bannerList.add(new CommodityBannerBean(img[i]));
                    if (i == 0) {
                        videoCover = img[i];//第一张图片作为视频封面
                    }
                }
            }
            String videoUrl = data.getVideoUrl();
            if (!TextUtils.isEmpty(videoUrl)) {
                // The video is inserted at index 0, which is why the page listener treats any
                // other position as leaving the video.
                bannerList.add(0, new CommodityBannerBean(videoUrl, videoCover));
            }
        }
        setDatas(bannerList);
    }

    private void setBannerIndicator(Banner mBanner) {
        if (null == indicator) return;
        mBanner.setIndicator(indicator)
                .setIndicatorMargins(indicatorMargins)
                .setIndicatorGravity(2);
    }

    private void setDatas(List<CommodityBannerBean> list) {
        datas = list;
        // Only stores the list; the carousel picks it up when notifyDataSetChanged leads
        // onBindViewHolder to build a new BannerContentAdapter.
        notifyDataSetChanged();
    }

    public void setOrderRecordDatas(List<OrderRecordEntry> orderRecordDatas) {
        this.orderRecordDatas = orderRecordDatas;
        notifyDataSetChanged();
    }

    /**
     * If no player is cached yet, it is taken from the content adapter's video holder. With no
     * video holder, the call does nothing.
     */
    public void pause() {
        if (null != player) {
            player.onVideoPause();
        } else {
            if (null != bannerAdapter && bannerAdapter.getVideoHolder() != null) {
                player = bannerAdapter.getVideoHolder().player;
            }
            if (player != null) {
                player.onVideoPause();
            }
        }
    }

    /**
     * Acts only on a player already cached by pause or by a page change; before that it does
     * nothing.
     */
    public void resume() {
        if (null != player) {
            player.onVideoResume();
        }
    }

    /**
     * Releases every video GSYVideoManager tracks, not only this adapter's player, and leaves the
     * cached player field set.
     */
    public void release() {
        GSYVideoManager.releaseAllVideos();
    }

    public void clearVideoCallback() {
        if (null != player) {
            player.setVideoAllCallBack(null);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 201;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public int getItemCount() {
        // Always one item, which SingleLayoutHelper lays out as one block.
        return 1;
    }

    private static class BHolder extends RecyclerView.ViewHolder {
        private final Banner banner;
        private final Banner recordBanner;

        public BHolder(@NonNull View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
            recordBanner = itemView.findViewById(R.id.banner_order);
        }
    }

    /**
     * A new listener is added to the main banner on each bind and holds that bind's holder.
     */
    private class MOnPageChangeListener implements OnPageChangeListener {
        private BHolder bHolder;

        public MOnPageChangeListener(BHolder holder) {
            this.bHolder = holder;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            Log.d("[PPYM_COMMODITY]", "banner page selected : " + position);
            // Caches the video player on the first page change if pause has not already done so.
            if (null == player && null != bannerAdapter && bannerAdapter.getVideoHolder() != null) {
                player = bannerAdapter.getVideoHolder().player;
            }
            // Page 0 is the video page when a video exists, so selecting any other page pauses it.
            // With no video there is no player, and the pause does nothing.
            if (position != 0) {
                pause();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
