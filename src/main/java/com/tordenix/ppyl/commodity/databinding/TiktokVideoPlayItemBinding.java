/*
 * Gives typed access to the views of the tiktok_video_play_item layout. Either inflate overload
 * creates the layout and passes its new root to bind. bind looks up each required child by ID and,
 * only when all twenty-one are found, passes them to the private constructor; otherwise it throws,
 * naming the first view that was not found. The resulting object holds only final references, so
 * it does not change after construction and getRoot returns the same root view every time.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.cps.tiktok.AutoScrollRecyclerView;
import com.tordenix.ppym.widgets.RoundImageView;
import com.tordenix.ppym.widgets.TwoSizeTextView;

/**
 * Instances come only from bind, because the constructor is private; every public field is
 * assigned once there and never reassigned.
 */
public final class TiktokVideoPlayItemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. Its type is RelativeLayout because bind casts the
   * root to that class, so a layout whose root is any other class fails in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoScrollRecyclerView autoScrollList;

  @NonNull
  public final View bottomMask;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDocument;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final RoundImageView ivGoods;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout rlGoodsInfo;

  @NonNull
  public final RelativeLayout rlVideoLayout;

  @NonNull
  public final View topMask;

  @NonNull
  public final TextView tvBuySaving;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDocument;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TwoSizeTextView tvPriceAfterCoupon;

  @NonNull
  public final TextView tvVideoTitle;

  private TiktokVideoPlayItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoScrollRecyclerView autoScrollList, @NonNull View bottomMask,
      @NonNull FrameLayout flVideoContainer, @NonNull ImageView ivCover,
      @NonNull ImageView ivDocument, @NonNull ImageView ivDownload, @NonNull ImageView ivFavorite,
      @NonNull RoundImageView ivGoods, @NonNull ImageView ivLike, @NonNull ImageView ivPlay,
      @NonNull RelativeLayout rlGoodsInfo, @NonNull RelativeLayout rlVideoLayout,
      @NonNull View topMask, @NonNull TextView tvBuySaving, @NonNull TextView tvCoupon,
      @NonNull TextView tvDocument, @NonNull TextView tvGoods, @NonNull TextView tvLike,
      @NonNull TextView tvOriginalPrice, @NonNull TwoSizeTextView tvPriceAfterCoupon,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.autoScrollList = autoScrollList;
    this.bottomMask = bottomMask;
    this.flVideoContainer = flVideoContainer;
    this.ivCover = ivCover;
    this.ivDocument = ivDocument;
    this.ivDownload = ivDownload;
    this.ivFavorite = ivFavorite;
    this.ivGoods = ivGoods;
    this.ivLike = ivLike;
    this.ivPlay = ivPlay;
    this.rlGoodsInfo = rlGoodsInfo;
    this.rlVideoLayout = rlVideoLayout;
    this.topMask = topMask;
    this.tvBuySaving = tvBuySaving;
    this.tvCoupon = tvCoupon;
    this.tvDocument = tvDocument;
    this.tvGoods = tvGoods;
    this.tvLike = tvLike;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPriceAfterCoupon = tvPriceAfterCoupon;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TiktokVideoPlayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no layout params for the root, so the root's layout_
    // attributes from the XML are dropped and the caller must supply params when it adds the view
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiktokVideoPlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout params for the root.
    // Attaching is always false here and is done by hand below, so the returned view is the
    // layout's own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.tiktok_video_play_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiktokVideoPlayItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingId;
    // A failed lookup breaks out of this labeled block, which skips the return and lands on the
    // throw below; control reaches the constructor call only when every lookup succeeds. Lookups
    // run in this fixed order. For example, if both iv_cover and tv_like are absent, the message
    // names ivCover and tv_like is never searched for.
    missingId: {
      id = R.id.auto_scroll_list;
      missingId = "autoScrollList";
      // findViewById searches rootView and its descendants and returns a generically typed result.
      // If the view with this ID is not an AutoScrollRecyclerView, the implicit cast in this
      // assignment throws ClassCastException instead of taking the missing-view path. The same
      // holds for each typed lookup below.
      AutoScrollRecyclerView autoScrollList = rootView.findViewById(id);
      if (autoScrollList == null) {
        break missingId;
      }

      id = R.id.bottom_mask;
      missingId = "bottomMask";
      View bottomMask = rootView.findViewById(id);
      if (bottomMask == null) {
        break missingId;
      }

      id = R.id.fl_video_container;
      missingId = "flVideoContainer";
      FrameLayout flVideoContainer = rootView.findViewById(id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      missingId = "ivCover";
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_document;
      missingId = "ivDocument";
      ImageView ivDocument = rootView.findViewById(id);
      if (ivDocument == null) {
        break missingId;
      }

      id = R.id.iv_download;
      missingId = "ivDownload";
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      missingId = "ivFavorite";
      ImageView ivFavorite = rootView.findViewById(id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      missingId = "ivGoods";
      RoundImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_like;
      missingId = "ivLike";
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_play;
      missingId = "ivPlay";
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.rl_goods_info;
      missingId = "rlGoodsInfo";
      RelativeLayout rlGoodsInfo = rootView.findViewById(id);
      if (rlGoodsInfo == null) {
        break missingId;
      }

      id = R.id.rl_video_layout;
      missingId = "rlVideoLayout";
      RelativeLayout rlVideoLayout = rootView.findViewById(id);
      if (rlVideoLayout == null) {
        break missingId;
      }

      id = R.id.top_mask;
      missingId = "topMask";
      View topMask = rootView.findViewById(id);
      if (topMask == null) {
        break missingId;
      }

      id = R.id.tv_buy_saving;
      missingId = "tvBuySaving";
      TextView tvBuySaving = rootView.findViewById(id);
      if (tvBuySaving == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      missingId = "tvCoupon";
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_document;
      missingId = "tvDocument";
      TextView tvDocument = rootView.findViewById(id);
      if (tvDocument == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      missingId = "tvGoods";
      TextView tvGoods = rootView.findViewById(id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_like;
      missingId = "tvLike";
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      missingId = "tvOriginalPrice";
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_after_coupon;
      missingId = "tvPriceAfterCoupon";
      TwoSizeTextView tvPriceAfterCoupon = rootView.findViewById(id);
      if (tvPriceAfterCoupon == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      missingId = "tvVideoTitle";
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root, even one holding all
      // these children, throws ClassCastException here, after all lookups have already succeeded.
      return new TiktokVideoPlayItemBinding((RelativeLayout) rootView, autoScrollList, bottomMask,
          flVideoContainer, ivCover, ivDocument, ivDownload, ivFavorite, ivGoods, ivLike, ivPlay,
          rlGoodsInfo, rlVideoLayout, topMask, tvBuySaving, tvCoupon, tvDocument, tvGoods, tvLike,
          tvOriginalPrice, tvPriceAfterCoupon, tvVideoTitle);
    }
    // Reached only through a break, so missingId always holds the field name of the lookup that
    // just failed. For example, the message reads "Missing required view with ID: ivPlay"; the
    // numeric id never appears in it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
