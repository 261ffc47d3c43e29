/*
 * Binds a list-item layout rooted in a RelativeLayout to ten typed children: six TextViews, an
 * ImageView, two LinearLayouts and a CouponDiscountView. inflate builds the view tree unattached,
 * optionally adds it to parent, and passes the root to bind. bind resolves the ten IDs in the
 * order the fields are declared, tracking the current field name. It either constructs the binding
 * with every child non-null or throws a NullPointerException naming the first absent one. The
 * fields are final and set only in the private constructor, so a binding cannot exist with some
 * children missing.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.cps.view.CouponDiscountView;

public final class HotListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buyingTodayItemEndPrice;

  @NonNull
  public final ImageView buyingTodayItemIv;

  @NonNull
  public final LinearLayout buyingTodayItemPriceLl;

  @NonNull
  public final TextView buyingTodayItemPriceTv;

  @NonNull
  public final LinearLayout buyingTodayItemRecommendationLl;

  @NonNull
  public final TextView buyingTodayItemRecommendationTv;

  @NonNull
  public final TextView buyingTodayItemSalesTv;

  @NonNull
  public final TextView buyingTodayItemTitleTv;

  /**
   * findViewById returns a generic type, so the view at product_label_layout_include must be a
   * CouponDiscountView; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CouponDiscountView productLabelLayoutInclude;

  @NonNull
  public final TextView tvTop;

  /**
   * Private, so instances come only from bind, which passes every child after its null check.
   */
  private HotListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buyingTodayItemEndPrice, @NonNull ImageView buyingTodayItemIv,
      @NonNull LinearLayout buyingTodayItemPriceLl, @NonNull TextView buyingTodayItemPriceTv,
      @NonNull LinearLayout buyingTodayItemRecommendationLl,
      @NonNull TextView buyingTodayItemRecommendationTv, @NonNull TextView buyingTodayItemSalesTv,
      @NonNull TextView buyingTodayItemTitleTv,
      @NonNull CouponDiscountView productLabelLayoutInclude, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.buyingTodayItemEndPrice = buyingTodayItemEndPrice;
    this.buyingTodayItemIv = buyingTodayItemIv;
    this.buyingTodayItemPriceLl = buyingTodayItemPriceLl;
    this.buyingTodayItemPriceTv = buyingTodayItemPriceTv;
    this.buyingTodayItemRecommendationLl = buyingTodayItemRecommendationLl;
    this.buyingTodayItemRecommendationTv = buyingTodayItemRecommendationTv;
    this.buyingTodayItemSalesTv = buyingTodayItemSalesTv;
    this.buyingTodayItemTitleTv = buyingTodayItemTitleTv;
    this.productLabelLayoutInclude = productLabelLayoutInclude;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated RelativeLayout root. attachToParent is
    // honoured afterwards with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.hot_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotListItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    String missingName;
    missingId: {
      // Each lookup is preceded by setting missingName, so the exception below reports the view
      // whose lookup just returned null, and no later IDs are searched.
      missingName = "buyingTodayItemEndPrice";
      TextView buyingTodayItemEndPrice = rootView.findViewById(R.id.buying_today_item_end_price);
      if (buyingTodayItemEndPrice == null) {
        break missingId;
      }

      missingName = "buyingTodayItemIv";
      ImageView buyingTodayItemIv = rootView.findViewById(R.id.buying_today_item_iv);
      if (buyingTodayItemIv == null) {
        break missingId;
      }

      missingName = "buyingTodayItemPriceLl";
      LinearLayout buyingTodayItemPriceLl = rootView.findViewById(R.id.buying_today_item_price_ll);
      if (buyingTodayItemPriceLl == null) {
        break missingId;
      }

      missingName = "buyingTodayItemPriceTv";
      TextView buyingTodayItemPriceTv = rootView.findViewById(R.id.buying_today_item_price_tv);
      if (buyingTodayItemPriceTv == null) {
        break missingId;
      }

      missingName = "buyingTodayItemRecommendationLl";
      LinearLayout buyingTodayItemRecommendationLl =
          rootView.findViewById(R.id.buying_today_item_recommendation_ll);
      if (buyingTodayItemRecommendationLl == null) {
        break missingId;
      }

      missingName = "buyingTodayItemRecommendationTv";
      TextView buyingTodayItemRecommendationTv =
          rootView.findViewById(R.id.buying_today_item_recommendation_tv);
      if (buyingTodayItemRecommendationTv == null) {
        break missingId;
      }

      missingName = "buyingTodayItemSalesTv";
      TextView buyingTodayItemSalesTv = rootView.findViewById(R.id.buying_today_item_sales_tv);
      if (buyingTodayItemSalesTv == null) {
        break missingId;
      }

      missingName = "buyingTodayItemTitleTv";
      TextView buyingTodayItemTitleTv = rootView.findViewById(R.id.buying_today_item_title_tv);
      if (buyingTodayItemTitleTv == null) {
        break missingId;
      }

      // Example: if product_label_layout_include is absent, eight lookups succeed and missingName
      // is "productLabelLayoutInclude". tv_top is never looked up, and the message is "Missing
      // required view with ID: productLabelLayoutInclude".
      missingName = "productLabelLayoutInclude";
      CouponDiscountView productLabelLayoutInclude =
          rootView.findViewById(R.id.product_label_layout_include);
      if (productLabelLayoutInclude == null) {
        break missingId;
      }

      missingName = "tvTop";
      TextView tvTop = rootView.findViewById(R.id.tv_top);
      if (tvTop == null) {
        break missingId;
      }

      // The cast of the root runs last, so a root of another type is reported as
      // ClassCastException only after all ten children were found.
      return new HotListItemLayoutBinding((RelativeLayout) rootView, buyingTodayItemEndPrice,
          buyingTodayItemIv, buyingTodayItemPriceLl, buyingTodayItemPriceTv,
          buyingTodayItemRecommendationLl, buyingTodayItemRecommendationTv, buyingTodayItemSalesTv,
          buyingTodayItemTitleTv, productLabelLayoutInclude, tvTop);
    }
    // Reached only through a break. missingName is always set by then, because each break follows
    // an assignment to it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
