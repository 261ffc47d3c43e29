/*
 * Binds a card list item, holding its CardView root plus a coupon view, an image and four text
 * views found by ID. inflate builds the tree from the item layout and hands it to bind. bind looks
 * up each child in a fixed order, and only when all six are found does the private constructor
 * store them as public final fields for callers to fill in.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.cps.view.CouponDiscountView;

public final class CpsTbHomeListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CouponDiscountView couponsReappearanceInclude;

  @NonNull
  public final TextView cpsTbHomeEndPriceTv;

  @NonNull
  public final ImageView cpsTbHomeItemIv;

  @NonNull
  public final TextView cpsTbHomeItemSaleTv;

  @NonNull
  public final TextView cpsTbHomeItemTitleNameTv;

  @NonNull
  public final TextView cpsTbHomePriceTv;

  private CpsTbHomeListItemLayoutBinding(@NonNull CardView rootView,
      @NonNull CouponDiscountView couponsReappearanceInclude,
      @NonNull TextView cpsTbHomeEndPriceTv, @NonNull ImageView cpsTbHomeItemIv,
      @NonNull TextView cpsTbHomeItemSaleTv, @NonNull TextView cpsTbHomeItemTitleNameTv,
      @NonNull TextView cpsTbHomePriceTv) {
    this.rootView = rootView;
    this.couponsReappearanceInclude = couponsReappearanceInclude;
    this.cpsTbHomeEndPriceTv = cpsTbHomeEndPriceTv;
    this.cpsTbHomeItemIv = cpsTbHomeItemIv;
    this.cpsTbHomeItemSaleTv = cpsTbHomeItemSaleTv;
    this.cpsTbHomeItemTitleNameTv = cpsTbHomeItemTitleNameTv;
    this.cpsTbHomePriceTv = cpsTbHomePriceTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CpsTbHomeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpsTbHomeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent's type decides the card's layout
    // parameters. With the null parent of the one-argument overload, the root's own layout
    // attributes are not turned into layout parameters.
    View root = inflater.inflate(R.layout.cps_tb_home_list_item_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpsTbHomeListItemLayoutBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up, so a break leaves it naming the first
    // absent one. If both the image and the sale text are missing, the lookup stops at the image
    // and the message ends in "cpsTbHomeItemIv".
    String missingId;
    missingId: {
      missingId = "couponsReappearanceInclude";
      CouponDiscountView couponsReappearanceInclude = rootView.findViewById(R.id.coupons_reappearance_include);
      if (couponsReappearanceInclude == null) {
        break missingId;
      }

      missingId = "cpsTbHomeEndPriceTv";
      TextView cpsTbHomeEndPriceTv = rootView.findViewById(R.id.cps_tb_home_end_price_tv);
      if (cpsTbHomeEndPriceTv == null) {
        break missingId;
      }

      missingId = "cpsTbHomeItemIv";
      ImageView cpsTbHomeItemIv = rootView.findViewById(R.id.cps_tb_home_item_iv);
      if (cpsTbHomeItemIv == null) {
        break missingId;
      }

      missingId = "cpsTbHomeItemSaleTv";
      TextView cpsTbHomeItemSaleTv = rootView.findViewById(R.id.cps_tb_home_item_sale_tv);
      if (cpsTbHomeItemSaleTv == null) {
        break missingId;
      }

      missingId = "cpsTbHomeItemTitleNameTv";
      TextView cpsTbHomeItemTitleNameTv = rootView.findViewById(R.id.cps_tb_home_item_title_name_tv);
      if (cpsTbHomeItemTitleNameTv == null) {
        break missingId;
      }

      missingId = "cpsTbHomePriceTv";
      TextView cpsTbHomePriceTv = rootView.findViewById(R.id.cps_tb_home_price_tv);
      if (cpsTbHomePriceTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a CardView.
      return new CpsTbHomeListItemLayoutBinding((CardView) rootView, couponsReappearanceInclude,
          cpsTbHomeEndPriceTv, cpsTbHomeItemIv, cpsTbHomeItemSaleTv, cpsTbHomeItemTitleNameTv,
          cpsTbHomePriceTv);
    }
    // Runs only after a break, so missingId is always assigned here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
