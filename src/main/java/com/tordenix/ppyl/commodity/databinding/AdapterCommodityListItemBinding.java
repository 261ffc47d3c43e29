/*
 * Binds a commodity row of sixteen child views: the same fourteen fields as
 * AdapterCommodityListItem2Binding plus a divider LinearLayout and a price-container LinearLayout.
 * Callers either inflate the row layout or pass an already inflated root to bind. bind resolves
 * each child by id in declaration order and hands them all to the private constructor, or stops at
 * the first missing one and throws, naming it. The instance keeps no state beyond these final
 * references.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppym.widgets.RoundImageView;

public final class AdapterCommodityListItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the view it receives to ConstraintLayout before storing
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with id all_commodity_divider must be a LinearLayout; another class makes the lookup
   * in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout allCommodityDivider;

  @NonNull
  public final ConstraintLayout couponContainer;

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

  /**
   * Like allCommodityDivider, declared as a LinearLayout, so the price_container view must be that
   * class or a subclass.
   */
  @NonNull
  public final LinearLayout priceContainer;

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

  /**
   * Stores references only, with no checks; it relies on bind to have rejected every null before
   * calling it.
   */
  private AdapterCommodityListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allCommodityDivider, @NonNull ConstraintLayout couponContainer,
      @NonNull View couponD, @NonNull TextView couponRight, @NonNull TextView endPrice,
      @NonNull TextView endPriceText, @NonNull RoundImageView image, @NonNull ImageView ivLabel,
      @NonNull ImageView ivShopIcon, @NonNull TextView originPrice,
      @NonNull LinearLayout priceContainer, @NonNull TextView tvCoupon,
      @NonNull TextView tvSalesNum, @NonNull TextView tvSave, @NonNull TextView tvShopName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.allCommodityDivider = allCommodityDivider;
    this.couponContainer = couponContainer;
    this.couponD = couponD;
    this.couponRight = couponRight;
    this.endPrice = endPrice;
    this.endPriceText = endPriceText;
    this.image = image;
    this.ivLabel = ivLabel;
    this.ivShopIcon = ivShopIcon;
    this.originPrice = originPrice;
    this.priceContainer = priceContainer;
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
   * Shortcut that inflates with no parent and does not attach, leaving attachment to the caller.
   */
  @NonNull
  public static AdapterCommodityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches by itself; when attachToParent is true the root is added through
   * addView, which needs a non-null parent.
   */
  @NonNull
  public static AdapterCommodityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_commodity_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the sixteen lookups in order; each null result breaks to the throw with missingId
   * already set. Example: if all_commodity_divider through price_container resolve but tv_coupon
   * does not, missingId holds "tvCoupon" at the break, so the message is "Missing required view
   * with ID: tvCoupon". Views after the failing one are never looked up.
   */
  @NonNull
  public static AdapterCommodityListItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "allCommodityDivider";
      LinearLayout allCommodityDivider = rootView.findViewById(R.id.all_commodity_divider);
      if (allCommodityDivider == null) {
        break missingId;
      }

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

      missingId = "priceContainer";
      LinearLayout priceContainer = rootView.findViewById(R.id.price_container);
      if (priceContainer == null) {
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

      // A root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-view exception below.
      return new AdapterCommodityListItemBinding((ConstraintLayout) rootView, allCommodityDivider,
          couponContainer, couponD, couponRight, endPrice, endPriceText, image, ivLabel,
          ivShopIcon, originPrice, priceContainer, tvCoupon, tvSalesNum, tvSave, tvShopName,
          tvTitle);
    }
    // Runs only after a break, since the labeled block ends in a return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
