/*
 * Holds direct references to the fourteen child views of a commodity row, so an adapter can fill a
 * row without searching the tree again. The row covers the image, title, shop name and icon, the
 * prices, the coupon area and the sales count. Both inflate overloads create the row from its
 * layout and pass it to bind. bind finds every child by id in a fixed order and either builds the
 * binding through the private constructor or throws, naming the first absent view. The instance
 * keeps only these references.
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

public final class AdapterCommodityListItem2Binding implements ViewBinding {
  /**
   * The same object that was passed to bind, returned from getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under coupon_container must also be a ConstraintLayout, because bind assigns the
   * lookup result to that type.
   */
  @NonNull
  public final ConstraintLayout couponContainer;

  /**
   * Declared only as View, so any widget class carrying the coupon_d id satisfies bind.
   */
  @NonNull
  public final View couponD;

  @NonNull
  public final TextView couponRight;

  @NonNull
  public final TextView endPrice;

  @NonNull
  public final TextView endPriceText;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivShopIcon;

  @NonNull
  public final TextView originPrice;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvSalesNum;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTitle;

  private AdapterCommodityListItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout couponContainer, @NonNull View couponD,
      @NonNull TextView couponRight, @NonNull TextView endPrice,
      @NonNull TextView endPriceText, @NonNull RoundImageView image,
      @NonNull ImageView ivLabel, @NonNull ImageView ivShopIcon,
      @NonNull TextView originPrice, @NonNull TextView tvCoupon, @NonNull TextView tvSalesNum,
      @NonNull TextView tvSave, @NonNull TextView tvShopName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.couponContainer = couponContainer;
    this.couponD = couponD;
    this.couponRight = couponRight;
    this.endPrice = endPrice;
    this.endPriceText = endPriceText;
    this.image = image;
    this.ivLabel = ivLabel;
    this.ivShopIcon = ivShopIcon;
    this.originPrice = originPrice;
    this.tvCoupon = tvCoupon;
    this.tvSalesNum = tvSalesNum;
    this.tvSave = tvSave;
    this.tvShopName = tvShopName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; use the three-argument form when a container should supply layout
   * params.
   */
  @NonNull
  public static AdapterCommodityListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root to parent by hand only if attachToParent is
   * true, in which case a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static AdapterCommodityListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_commodity_list_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first records its field name in missingId and then breaks out on null, so the
   * exception names the first absent child in lookup order. Example: with coupon_container,
   * coupon_d and coupon_right present but end_price absent, the fourth check breaks and the
   * message ends in "endPrice". A found view whose class differs from the declared local type
   * throws ClassCastException instead.
   */
  @NonNull
  public static AdapterCommodityListItem2Binding bind(@NonNull View rootView) {
    String missingId;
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

      missingId = "couponRight";
      TextView couponRight = rootView.findViewById(R.id.coupon_right);
      if (couponRight == null) {
        break missingId;
      }

      missingId = "endPrice";
      TextView endPrice = rootView.findViewById(R.id.end_price);
      if (endPrice == null) {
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

      missingId = "ivLabel";
      ImageView ivLabel = rootView.findViewById(R.id.iv_label);
      if (ivLabel == null) {
        break missingId;
      }

      missingId = "ivShopIcon";
      ImageView ivShopIcon = rootView.findViewById(R.id.iv_shop_icon);
      if (ivShopIcon == null) {
        break missingId;
      }

      missingId = "originPrice";
      TextView originPrice = rootView.findViewById(R.id.origin_price);
      if (originPrice == null) {
        break missingId;
      }

      missingId = "tvCoupon";
      TextView tvCoupon = rootView.findViewById(R.id.tv_coupon);
      if (tvCoupon == null) {
        break missingId;
      }

      missingId = "tvSalesNum";
      TextView tvSalesNum = rootView.findViewById(R.id.tv_sales_num);
      if (tvSalesNum == null) {
        break missingId;
      }

      missingId = "tvSave";
      TextView tvSave = rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      missingId = "tvShopName";
      TextView tvShopName = rootView.findViewById(R.id.tv_shop_name);
      if (tvShopName == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other root type throws ClassCastException
      // here after all fourteen lookups have passed.
      return new AdapterCommodityListItem2Binding((ConstraintLayout) rootView, couponContainer,
          couponD, couponRight, endPrice, endPriceText, image, ivLabel, ivShopIcon, originPrice,
          tvCoupon, tvSalesNum, tvSave, tvShopName, tvTitle);
    }
    // The thrown text is the fixed prefix joined to the Java field name held in missingId, such as
    // "tvShopName", not to the resource id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
