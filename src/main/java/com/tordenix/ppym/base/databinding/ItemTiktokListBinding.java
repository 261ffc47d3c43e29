/*
 * Connects the item_tiktok_list layout to six typed child views under a RelativeLayout root. Two
 * of them are TwoSizeTextView widgets and one is a RoundImageView. inflate creates the tree and
 * hands its root to bind. bind looks up every id in field-name order and builds the binding only
 * when all are found. The first missing id produces a NullPointerException naming its field.
 */
package com.tordenix.ppym.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.base.R;
import com.tordenix.ppym.widgets.RoundImageView;
import com.tordenix.ppym.widgets.TwoSizeTextView;

public final class ItemTiktokListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The capitalised name matches the one bind reports on failure. Renaming the field without
   * updating the missingId string would make the error message disagree with the field.
   */
  @NonNull
  public final TextView AfterCouponPrice;

  @NonNull
  public final TwoSizeTextView indexTiktokItemCoupon;

  @NonNull
  public final TextView indexTiktokItemHeart;

  @NonNull
  public final RoundImageView indexTiktokItemImage;

  @NonNull
  public final TwoSizeTextView indexTiktokItemPrice;

  @NonNull
  public final TextView indexTiktokItemTitle;

  /**
   * Private, so bind is the sole caller, and each argument has been checked non-null before it
   * arrives here.
   */
  private ItemTiktokListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView AfterCouponPrice, @NonNull TwoSizeTextView indexTiktokItemCoupon,
      @NonNull TextView indexTiktokItemHeart, @NonNull RoundImageView indexTiktokItemImage,
      @NonNull TwoSizeTextView indexTiktokItemPrice, @NonNull TextView indexTiktokItemTitle) {
    this.rootView = rootView;
    this.AfterCouponPrice = AfterCouponPrice;
    this.indexTiktokItemCoupon = indexTiktokItemCoupon;
    this.indexTiktokItemHeart = indexTiktokItemHeart;
    this.indexTiktokItemImage = indexTiktokItemImage;
    this.indexTiktokItemPrice = indexTiktokItemPrice;
    this.indexTiktokItemTitle = indexTiktokItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTiktokListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTiktokListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflater call so the result is the layout root. Adding to the
    // parent afterwards requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tiktok_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTiktokListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    String missingId;
    missingId: {
      // missingId is updated before each search, so a break reports the view just searched for.
      // This first check uses the _after_coupon_price id but reports "AfterCouponPrice".
      missingId = "AfterCouponPrice";
      TextView AfterCouponPrice = rootView.findViewById(R.id._after_coupon_price);
      if (AfterCouponPrice == null) {
        break missingId;
      }

      missingId = "indexTiktokItemCoupon";
      // The lookup result is assigned straight to TwoSizeTextView. If the view with this id is of
      // another class, the assignment throws ClassCastException, not the NullPointerException
      // below.
      TwoSizeTextView indexTiktokItemCoupon = rootView.findViewById(R.id.index_tiktok_item_coupon);
      if (indexTiktokItemCoupon == null) {
        break missingId;
      }

      missingId = "indexTiktokItemHeart";
      TextView indexTiktokItemHeart = rootView.findViewById(R.id.index_tiktok_item_heart);
      if (indexTiktokItemHeart == null) {
        break missingId;
      }

      missingId = "indexTiktokItemImage";
      RoundImageView indexTiktokItemImage = rootView.findViewById(R.id.index_tiktok_item_image);
      if (indexTiktokItemImage == null) {
        break missingId;
      }

      missingId = "indexTiktokItemPrice";
      TwoSizeTextView indexTiktokItemPrice = rootView.findViewById(R.id.index_tiktok_item_price);
      if (indexTiktokItemPrice == null) {
        break missingId;
      }

      missingId = "indexTiktokItemTitle";
      TextView indexTiktokItemTitle = rootView.findViewById(R.id.index_tiktok_item_title);
      if (indexTiktokItemTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemTiktokListBinding((RelativeLayout) rootView, AfterCouponPrice,
          indexTiktokItemCoupon, indexTiktokItemHeart, indexTiktokItemImage, indexTiktokItemPrice,
          indexTiktokItemTitle);
    }
    // Reached only through a break. For example, if index_tiktok_item_heart is missing, the
    // message is "Missing required view with ID: indexTiktokItemHeart".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
