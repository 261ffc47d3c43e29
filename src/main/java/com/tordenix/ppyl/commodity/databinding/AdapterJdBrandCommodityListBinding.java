/*
 * Binds the adapter_jd_brand_commodity_list layout, a ConstraintLayout root with one rounded image
 * and five text views. The two inflate overloads differ only in whether a parent supplies layout
 * params and receives the view; both finish in bind. bind looks the six children up by id and
 * stops at the first one that is absent.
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

public final class AdapterJdBrandCommodityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivMain;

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

  private AdapterJdBrandCommodityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivMain, @NonNull TextView tvCommission, @NonNull TextView tvCoupon,
      @NonNull TextView tvEndPrice, @NonNull TextView tvRmb, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMain = ivMain;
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
  public static AdapterJdBrandCommodityListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterJdBrandCommodityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView below, not by the inflater, so a true flag with a
    // null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_jd_brand_commodity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterJdBrandCommodityListBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first so the exception can report the missing view.
    int id;
    String missingId;
    // Breaking out of this labeled block skips the return and reaches the throw, so a constructed
    // instance never holds a null field.
    missingId: {
      id = R.id.iv_main;
      missingId = "ivMain";
      // The generic findViewById casts to RoundImageView on assignment; a different view class
      // with this id throws ClassCastException.
      RoundImageView ivMain = rootView.findViewById(id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      missingId = "tvCommission";
      TextView tvCommission = rootView.findViewById(id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      missingId = "tvCoupon";
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_end_price;
      missingId = "tvEndPrice";
      TextView tvEndPrice = rootView.findViewById(id);
      if (tvEndPrice == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      missingId = "tvRmb";
      TextView tvRmb = rootView.findViewById(id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after every lookup
      // has passed.
      return new AdapterJdBrandCommodityListBinding((ConstraintLayout) rootView, ivMain,
          tvCommission, tvCoupon, tvEndPrice, tvRmb, tvTitle);
    }
    // If tv_coupon is the first absent id, the message is "Missing required view with ID:
    // tvCoupon", and tv_end_price, tv_rmb and tv_title are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
