/*
 * Drives a paged video feed in which every page shares a single VideoPlayer and a single
 * TextureView, both created in the constructor. onPageSelected builds a holder over the chosen
 * page, moves the TextureView into that page's video container, resets the player and prepares the
 * item's video URL. Binding fills in the goods info, prices, coupon, like count and action
 * buttons. A tap on the goods area opens the detail page through CpsRouterApi, and a favorite tap
 * checks login before calling the listener. The refreshFirstVideo flag lets the bind of position 0
 * start playback itself, and a tap on any page toggles between pause and resume.
 */
package com.tordenix.ppyl.commodity.cps.tiktok.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;

import com.bumptech.glide.Glide;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.cps.tiktok.AutoScrollRecyclerView;
import com.tordenix.ppyl.commodity.cps.tiktok.videoplay.VideoPlayAdapter;
import com.tordenix.ppyl.commodity.cps.tiktok.videoplay.VideoPlayer;
import com.tordenix.ppym.base.commodity.entry.TiktokListItem;
import com.tordenix.ppym.base.utils.VideoDownloadTask;
import com.tordenix.ppym.services.routeapi.cps.CpsRouterApi;
import com.tordenix.ppym.services.routeapi.login.LoginRouterApi;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.widgets.RoundImageView;
import com.tordenix.ppym.widgets.TwoSizeTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 视频播放 adapter
 */
public class TiktokGoodsVideoAdapter extends VideoPlayAdapter<TiktokGoodsVideoAdapter.ViewHolder> {

    private Context context;
    private List<TiktokListItem> datas;
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * The one render surface. It is moved from page to page rather than created per page.
     */
    private TextureView textureView;
    private VideoPlayer videoPlayer;
    /**
     * Built in onPageSelected over the selected page's view. The player callbacks read this field,
     * so they act on whichever page is current when they fire.
     */
    private ViewHolder currentHolder;
    private int currentPosition;
    private OnVideoActionListener onVideoActionListener;
    /**
     * While true, the next bind of position 0 starts playback and then clears the flag.
     */
    private boolean refreshFirstVideo = false;

    public TiktokGoodsVideoAdapter(Context context, List<TiktokListItem> datas,
            OnVideoActionListener onVideoActionListener) {
        this.context = context;
        this.datas = datas;
        // The player and its surface are linked once here, and every page reuses the pair.
        videoPlayer = new VideoPlayer();
        textureView = new TextureView(context);
        videoPlayer.setTextureView(textureView);
        this.onVideoActionListener = onVideoActionListener;
    }


    public List<TiktokListItem> getData() {
        return datas;
    }

