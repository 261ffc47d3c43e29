/*
 * Connects the adapter_yl_guess_commodity layout to eleven typed child views under a FrameLayout
 * root. inflate creates the tree and passes its root to bind. bind resolves each id in field-name
 * order and calls the private constructor only when all eleven are found. A returned binding
 * therefore never holds a null field. A missing id ends binding with a NullPointerException that
 * names the field.
 */
package com.tordenix.ppym.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.base.R;
import com.tordenix.ppym.widgets.RoundImageView;

public final class AdapterYlGuessCommodityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final RoundImageView ivAd;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDiscountLabel;

  @NonNull
  public final TextView tvEndPrice;

  @NonNull
  public final TextView tvGroupNum;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvSales;

  /**
   * Private and without checks of its own. Non-null fields are guaranteed by bind, which is the
   * only caller.
   */
  private AdapterYlGuessCommodityBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView image, @NonNull ConstraintLayout itemContainer,
      @NonNull RoundImageView ivAd, @NonNull ImageView ivLabel, @NonNull TextView title,
      @NonNull TextView tvDiscountLabel, @NonNull TextView tvEndPrice,
      @NonNull TextView tvGroupNum, @NonNull TextView tvOriginPrice, @NonNull TextView tvRmb,
      @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.image = image;
    this.itemContainer = itemContainer;
    this.ivAd = ivAd;
    this.ivLabel = ivLabel;
    this.title = title;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvEndPrice = tvEndPrice;
    this.tvGroupNum = tvGroupNum;
    this.tvOriginPrice = tvOriginPrice;
    this.tvRmb = tvRmb;
    this.tvSales = tvSales;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterYlGuessCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterYlGuessCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only and is never attached by the inflater. The root is
    // added by hand below, so the view handed to bind is always the layout root. attachToParent
    // set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_yl_guess_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterYlGuessCommodityBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    String missingId;
    // Each lookup first writes its field name into missingId, then breaks on null. When control
    // leaves the block, missingId therefore names the view that failed.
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

      missingId = "ivAd";
      RoundImageView ivAd = rootView.findViewById(R.id.iv_ad);
      if (ivAd == null) {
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

      // Order matters only for the report. For example, with tv_group_num and tv_rmb both absent,
      // the message names tvGroupNum, and tv_rmb, tv_origin_price and tv_sales are never searched.
      missingId = "tvGroupNum";
      TextView tvGroupNum = rootView.findViewById(R.id.tv_group_num);
      if (tvGroupNum == null) {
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

      missingId = "tvSales";
      TextView tvSales = rootView.findViewById(R.id.tv_sales);
      if (tvSales == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast still requires the root to be a
      // FrameLayout, or it throws ClassCastException.
      return new AdapterYlGuessCommodityBinding((FrameLayout) rootView, image, itemContainer, ivAd,
          ivLabel, title, tvDiscountLabel, tvEndPrice, tvGroupNum, tvOriginPrice, tvRmb, tvSales);
    }
    // Gives the fixed prefix plus the field name, such as "Missing required view with ID: tvRmb".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
