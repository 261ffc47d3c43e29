/*
 * Connects the adapter_guess_commodity layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up each of the seventeen child views by id and passes them,
 * with the FrameLayout root, to the private constructor. A binding object therefore exists only
 * once every lookup has succeeded, so callers can read its public final fields without null
 * checks. Lookups run in a fixed order, and the first absent id stops binding with a
 * NullPointerException naming that field.
 */
package com.tordenix.ppym.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.base.R;
import com.tordenix.ppym.widgets.RoundImageView;

/**
 * All fields are final and set once, so a binding always refers to the one view tree it was built
 * from. A recycled or newly inflated row needs its own call to bind.
 */
public final class AdapterGuessCommodityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout couponContainer;

  @NonNull
  public final View couponD;

  @NonNull
  public final TextView endPriceText;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final RoundImageView ivAd;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView labelLogo;

  @NonNull
  public final LinearLayout llCou;

  @NonNull
  public final RoundImageView shopIcon;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvEndPrice;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so bind is the only way to create an instance. It stores the references exactly as
   * given, without checking them, and relies on bind having already rejected nulls.
   */
  private AdapterGuessCommodityBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout couponContainer, @NonNull View couponD,
      @NonNull TextView endPriceText, @NonNull RoundImageView image,
      @NonNull ConstraintLayout itemContainer, @NonNull RoundImageView ivAd,
      @NonNull ImageView ivLabel, @NonNull ImageView labelLogo, @NonNull LinearLayout llCou,
      @NonNull RoundImageView shopIcon, @NonNull TextView shopName, @NonNull TextView title,
      @NonNull TextView tvCoupon, @NonNull TextView tvEndPrice, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvSales, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.couponContainer = couponContainer;
    this.couponD = couponD;
    this.endPriceText = endPriceText;
    this.image = image;
    this.itemContainer = itemContainer;
    this.ivAd = ivAd;
    this.ivLabel = ivLabel;
    this.labelLogo = labelLogo;
    this.llCou = llCou;
    this.shopIcon = shopIcon;
    this.shopName = shopName;
    this.title = title;
    this.tvCoupon = tvCoupon;
    this.tvEndPrice = tvEndPrice;
    this.tvOriginPrice = tvOriginPrice;
    this.tvSales = tvSales;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGuessCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere. Use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGuessCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done separately below, so inflate returns the layout's own root, not the parent, and
    // that root is what bind receives.
    View root = inflater.inflate(R.layout.adapter_guess_commodity, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGuessCommodityBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    String missingId;
    // Each step assigns missingId before its lookup, so a break carries the name of the view just
    // searched for. Reaching the return inside the block skips the throw below.
    missingId: {
      missingId = "couponContainer";
      ConstraintLayout couponContainer = rootView.findViewById(R.id.coupon_container);
      if (couponContainer == null) {
        break missingId;
      }

      missingId = "couponD";
      View couponD = rootView.findViewById(R.id.coupon_d);
      if (couponD == null) {
        break missingId;
      }

      missingId = "endPriceText";
      TextView endPriceText = rootView.findViewById(R.id.end_price_text);
      if (endPriceText == null) {
        break missingId;
      }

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

      // Lookups follow field-name order. For example, if both iv_ad and tv_save are absent, the
      // exception names ivAd and the later ids are never checked.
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

      missingId = "labelLogo";
      ImageView labelLogo = rootView.findViewById(R.id.label_logo);
      if (labelLogo == null) {
        break missingId;
      }

      missingId = "llCou";
      LinearLayout llCou = rootView.findViewById(R.id.ll_cou);
      if (llCou == null) {
        break missingId;
      }

      missingId = "shopIcon";
      RoundImageView shopIcon = rootView.findViewById(R.id.shop_icon);
      if (shopIcon == null) {
        break missingId;
      }

      missingId = "shopName";
      TextView shopName = rootView.findViewById(R.id.shop_name);
      if (shopName == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvCoupon";
      TextView tvCoupon = rootView.findViewById(R.id.tv_coupon);
      if (tvCoupon == null) {
        break missingId;
      }

      missingId = "tvEndPrice";
      TextView tvEndPrice = rootView.findViewById(R.id.tv_end_price);
      if (tvEndPrice == null) {
        break missingId;
      }

      missingId = "tvOriginPrice";
      TextView tvOriginPrice = rootView.findViewById(R.id.tv_origin_price);
      if (tvOriginPrice == null) {
        break missingId;
      }

      missingId = "tvSales";
      TextView tvSales = rootView.findViewById(R.id.tv_sales);
      if (tvSales == null) {
        break missingId;
      }

      missingId = "tvSave";
      TextView tvSave = rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. A root of another type fails here
      // with ClassCastException even though every child was found.
      return new AdapterGuessCommodityBinding((FrameLayout) rootView, couponContainer, couponD,
          endPriceText, image, itemContainer, ivAd, ivLabel, labelLogo, llCou, shopIcon, shopName,
          title, tvCoupon, tvEndPrice, tvOriginPrice, tvSales, tvSave);
    }
    // Reached only through a break. The message is the fixed prefix plus the field name, such as
    // "Missing required view with ID: couponD".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