    /**
     * Swaps in the new list and redraws every row; null becomes an empty list. Playback is left as
     * it is, and syncVideoWithDataChange is what stops or re-arms it.
     */
    public void setNewData(List<TiktokListItem> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        this.datas = data;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list in place and announces only the new range. With 10 items, adding
     * 5 notifies an insert at 10 with count 5, so the list must accept addAll.
     */
    public void addData(List<TiktokListItem> data) {
        if (data == null) {
            return;
        }
        datas.addAll(data);
        notifyItemRangeInserted(datas.size() - data.size(), data.size());
    }


    /**
     * When the new data is empty, the player is stopped and the surface is detached from its page.
     * When there is data, both branches set refreshFirstVideo, so the next bind of position 0
     * plays again.
     */
    public void syncVideoWithDataChange(List<TiktokListItem> data) {
        if (data == null || data.size() == 0) {
            stop();
            // The parent can only be a video container, because playVideo adds the surface nowhere
            // else; that is why the FrameLayout cast holds.
            if (textureView.getParent() != null) {
                ((FrameLayout) textureView.getParent()).removeView(textureView);
            }
        } else {
            if (datas == null || datas.size() == 0) {
                refreshFirstVideo(true);
            } else {
                refreshFirstVideo(true);
            }
        }
    }

    public void refreshFirstVideo(boolean refresh) {
        this.refreshFirstVideo = refresh;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.tiktok_video_play_item, parent, false);
        ImageView ivPlay = view.findViewById(R.id.iv_play);
        // Each created view gets its own tap listener, which captures that view's play icon. The
        // tap only switches between PLAYING and PAUSE; any other player state leaves the tap
        // without effect.
        view.setOnClickListener(v -> {
            if (videoPlayer != null && videoPlayer.getState() == VideoPlayer.State.PLAYING) {
                pause();
                ivPlay.setVisibility(View.VISIBLE);
            } else {
                if (videoPlayer != null && videoPlayer.getState() == VideoPlayer.State.PAUSE) {
                    resume();
                    ivPlay.setVisibility(View.GONE);
                }
            }
        });
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        TiktokListItem item = datas.get(i);
        Glide.with(context).load(item.getFirstFrame()).into(holder.ivCover);
        Glide.with(context).load(item.getMainPicUrl()).into(holder.ivGoods);
        holder.tvGoods.setText(item.getItemTitle());
        holder.tvAfterCouponPrice.setSecondText(item.getItemEndPrice());
        // setFlags replaces the paint's flags with strike-through plus anti-aliasing, crossing out
        // the original price.
        holder.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.tvOriginalPrice.setText(context.getString(R.string.original_price_text, item.getItemPrice()));
        if (item.getCoupon() != null) {
            holder.tvCoupon.setText(context.getString(R.string.coupon_value_text,
                    item.getCoupon().getCouponPrice()));
        } else {
            // Emptied so a recycled holder does not show an earlier coupon.
            holder.tvCoupon.setText("");
        }
        holder.tvBuySaving.setText(context.getString(R.string.buy_saving_text, item.getCommission()));
        holder.tvVideoTitle.setText(item.getVideoTitle());

        // The detail page opens with the item's id and platform.
        holder.rlGoodsContainer.setOnClickListener(v -> Spa.getService(CpsRouterApi.class)
                .startCpsCommodityDetails(item.getItemId(), item.getPlatform()));

        String likeStr = getLikeCountString(item);
        holder.tvLike.setText(likeStr);
        // Each toggle changes the item's own like count by one in either direction, then redraws
        // the label through the same shortening rule.
        holder.ivLike.setOnClickListener(v -> {
            // 待完善：播放收藏效果
            holder.ivLike.setSelected(!holder.ivLike.isSelected());
            // 先写一个假数据
            if (holder.ivLike.isSelected()) {
                item.setLikeCount(item.getLikeCount() + 1);
            } else {
                item.setLikeCount(item.getLikeCount() - 1);
            }
            holder.tvLike.setText(getLikeCountString(item));
        });

        holder.ivDownload.setOnClickListener(v -> {
            // Each tap starts a new download task for this item's video URL.
            VideoDownloadTask downloadTask = new VideoDownloadTask(context);
            downloadTask.execute(item.getVideoUrl());
        });

        // The document icon and text appear only when the item has a guide article.
        if (TextUtils.isEmpty(item.getGuideArticle())) {
            // 隐藏文档
            holder.ivDoc.setVisibility(View.GONE);
            holder.tvDoc.setVisibility(View.GONE);
        } else {
            holder.ivDoc.setVisibility(View.VISIBLE);
            holder.tvDoc.setVisibility(View.VISIBLE);
            holder.ivDoc.setOnClickListener(v -> {
                // todo 跳文档
            });
        }

        holder.ivFavorite.setOnClickListener(v -> {
            // A logged-out user goes to the login screen, and the listener is not called.
            if (!Spa.getService(UserService.class).hasLogin()) {
                SpRouter.getService(LoginRouterApi.class).startLogin();
                return;
            }
            if (onVideoActionListener != null) {
                onVideoActionListener.onClickFavorite(v, item);
            }
        });
        Log.d("onBindViewHolder", "pos  " + i + refreshFirstVideo);
        // Starts playback of the first page as soon as it is bound. The flag is cleared afterwards
        // so that rebinding position 0 does not restart the video.
        if (i == 0 && refreshFirstVideo) {
            Log.d("onBindViewHolder", "refreshFirstVideo ");
            onPageSelected(0, holder.itemView);
            refreshFirstVideo = false;
        }
    }

    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        Log.d("onAttachTW", "start ");
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Uses the same rule as the goods list: above 10,000 the count is divided by 10,000 and shown
     * with two decimals and " w".
     */
    private String getLikeCountString(TiktokListItem item) {
        return item.getLikeCount() > 10_000 ?
                decimalFormat.format((float) item.getLikeCount() / 10_000) + " w" :
                String.valueOf(item.getLikeCount());
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public void onPageSelected(int position, View view) {
        Log.d("onPageSelected", "pos " + position);
        currentPosition = position;
        // A fresh holder over the same view finds the same child views again, so playVideo can
        // work on the page it was given.
        currentHolder = new ViewHolder(view);
        playVideo();
    }

    /**
     * Steps run in order: hide the play icon, reset the player, install callbacks, set cropping,
     * move the surface, then set the source and prepare. Resetting first is what stops the
     * previous page's video before the new URL is loaded.
     */
    private void playVideo() {
        currentHolder.ivPlay.setVisibility(View.GONE);
        videoPlayer.reset();
        videoPlayer.setOnStateChangeListener(new VideoPlayer.OnStateChangeListener() {

            @Override
            public void onReset() {
                currentHolder.ivCover.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRenderingStart() {
                currentHolder.ivCover.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onStop() {
                currentHolder.ivCover.setVisibility(View.VISIBLE);
            }

            @Override
            public void onProgressUpdate(float progress) {

            }

            @Override
            public void onComplete() {
                // 视频播完自动循环
                videoPlayer.start();
            }
        });

        // Cropping is switched on only when the cover uses CENTER_CROP, so the video matches the
        // cover; otherwise the player's crop setting is left unchanged.
        if (currentHolder.ivCover.getScaleType() == ImageView.ScaleType.CENTER_CROP) {
            videoPlayer.enableCrop(true);
        }

        // The surface moves only when it sits in another container. It has to leave its old parent
        // first, because a View can have only one parent.
        if (textureView.getParent() != currentHolder.videoContainer) {
            if (textureView.getParent() != null) {
                ((FrameLayout) textureView.getParent()).removeView(textureView);
            }
            currentHolder.videoContainer.addView(textureView);
        }

        // A position past the end of the list only logs an error, and nothing is prepared or
        // played.
        if (currentPosition < datas.size()) {
            videoPlayer.setDataSource(datas.get(currentPosition).getVideoUrl());
            videoPlayer.prepare();
            Log.d("playVideo", "pos url " + datas.get(currentPosition).getVideoUrl());
        } else {
            Log.e("playVideo", "illegal currentPosition " + currentPosition + " while datas size " + datas.size());
        }
    }

    /**
     * 销毁，释放资源
     */
    public void release() {
        // Frees the shared player's resources.
        if (videoPlayer != null) {
            videoPlayer.release();
        }
    }

    public void pause() {
        if (videoPlayer != null) {
            videoPlayer.pause();
        }
    }

    public void resume() {
        if (videoPlayer != null) {
            videoPlayer.start();
        }
    }

    public void stop() {
        // Skips the call when the player is already in STOP.
        if (videoPlayer != null && videoPlayer.getState() != VideoPlayer.State.STOP) {
            videoPlayer.stop();
        }
    }

    /**
     * Finds every child view once. Its constructor also gives the page's auto-scroll list a
     * LinearLayoutManager.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private FrameLayout videoContainer;
        private RelativeLayout rlGoodsContainer;
        private RoundImageView ivGoods;
        private TextView tvGoods;
        private TwoSizeTextView tvAfterCouponPrice;
        private TextView tvOriginalPrice;
        private TextView tvCoupon;
        private TextView tvBuySaving;
        private TextView tvVideoTitle;
        private AutoScrollRecyclerView autoScrollList;
        private TextView tvLike;
        private ImageView ivLike;
        private ImageView ivDownload;
        // 若有 guideArticle，展示
        private ImageView ivDoc;
        private TextView tvDoc;
        private TextView tvShareReward;
        private ImageView ivFavorite;
        private ImageView ivCover;
        private ImageView ivPlay;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            videoContainer = itemView.findViewById(R.id.fl_video_container);
            rlGoodsContainer = itemView.findViewById(R.id.rl_goods_info);
            ivGoods = itemView.findViewById(R.id.iv_goods);
            tvGoods = itemView.findViewById(R.id.tv_goods);
            tvAfterCouponPrice = itemView.findViewById(R.id.tv_price_after_coupon);
            tvOriginalPrice = itemView.findViewById(R.id.tv_original_price);
            tvCoupon = itemView.findViewById(R.id.tv_coupon);
            tvBuySaving = itemView.findViewById(R.id.tv_buy_saving);
            tvVideoTitle = itemView.findViewById(R.id.tv_video_title);
            autoScrollList = itemView.findViewById(R.id.auto_scroll_list);
            tvLike = itemView.findViewById(R.id.tv_like);
            ivLike = itemView.findViewById(R.id.iv_like);
            ivDownload = itemView.findViewById(R.id.iv_download);
            ivDoc = itemView.findViewById(R.id.iv_document);
            tvDoc = itemView.findViewById(R.id.tv_document);
            ivFavorite = itemView.findViewById(R.id.iv_favorite);
            ivCover = itemView.findViewById(R.id.iv_cover);
            ivPlay = itemView.findViewById(R.id.iv_play);

            // A LinearLayoutManager lays the auto-scroll list's items out in a single column.
            autoScrollList.setLayoutManager(new LinearLayoutManager(context));
        }
    }

    /**
     * Callbacks for actions on a video page. In this adapter only onClickFavorite is called, and
     * only once the user is logged in.
     */
    public interface OnVideoActionListener {

        void onQuerySubtitle(AutoScrollRecyclerView scrollList, TiktokListItem item);

        void onQueryCollect(View view, TiktokListItem item);

        void onClickFavorite(View view, TiktokListItem item);
    }
}
