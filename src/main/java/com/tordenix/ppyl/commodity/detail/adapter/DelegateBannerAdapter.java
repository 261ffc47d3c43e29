/*
 * Supplies a single-item vlayout section that holds two carousels: a media banner and a vertical
 * banner of order records. The media banner is built from a detail entry's comma-separated image
 * list, with an optional video placed first. updateBanner and setOrderRecordDatas store new lists
 * and call notifyDataSetChanged, which rebinds the one item. Each bind creates fresh content
 * adapters over the current lists. The video player is taken lazily from the content adapter's
 * video holder, either on page selection or in pause, and cached in a field so that pause, resume
 * and clearVideoCallback can act on it; each bind clears that cache.
 */
package com.tordenix.ppyl.commodity.detail.adapter;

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
import com.tordenix.ppyl.commodity.detail.bean.CommodityBannerBean;
import com.tordenix.ppyl.commodity.detail.bean.CommodityDetailEntry;
import com.tordenix.ppyl.commodity.widgets.NumberIndicator;
import com.tordenix.ppym.utils.UIUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class DelegateBannerAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final LifecycleOwner lifecycleOwner;
    private final NumberIndicator indicator;
    /**
     * The 10dp and 38dp values are converted to pixels once, when the adapter is created, and the
     * same Margins object is reused on every bind.
     */
    private final IndicatorConfig.Margins indicatorMargins = new IndicatorConfig.Margins(0, 0, UIUtil.dp2px(10), UIUtil.dp2px(38));
    private List<CommodityBannerBean> datas;
    private List<OrderRecordEntry> orderRecordDatas;
    private BannerContentAdapter bannerAdapter;
    private OrderRecordAdapter orderRecordAdapter;
    /**
     * Cached video player; it is null until fetched from bannerAdapter's video holder, and it is
     * reset to null on every bind because a new content adapter replaces the old one.
     */
    private StandardGSYVideoPlayer player;

    public DelegateBannerAdapter(final Context context, final LifecycleOwner lifecycleOwner) {
        mContext = context;
        this.lifecycleOwner = lifecycleOwner;
        // One NumberIndicator instance is kept for the adapter's lifetime; setBannerIndicator
        // attaches it to whichever Banner is bound.
        this.indicator = new NumberIndicator(mContext);
        this.indicator.setHasVideo(false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.commodity_banner, parent, false);
        return new BHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final BHolder bHolder = (BHolder) holder;
        bHolder.banner.addBannerLifecycleObserver(lifecycleOwner);
        setBannerIndicator(bHolder.banner);
        // Drop the cached player before bannerAdapter is replaced, so that pause never acts on a
        // player owned by the previous content adapter.
        player = null;
        // A new content adapter is built on each bind from the current datas list, which stays
        // null until updateBanner has run.
        bannerAdapter = new BannerContentAdapter(mContext, datas);
        bHolder.banner.setAdapter(bannerAdapter);
        // The listener fills the player cache lazily and pauses playback whenever a page other
        // than 0 is selected.
        bHolder.banner.addOnPageChangeListener(new MOnPageChangeListener(bHolder));
        bHolder.banner.start();
        //设置订单记录布局
        orderRecordAdapter = new OrderRecordAdapter(orderRecordDatas);
        // Order records scroll vertically in a second Banner and are fed by orderRecordDatas as
        // last set through setOrderRecordDatas.
        bHolder.recordBanner.setAdapter(orderRecordAdapter).setOrientation(Banner.VERTICAL)
                .addBannerLifecycleObserver(lifecycleOwner);
        bHolder.recordBanner.start();
    }

    /**
     * Builds banner items from the comma-separated image list and keeps the first image as the
     * video's cover. Example: images "a,b" plus a video give [video(cover a), a, b]. A null data
     * object or empty strings give an empty list. With a video but no images, the cover stays the
     * empty string.
     */
    public void updateBanner(final CommodityDetailEntry data) {
        final List<CommodityBannerBean> beans = new ArrayList<>();
        String first = "";
        if (data != null) {
            final String imgs = data.getShowImgUrls();
            if (!TextUtils.isEmpty(imgs)) {
                final String[] split = imgs.split(",");
                for (int index = 0; index < split.length; index++) {
                    final String img = split[index];
                    beans.add(new CommodityBannerBean(img));
                    if (index == 0) {
                        first = img;
                    }
                }
            }
            if (!TextUtils.isEmpty(data.getVideoUrl())) {
                // The video is inserted at index 0 after the loop, so its cover is already known
                // and the video is the first page; onPageSelected treats page 0 as the video page.
                beans.add(0, new CommodityBannerBean(data.getVideoUrl(), first));
            }
        }
        setDatas(beans);
    }

    private class MOnPageChangeListener implements OnPageChangeListener {

        private BHolder bHolder;

        public MOnPageChangeListener(final BHolder bHolder) {
            this.bHolder = bHolder;
        }

        @Override
        public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(final int position) {
            Log.d("[PPYM_COMMODITY]", "banner page selected : " + position);
            // getVideoHolder may return null, so the cache is filled only once a holder exists.
            if (player == null && bannerAdapter != null && bannerAdapter.getVideoHolder() != null) {
                player = bannerAdapter.getVideoHolder().player;
            }
            // Page 0 holds the video when there is one, so moving to any other page pauses
            // playback.
            if (position != 0) {
                pause();
            }
        }

        @Override
        public void onPageScrollStateChanged(final int state) {

        }
    }

    private void setBannerIndicator(final Banner banner) {
        if (indicator == null) {
            return;
        }
        banner.setIndicator(indicator).setIndicatorMargins(indicatorMargins).setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
    }

    /**
     * Replaces the list and rebinds, which rebuilds bannerAdapter and clears the cached player.
     */
    private void setDatas(List<CommodityBannerBean> datas) {
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    /**
     * Takes the same rebind path as setDatas, so the media banner is rebuilt as well, even when
     * only the order records change.
     */
    public void setOrderRecordDatas(List<OrderRecordEntry> orderRecordDatas) {
        this.orderRecordDatas = orderRecordDatas;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // SingleLayoutHelper matches getItemCount returning 1: the whole section is one cell.
        return new SingleLayoutHelper();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(final int position) {
        // Fixed view type for the only item; onCreateViewHolder ignores viewType and inflates the
        // banner layout.
        return 201;
    }

    private static class BHolder extends RecyclerView.ViewHolder {

        private final Banner banner;
        private final Banner recordBanner;

        public BHolder(@NonNull final View view) {
            super(view);
            banner = view.findViewById(R.id.banner);
            recordBanner = view.findViewById(R.id.banner_order);
        }
    }

    /**
     * Pauses the cached player, fetching it from the content adapter first if it is not yet
     * cached. Nothing happens when no video holder exists.
     */
    public void pause() {
        if (player != null) {
            player.onVideoPause();
        } else {
            if (bannerAdapter != null && bannerAdapter.getVideoHolder() != null) {
                player = bannerAdapter.getVideoHolder().player;
            }
            if (player != null) player.onVideoPause();
        }
    }

    /**
     * Resume affects only a player already cached by pause or onPageSelected; it never fetches
     * one.
     */
    public void resume() {
        if (player != null) {
            player.onVideoResume();
        }
    }

    public void release() {
        // Releases videos through the global GSYVideoManager, not only this adapter's player.
        GSYVideoManager.releaseAllVideos();
    }

    public void clearVideoCallback() {
        // Detaches callbacks from the cached player only; if no player has been cached yet,
        // nothing is cleared.
        if (player != null) {
            player.setVideoAllCallBack(null);
        }
    }
}
