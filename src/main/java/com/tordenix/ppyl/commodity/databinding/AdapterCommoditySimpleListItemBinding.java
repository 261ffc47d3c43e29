/*
 * Binds a compact commodity row with a RelativeLayout root and six children: a coupon discount
 * view, the item image, the title, a two-size current price, the original price and the sales
 * count. AdapterCommodityFavoritesListItemBinding also binds it through its include. The inflate
 * overloads and bind follow the same lookup-then-construct path, and a missing child ends in a
 * NullPointerException naming its field.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.cps.view.CouponDiscountView;
import com.tordenix.ppym.widgets.RoundImageView;
import com.tordenix.ppym.widgets.TwoSizeTextView;

public final class AdapterCommoditySimpleListItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot; when bind is reached from the favorites binding, this is the
   * included view, so that include's root must also be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CouponDiscountView couponDiscountView;

  @NonNull
  public final RoundImageView ivItemImage;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Declared as TwoSizeTextView, so the view under tv_now_price must be that class or a subclass,
   * or bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final TwoSizeTextView tvNowPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvSalesNum;

  private AdapterCommoditySimpleListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CouponDiscountView couponDiscountView, @NonNull RoundImageView ivItemImage,
      @NonNull TextView tvItemTitle, @NonNull TwoSizeTextView tvNowPrice,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvSalesNum) {
    this.rootView = rootView;
    this.couponDiscountView = couponDiscountView;
    this.ivItemImage = ivItemImage;
    this.tvItemTitle = tvItemTitle;
    this.tvNowPrice = tvNowPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSalesNum = tvSalesNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommoditySimpleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and is added to parent only when attachToParent is true, which
   * then requires a non-null parent.
   */
  @NonNull
  public static AdapterCommoditySimpleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_commodity_simple_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the six ids in field order and breaks at the first null. Example: if couponDiscountView
   * and iv_item_image resolve but tv_item_title is absent, missingId is "tvItemTitle" and the
   * message is "Missing required view with ID: tvItemTitle". Called from the favorites binding,
   * this same message surfaces from that class's bind.
   */
  @NonNull
  public static AdapterCommoditySimpleListItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "couponDiscountView";
      CouponDiscountView couponDiscountView = rootView.findViewById(R.id.couponDiscountView);
      if (couponDiscountView == null) {
        break missingId;
      }

      missingId = "ivItemImage";
      RoundImageView ivItemImage = rootView.findViewById(R.id.iv_item_image);
      if (ivItemImage == null) {
        break missingId;
      }

      missingId = "tvItemTitle";
      TextView tvItemTitle = rootView.findViewById(R.id.tv_item_title);
      if (tvItemTitle == null) {
        break missingId;
      }

      missingId = "tvNowPrice";
      TwoSizeTextView tvNowPrice = rootView.findViewById(R.id.tv_now_price);
      if (tvNowPrice == null) {
        break missingId;
      }

      missingId = "tvOriginalPrice";
      TextView tvOriginalPrice = rootView.findViewById(R.id.tv_original_price);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      missingId = "tvSalesNum";
      TextView tvSalesNum = rootView.findViewById(R.id.tv_sales_num);
      if (tvSalesNum == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a RelativeLayout, and throws ClassCastException
      // otherwise.
      return new AdapterCommoditySimpleListItemBinding((RelativeLayout) rootView,
          couponDiscountView, ivItemImage, tvItemTitle, tvNowPrice, tvOriginalPrice, tvSalesNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
