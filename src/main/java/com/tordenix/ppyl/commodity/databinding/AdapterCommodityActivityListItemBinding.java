/*
 * Wraps one inflated list-item layout and exposes its eleven child views as final fields, so
 * adapter code can set the price, title, image and label views without repeated lookups. Callers
 * either inflate the layout through one of the two inflate methods or hand an existing root to
 * bind. Both paths end in bind, which looks up every child by id and then calls the private
 * constructor. The binding only holds these view references; it sets no content and keeps no other
 * state.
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
import com.tordenix.ppyl.commodity.cps.view.CouponDiscountView;
import com.tordenix.ppym.widgets.RoundImageView;

public final class AdapterCommodityActivityListItemBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind stores the exact view it was given here after
   * casting it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buyingTodayItemRecommendationLl;

  @NonNull
  public final TextView buyingTodayItemRecommendationTv;

  @NonNull
  public final TextView endPrice;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final ImageView ivPriceBg;

  @NonNull
  public final TextView originPrice;

  @NonNull
  public final View priceBgDivider;

  @NonNull
  public final CouponDiscountView productLabelLayoutInclude;

  @NonNull
  public final TextView rmb;

  @NonNull
  public final TextView tvSalesNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already rejected every null; the
   * constructor itself checks and configures nothing.
   */
  private AdapterCommodityActivityListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buyingTodayItemRecommendationLl,
      @NonNull TextView buyingTodayItemRecommendationTv, @NonNull TextView endPrice,
      @NonNull RoundImageView image, @NonNull ImageView ivPriceBg, @NonNull TextView originPrice,
      @NonNull View priceBgDivider, @NonNull CouponDiscountView productLabelLayoutInclude,
      @NonNull TextView rmb, @NonNull TextView tvSalesNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buyingTodayItemRecommendationLl = buyingTodayItemRecommendationLl;
    this.buyingTodayItemRecommendationTv = buyingTodayItemRecommendationTv;
    this.endPrice = endPrice;
    this.image = image;
    this.ivPriceBg = ivPriceBg;
    this.originPrice = originPrice;
    this.priceBgDivider = priceBgDivider;
    this.productLabelLayoutInclude = productLabelLayoutInclude;
    this.rmb = rmb;
    this.tvSalesNum = tvSalesNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root that need a container to resolve are
   * dropped; the caller attaches the root later.
   */
  @NonNull
  public static AdapterCommodityActivityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so parent only supplies layout params, then adds the
   * root itself when attachToParent is true; in that case parent must be non-null or addView
   * throws NullPointerException.
   */
  @NonNull
  public static AdapterCommodityActivityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_commodity_activity_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order, and the first lookup that
   * returns null breaks out of the labeled block. Example: if every view through origin_price is
   * found but price_bg_divider is absent, missingId is "priceBgDivider" and the exception reads
   * "Missing required view with ID: priceBgDivider".
   */
  @NonNull
  public static AdapterCommodityActivityListItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // missingId is assigned before each lookup, so it names the view being searched at the
      // moment a break happens.
      missingId = "buyingTodayItemRecommendationLl";
      LinearLayout buyingTodayItemRecommendationLl = rootView.findViewById(R.id.buying_today_item_recommendation_ll);
      if (buyingTodayItemRecommendationLl == null) {
        break missingId;
      }

      missingId = "buyingTodayItemRecommendationTv";
      TextView buyingTodayItemRecommendationTv = rootView.findViewById(R.id.buying_today_item_recommendation_tv);
      if (buyingTodayItemRecommendationTv == null) {
        break missingId;
      }

      missingId = "endPrice";
      TextView endPrice = rootView.findViewById(R.id.end_price);
      if (endPrice == null) {
        break missingId;
      }

      missingId = "image";
      RoundImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "ivPriceBg";
      ImageView ivPriceBg = rootView.findViewById(R.id.iv_price_bg);
      if (ivPriceBg == null) {
        break missingId;
      }

      missingId = "originPrice";
      TextView originPrice = rootView.findViewById(R.id.origin_price);
      if (originPrice == null) {
        break missingId;
      }

      missingId = "priceBgDivider";
      View priceBgDivider = rootView.findViewById(R.id.price_bg_divider);
      if (priceBgDivider == null) {
        break missingId;
      }

      missingId = "productLabelLayoutInclude";
      CouponDiscountView productLabelLayoutInclude = rootView.findViewById(R.id.product_label_layout_include);
      if (productLabelLayoutInclude == null) {
        break missingId;
      }

      missingId = "rmb";
      TextView rmb = rootView.findViewById(R.id.rmb);
      if (rmb == null) {
        break missingId;
      }

      missingId = "tvSalesNum";
      TextView tvSalesNum = rootView.findViewById(R.id.tv_sales_num);
      if (tvSalesNum == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // after all lookups succeeded.
      return new AdapterCommodityActivityListItemBinding((ConstraintLayout) rootView,
          buyingTodayItemRecommendationLl, buyingTodayItemRecommendationTv, endPrice, image,
          ivPriceBg, originPrice, priceBgDivider, productLabelLayoutInclude, rmb, tvSalesNum,
          tvTitle);
    }
    // Reached only through a break, because the block otherwise returns; the message carries the
    // Java field name, such as "tvTitle", rather than the resource id name "tv_title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
