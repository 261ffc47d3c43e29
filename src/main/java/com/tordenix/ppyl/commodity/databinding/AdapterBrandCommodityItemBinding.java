/*
 * Gives typed access to the eight required children of the adapter_brand_commodity_item layout,
 * whose root is a ConstraintLayout. Both inflate methods end in bind, which searches the tree for
 * each ID in a fixed order. It either builds the binding with every view found or throws a
 * NullPointerException naming the first missing field. Two entries, imageBg and topBg, are kept as
 * plain View, so any view type with those IDs satisfies the lookup.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppym.widgets.RoundImageView;

public final class AdapterBrandCommodityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View imageBg;

  @NonNull
  public final RoundImageView ivMain;

  @NonNull
  public final View topBg;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvEndPrice;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvTitle;

  /**
   * Five TextView parameters sit side by side, so passing them in a different order still compiles
   * but binds the wrong views; bind supplies them in declaration order.
   */
  private AdapterBrandCommodityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View imageBg, @NonNull RoundImageView ivMain, @NonNull View topBg,
      @NonNull TextView tvCommission, @NonNull TextView tvCoupon, @NonNull TextView tvEndPrice,
      @NonNull TextView tvRmb, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageBg = imageBg;
    this.ivMain = ivMain;
    this.topBg = topBg;
    this.tvCommission = tvCommission;
    this.tvCoupon = tvCoupon;
    this.tvEndPrice = tvEndPrice;
    this.tvRmb = tvRmb;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBrandCommodityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not converted to LayoutParams at
    // this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBrandCommodityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false; with attachToParent true, parent
    // cannot be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_brand_commodity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBrandCommodityItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.image_bg;
      missingName = "imageBg";
      View imageBg = rootView.findViewById(id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.iv_main;
      missingName = "ivMain";
      // The assignment casts to RoundImageView, so a different widget type with ID iv_main throws
      // ClassCastException rather than reaching the null check.
      RoundImageView ivMain = rootView.findViewById(id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.top_bg;
      missingName = "topBg";
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      missingName = "tvCommission";
      TextView tvCommission = rootView.findViewById(id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      missingName = "tvCoupon";
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_end_price;
      missingName = "tvEndPrice";
      TextView tvEndPrice = rootView.findViewById(id);
      if (tvEndPrice == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      missingName = "tvRmb";
      TextView tvRmb = rootView.findViewById(id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout with another root type fails here even when
      // all eight children were found.
      return new AdapterBrandCommodityItemBinding((ConstraintLayout) rootView, imageBg, ivMain,
          topBg, tvCommission, tvCoupon, tvEndPrice, tvRmb, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
