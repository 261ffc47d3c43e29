/*
 * Binds the adapter_brand_commodity_list_item layout, a LinearLayout root holding nine required
 * views: TextViews, an ImageView, two nested LinearLayouts and a CouponDiscountView. The inflate
 * methods create the tree from the resource and pass its root to bind, which looks up the nine IDs
 * in a fixed order. Only when every lookup returns a view does bind call the private constructor,
 * so each public field of a returned instance holds a view found by searching rootView. A missing
 * ID instead ends bind with a NullPointerException whose message carries the first absent field's
 * name.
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

public final class AdapterBrandCommodityListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Typed as the module's CouponDiscountView; the element with ID product_label_layout_include
   * must be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CouponDiscountView productLabelLayoutInclude;

  /**
   * Five of the nine view parameters are TextViews, so an argument swap at the call in bind
   * compiles silently and wires a field to the wrong view.
   */
  private AdapterBrandCommodityListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buyingTodayItemEndPrice, @NonNull ImageView buyingTodayItemIv,
      @NonNull LinearLayout buyingTodayItemPriceLl, @NonNull TextView buyingTodayItemPriceTv,
      @NonNull LinearLayout buyingTodayItemRecommendationLl,
      @NonNull TextView buyingTodayItemRecommendationTv, @NonNull TextView buyingTodayItemSalesTv,
      @NonNull TextView buyingTodayItemTitleTv,
      @NonNull CouponDiscountView productLabelLayoutInclude) {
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBrandCommodityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the root therefore carries no
    // container-derived LayoutParams until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBrandCommodityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root, which bind casts to
    // LinearLayout; if attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.adapter_brand_commodity_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBrandCommodityListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.buying_today_item_end_price;
      missingName = "buyingTodayItemEndPrice";
      TextView buyingTodayItemEndPrice = rootView.findViewById(id);
      if (buyingTodayItemEndPrice == null) {
        break missingId;
      }

      id = R.id.buying_today_item_iv;
      missingName = "buyingTodayItemIv";
      ImageView buyingTodayItemIv = rootView.findViewById(id);
      if (buyingTodayItemIv == null) {
        break missingId;
      }

      // This and buying_today_item_recommendation_ll below are looked up as LinearLayout, so
      // either ID on a different view type throws ClassCastException instead of the missing-view
      // exception.
      id = R.id.buying_today_item_price_ll;
      missingName = "buyingTodayItemPriceLl";
      LinearLayout buyingTodayItemPriceLl = rootView.findViewById(id);
      if (buyingTodayItemPriceLl == null) {
        break missingId;
      }

      id = R.id.buying_today_item_price_tv;
      missingName = "buyingTodayItemPriceTv";
      TextView buyingTodayItemPriceTv = rootView.findViewById(id);
      if (buyingTodayItemPriceTv == null) {
        break missingId;
      }

      id = R.id.buying_today_item_recommendation_ll;
      missingName = "buyingTodayItemRecommendationLl";
      LinearLayout buyingTodayItemRecommendationLl = rootView.findViewById(id);
      if (buyingTodayItemRecommendationLl == null) {
        break missingId;
      }

      id = R.id.buying_today_item_recommendation_tv;
      missingName = "buyingTodayItemRecommendationTv";
      TextView buyingTodayItemRecommendationTv = rootView.findViewById(id);
      if (buyingTodayItemRecommendationTv == null) {
        break missingId;
      }

      id = R.id.buying_today_item_sales_tv;
      missingName = "buyingTodayItemSalesTv";
      TextView buyingTodayItemSalesTv = rootView.findViewById(id);
      if (buyingTodayItemSalesTv == null) {
        break missingId;
      }

      id = R.id.buying_today_item_title_tv;
      missingName = "buyingTodayItemTitleTv";
      TextView buyingTodayItemTitleTv = rootView.findViewById(id);
      if (buyingTodayItemTitleTv == null) {
        break missingId;
      }

      // Last lookup; if only this view is absent, the eight earlier finds are discarded and the
      // message reads "Missing required view with ID: productLabelLayoutInclude".
      id = R.id.product_label_layout_include;
      missingName = "productLabelLayoutInclude";
      CouponDiscountView productLabelLayoutInclude = rootView.findViewById(id);
      if (productLabelLayoutInclude == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here after all lookups pass.
      return new AdapterBrandCommodityListItemBinding((LinearLayout) rootView,
          buyingTodayItemEndPrice, buyingTodayItemIv, buyingTodayItemPriceLl,
          buyingTodayItemPriceTv, buyingTodayItemRecommendationLl, buyingTodayItemRecommendationTv,
          buyingTodayItemSalesTv, buyingTodayItemTitleTv, productLabelLayoutInclude);
    }
    // Reached only through a break, since the block otherwise ends in a return; missingName holds
    // the field of the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
