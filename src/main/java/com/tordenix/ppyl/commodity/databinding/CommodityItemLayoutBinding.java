/*
 * Turns the commodity_item_layout resource into a holder of typed references for a LinearLayout
 * row: a nested LinearLayout, four TextViews, an ImageView and a CouponDiscountView. Both inflate
 * overloads delegate to bind, which resolves the seven children by id one after another and
 * constructs the binding only when all are present. The root and every field are final, so the
 * references stay fixed for the life of the binding object.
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
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.cps.view.CouponDiscountView;

public final class CommodityItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buyingTodayItemEndPriceSalesLl;

  @NonNull
  public final TextView buyingTodayItemEndPriceTv;

  /**
   * Declared as a CouponDiscountView although its id is buying_today_item_include. bind casts the
   * found view to that class, so the layout must use it for this id.
   */
  @NonNull
  public final CouponDiscountView buyingTodayItemInclude;

  @NonNull
  public final TextView buyingTodayItemPriceTv;

  @NonNull
  public final TextView buyingTodayItemSalesTv;

  @NonNull
  public final TextView buyingTodayItemTitle;

  @NonNull
  public final ImageView buyingTodayItemTitleIv;

  private CommodityItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buyingTodayItemEndPriceSalesLl,
      @NonNull TextView buyingTodayItemEndPriceTv,
      @NonNull CouponDiscountView buyingTodayItemInclude,
      @NonNull TextView buyingTodayItemPriceTv, @NonNull TextView buyingTodayItemSalesTv,
      @NonNull TextView buyingTodayItemTitle, @NonNull ImageView buyingTodayItemTitleIv) {
    this.rootView = rootView;
    this.buyingTodayItemEndPriceSalesLl = buyingTodayItemEndPriceSalesLl;
    this.buyingTodayItemEndPriceTv = buyingTodayItemEndPriceTv;
    this.buyingTodayItemInclude = buyingTodayItemInclude;
    this.buyingTodayItemPriceTv = buyingTodayItemPriceTv;
    this.buyingTodayItemSalesTv = buyingTodayItemSalesTv;
    this.buyingTodayItemTitle = buyingTodayItemTitle;
    this.buyingTodayItemTitleIv = buyingTodayItemTitleIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommodityItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommodityItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater.inflate with attach set to true returns the parent rather than the new view.
    // Inflating with false and attaching by hand keeps root pointing at the inflated row, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.commodity_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommodityItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name reported if that view is missing.
    String missingId;
    missingId: {
      // The seven checks run in the order the fields are declared, and the first null sets the
      // reported name. For example, a missing buying_today_item_price_tv throws with
      // "buyingTodayItemPriceTv" after the three earlier lookups succeeded.
      missingId = "buyingTodayItemEndPriceSalesLl";
      LinearLayout buyingTodayItemEndPriceSalesLl =
          (LinearLayout) rootView.findViewById(R.id.buying_today_item_end_price_sales_ll);
      if (buyingTodayItemEndPriceSalesLl == null) {
        break missingId;
      }

      missingId = "buyingTodayItemEndPriceTv";
      TextView buyingTodayItemEndPriceTv =
          (TextView) rootView.findViewById(R.id.buying_today_item_end_price_tv);
      if (buyingTodayItemEndPriceTv == null) {
        break missingId;
      }

      missingId = "buyingTodayItemInclude";
      CouponDiscountView buyingTodayItemInclude =
          (CouponDiscountView) rootView.findViewById(R.id.buying_today_item_include);
      if (buyingTodayItemInclude == null) {
        break missingId;
      }

      missingId = "buyingTodayItemPriceTv";
      TextView buyingTodayItemPriceTv =
          (TextView) rootView.findViewById(R.id.buying_today_item_price_tv);
      if (buyingTodayItemPriceTv == null) {
        break missingId;
      }

      missingId = "buyingTodayItemSalesTv";
      TextView buyingTodayItemSalesTv =
          (TextView) rootView.findViewById(R.id.buying_today_item_sales_tv);
      if (buyingTodayItemSalesTv == null) {
        break missingId;
      }

      missingId = "buyingTodayItemTitle";
      TextView buyingTodayItemTitle =
          (TextView) rootView.findViewById(R.id.buying_today_item_title);
      if (buyingTodayItemTitle == null) {
        break missingId;
      }

      missingId = "buyingTodayItemTitleIv";
      ImageView buyingTodayItemTitleIv =
          (ImageView) rootView.findViewById(R.id.buying_today_item_title_iv);
      if (buyingTodayItemTitleIv == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind receives a view of another type,
      // such as a child of the row.
      return new CommodityItemLayoutBinding((LinearLayout) rootView,
          buyingTodayItemEndPriceSalesLl, buyingTodayItemEndPriceTv, buyingTodayItemInclude,
          buyingTodayItemPriceTv, buyingTodayItemSalesTv, buyingTodayItemTitle,
          buyingTodayItemTitleIv);
    }
    // NullPointerException is thrown instead of returning null, so a caller never holds a binding
    // with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
