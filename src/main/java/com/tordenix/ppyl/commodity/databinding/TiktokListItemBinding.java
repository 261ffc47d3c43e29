/*
 * Binds tiktok_list_item, a list row with a RelativeLayout root holding a cover ImageView and four
 * TextViews for the coupon, the like count, the price after coupon and the title. inflate builds
 * the row, optionally adds it to a parent, and hands it to bind. bind resolves all five children
 * in order before constructing the object, so each field is set exactly once. Callers such as a
 * list adapter then fill the row through the public fields.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;

public final class TiktokListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvPriceAfterCoupon;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Private, so the only way to get an instance is bind, after all five lookups have passed.
   */
  private TiktokListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivVideoCover,
      @NonNull TextView tvCoupon, @NonNull TextView tvLikeNum,
      @NonNull TextView tvPriceAfterCoupon, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.ivVideoCover = ivVideoCover;
    this.tvCoupon = tvCoupon;
    this.tvLikeNum = tvLikeNum;
    this.tvPriceAfterCoupon = tvPriceAfterCoupon;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TiktokListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiktokListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tiktok_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiktokListItemBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // The five lookups run in field order, and each sets missingId before searching. A row lacking
    // tv_like_num fails with "Missing required view with ID: tvLikeNum", and the price and title
    // lookups do not run.
    missingId: {
      missingId = "ivVideoCover";
      ImageView ivVideoCover = rootView.findViewById(R.id.iv_video_cover);
      if (ivVideoCover == null) {
        break missingId;
      }

      missingId = "tvCoupon";
      TextView tvCoupon = rootView.findViewById(R.id.tv_coupon);
      if (tvCoupon == null) {
        break missingId;
      }

      missingId = "tvLikeNum";
      TextView tvLikeNum = rootView.findViewById(R.id.tv_like_num);
      if (tvLikeNum == null) {
        break missingId;
      }

      missingId = "tvPriceAfterCoupon";
      TextView tvPriceAfterCoupon = rootView.findViewById(R.id.tv_price_after_coupon);
      if (tvPriceAfterCoupon == null) {
        break missingId;
      }

      missingId = "tvVideoTitle";
      TextView tvVideoTitle = rootView.findViewById(R.id.tv_video_title);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException after all five
      // lookups have already succeeded.
      return new TiktokListItemBinding((RelativeLayout) rootView, ivVideoCover, tvCoupon, tvLikeNum,
          tvPriceAfterCoupon, tvVideoTitle);
    }
    // Reached only through a break, with missingId naming the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
