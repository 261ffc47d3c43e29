/*
 * Inflates adapter_search_commodity_list and binds its ConstraintLayout root to ten children: a
 * RoundImageView, a ConstraintLayout, two ImageViews and six TextViews. The path is inflate, then
 * bind, then the private constructor. bind searches the ids in declaration order and builds
 * nothing unless every one is found. The first absent id ends bind with a NullPointerException
 * carrying the field name. A layout change that removes or renames a child therefore fails at bind
 * time rather than later on a null field.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppym.widgets.RoundImageView;

public final class AdapterSearchCommodityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView image;

  /**
   * Both this and the root are ConstraintLayouts. findViewById also tests the root itself, so this
   * field is the same view as getRoot() only if the root carries R.id.item_container.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivLabel;

  /**
   * Named title and bound from R.id.title, unlike the tvTitle fields that other item bindings in
   * this package bind from R.id.tv_title.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDiscountLabel;

  @NonNull
  public final TextView tvEndPrice;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvRmb;

  private AdapterSearchCommodityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView image, @NonNull ConstraintLayout itemContainer,
      @NonNull ImageView ivHot, @NonNull ImageView ivLabel, @NonNull TextView title,
      @NonNull TextView tvDiscountLabel, @NonNull TextView tvEndPrice, @NonNull TextView tvHot,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvRmb) {
    this.rootView = rootView;
    this.image = image;
    this.itemContainer = itemContainer;
    this.ivHot = ivHot;
    this.ivLabel = ivLabel;
    this.title = title;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvEndPrice = tvEndPrice;
    this.tvHot = tvHot;
    this.tvOriginPrice = tvOriginPrice;
    this.tvRmb = tvRmb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchCommodityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches; parent.addView below is the only attaching step. It throws if
   * parent is null while attachToParent is true, and it runs before bind, so a failed bind leaves
   * the root attached.
   */
  @NonNull
  public static AdapterSearchCommodityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_search_commodity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchCommodityListBinding bind(@NonNull View rootView) {
    // Tracks the field name of the view being looked up, for the error message.
    String missingId;
    // For example, if R.id.tv_hot is missing, the seven earlier lookups succeed and missingId is
    // "tvHot" at the break. tvOriginPrice and tvRmb are then never searched.
    missingId: {
      missingId = "image";
      RoundImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "itemContainer";
      ConstraintLayout itemContainer = rootView.findViewById(R.id.item_container);
      if (itemContainer == null) {
        break missingId;
      }

      missingId = "ivHot";
      ImageView ivHot = rootView.findViewById(R.id.iv_hot);
      if (ivHot == null) {
        break missingId;
      }

      missingId = "ivLabel";
      ImageView ivLabel = rootView.findViewById(R.id.iv_label);
      if (ivLabel == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvDiscountLabel";
      TextView tvDiscountLabel = rootView.findViewById(R.id.tv_discount_label);
      if (tvDiscountLabel == null) {
        break missingId;
      }

      missingId = "tvEndPrice";
      TextView tvEndPrice = rootView.findViewById(R.id.tv_end_price);
      if (tvEndPrice == null) {
        break missingId;
      }

      missingId = "tvHot";
      TextView tvHot = rootView.findViewById(R.id.tv_hot);
      if (tvHot == null) {
        break missingId;
      }

      missingId = "tvOriginPrice";
      TextView tvOriginPrice = rootView.findViewById(R.id.tv_origin_price);
      if (tvOriginPrice == null) {
        break missingId;
      }

      missingId = "tvRmb";
      TextView tvRmb = rootView.findViewById(R.id.tv_rmb);
      if (tvRmb == null) {
        break missingId;
      }

      // All ten children are non-null at this point; only the cast of the root to ConstraintLayout
      // can still fail.
      return new AdapterSearchCommodityListBinding((ConstraintLayout) rootView, image, itemContainer,
          ivHot, ivLabel, title, tvDiscountLabel, tvEndPrice, tvHot, tvOriginPrice, tvRmb);
    }
    // missingId holds a field name here, since every path to this line goes through a break that
    // follows an assignment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
