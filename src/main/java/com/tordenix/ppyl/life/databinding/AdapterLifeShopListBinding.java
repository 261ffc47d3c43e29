/*
 * Wraps one shop-list row layout and exposes ten of its child views as final fields, so adapter
 * code can reach them without doing its own lookups. Each inflate overload loads
 * R.layout.adapter_life_shop_list and passes the result to bind. bind resolves every child by id
 * once, then either builds the binding or throws, naming the first view it could not find. The
 * fields never change after construction, so a binding stays tied to one root view for its whole
 * life.
 */
package com.tordenix.ppyl.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.life.R;
import com.tordenix.ppym.widgets.RoundImageView;

public final class AdapterLifeShopListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView couponRecycler;

  @NonNull
  public final View divider;

  @NonNull
  public final RoundImageView ivMain;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private AdapterLifeShopListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView couponRecycler, @NonNull View divider, @NonNull RoundImageView ivMain,
      @NonNull AppCompatRatingBar ratingBar, @NonNull TextView tvCoupon,
      @NonNull TextView tvDistance, @NonNull TextView tvLabel, @NonNull TextView tvRebate,
      @NonNull TextView tvScore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.couponRecycler = couponRecycler;
    this.divider = divider;
    this.ivMain = ivMain;
    this.ratingBar = ratingBar;
    this.tvCoupon = tvCoupon;
    this.tvDistance = tvDistance;
    this.tvLabel = tvLabel;
    this.tvRebate = tvRebate;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLifeShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the XML root are not resolved against
    // any container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLifeShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view by hand afterwards, so bind gets the layout's own
    // root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.adapter_life_shop_list, parent, false);
    // A true attachToParent needs a non-null parent, because parent is used here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLifeShopListBinding bind(@NonNull View rootView) {
    String missingId;
    // The label shares the variable's name. Each step stores the field name before its lookup, so
    // a break leaves missingId holding the first view that was not found, and the ids after it are
    // never searched.
    missingId: {
      missingId = "couponRecycler";
      RecyclerView couponRecycler = (RecyclerView) rootView.findViewById(R.id.coupon_recycler);
      if (couponRecycler == null) {
        break missingId;
      }

      missingId = "divider";
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      missingId = "ivMain";
      RoundImageView ivMain = (RoundImageView) rootView.findViewById(R.id.iv_main);
      if (ivMain == null) {
        break missingId;
      }

      missingId = "ratingBar";
      AppCompatRatingBar ratingBar = (AppCompatRatingBar) rootView.findViewById(R.id.rating_bar);
      if (ratingBar == null) {
        break missingId;
      }

      missingId = "tvCoupon";
      TextView tvCoupon = (TextView) rootView.findViewById(R.id.tv_coupon);
      if (tvCoupon == null) {
        break missingId;
      }

      missingId = "tvDistance";
      TextView tvDistance = (TextView) rootView.findViewById(R.id.tv_distance);
      if (tvDistance == null) {
        break missingId;
      }

      missingId = "tvLabel";
      TextView tvLabel = (TextView) rootView.findViewById(R.id.tv_label);
      if (tvLabel == null) {
        break missingId;
      }

      missingId = "tvRebate";
      TextView tvRebate = (TextView) rootView.findViewById(R.id.tv_rebate);
      if (tvRebate == null) {
        break missingId;
      }

      missingId = "tvScore";
      TextView tvScore = (TextView) rootView.findViewById(R.id.tv_score);
      if (tvScore == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of another class fails with
      // ClassCastException rather than with the NullPointerException below.
      return new AdapterLifeShopListBinding((ConstraintLayout) rootView, couponRecycler, divider,
          ivMain, ratingBar, tvCoupon, tvDistance, tvLabel, tvRebate, tvScore, tvTitle);
    }
    // Reached only through a break; for example, a row with no tv_rebate child ends with the
    // message Missing required view with ID: tvRebate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
