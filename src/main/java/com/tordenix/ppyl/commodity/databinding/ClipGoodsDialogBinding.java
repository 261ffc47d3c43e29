/*
 * Builds a typed view holder for the clip_goods_dialog layout. inflate creates the
 * ConstraintLayout tree, and bind resolves twelve child views by id, covering price texts, a
 * coupon discount view, an image, a logo and action texts, then passes them with the root to the
 * private constructor. All fields are final and set once, so a binding reflects the views present
 * at bind time, and a different tree needs a new call to bind. A missing view aborts the whole
 * binding with a NullPointerException rather than leaving a field null.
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
import com.tordenix.ppyl.commodity.cps.view.CouponDiscountView;
import com.tordenix.ppym.widgets.RoundImageView;
import com.tordenix.ppym.widgets.TwoSizeTextView;

public final class ClipGoodsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View Divider;

  @NonNull
  public final TextView buyNow;

  @NonNull
  public final TextView checkDetail;

  @NonNull
  public final CouponDiscountView couponDiscountView;

  @NonNull
  public final TwoSizeTextView endPrice;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView originPrice;

  @NonNull
  public final TextView sales;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvComparePriceLabel;

  private ClipGoodsDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View Divider,
      @NonNull TextView buyNow, @NonNull TextView checkDetail,
      @NonNull CouponDiscountView couponDiscountView, @NonNull TwoSizeTextView endPrice,
      @NonNull RoundImageView image, @NonNull ImageView logo, @NonNull TextView originPrice,
      @NonNull TextView sales, @NonNull TextView shopName, @NonNull TextView title,
      @NonNull TextView tvComparePriceLabel) {
    this.rootView = rootView;
    this.Divider = Divider;
    this.buyNow = buyNow;
    this.checkDetail = checkDetail;
    this.couponDiscountView = couponDiscountView;
    this.endPrice = endPrice;
    this.image = image;
    this.logo = logo;
    this.originPrice = originPrice;
    this.sales = sales;
    this.shopName = shopName;
    this.title = title;
    this.tvComparePriceLabel = tvComparePriceLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClipGoodsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClipGoodsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag lets the parent supply layout parameters without attaching. Attaching happens
    // below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.clip_goods_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClipGoodsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "Divider";
      // The order of these twelve checks decides which name is reported. With both end_price and
      // logo missing, the search stops at endPrice because it is checked first, so the message
      // ends in endPrice.
      View Divider = rootView.findViewById(R.id._divider);
      if (Divider == null) {
        break missingId;
      }

      missingId = "buyNow";
      TextView buyNow = (TextView) rootView.findViewById(R.id.buyNow);
      if (buyNow == null) {
        break missingId;
      }

      missingId = "checkDetail";
      TextView checkDetail = (TextView) rootView.findViewById(R.id.check_detail);
      if (checkDetail == null) {
        break missingId;
      }

      missingId = "couponDiscountView";
      CouponDiscountView couponDiscountView =
          (CouponDiscountView) rootView.findViewById(R.id.couponDiscountView);
      if (couponDiscountView == null) {
        break missingId;
      }

      missingId = "endPrice";
      TwoSizeTextView endPrice = (TwoSizeTextView) rootView.findViewById(R.id.end_price);
      if (endPrice == null) {
        break missingId;
      }

      missingId = "image";
      RoundImageView image = (RoundImageView) rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "logo";
      ImageView logo = (ImageView) rootView.findViewById(R.id.logo);
      if (logo == null) {
        break missingId;
      }

      missingId = "originPrice";
      TextView originPrice = (TextView) rootView.findViewById(R.id.origin_price);
      if (originPrice == null) {
        break missingId;
      }

      missingId = "sales";
      TextView sales = (TextView) rootView.findViewById(R.id.sales);
      if (sales == null) {
        break missingId;
      }

      missingId = "shopName";
      TextView shopName = (TextView) rootView.findViewById(R.id.shop_name);
      if (shopName == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvComparePriceLabel";
      TextView tvComparePriceLabel = (TextView) rootView.findViewById(R.id.tv_compare_price_label);
      if (tvComparePriceLabel == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root cast requires the layout root to
      // be a ConstraintLayout.
      return new ClipGoodsDialogBinding((ConstraintLayout) rootView, Divider, buyNow, checkDetail,
          couponDiscountView, endPrice, image, logo, originPrice, sales, shopName, title,
          tvComparePriceLabel);
    }
    // The message carries the binding field name, not the XML id: a missing tv_compare_price_label
    // yields "Missing required view with ID: tvComparePriceLabel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
