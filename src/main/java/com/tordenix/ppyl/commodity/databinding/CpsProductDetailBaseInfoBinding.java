/*
 * Binds the cps_product_detail_base_info layout, a LinearLayout root with twenty-one required
 * children: twelve TextViews, four ImageViews, four LinearLayouts and one CountDownView. inflate
 * builds and optionally attaches the tree, then bind resolves the children in a fixed order and
 * passes them, with the root cast to LinearLayout, to the private constructor. An absent child
 * stops bind at that point with a NullPointerException carrying the field name, so a constructed
 * instance always has every field set. The class keeps no state beyond these final references.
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
import com.tordenix.ppym.widgets.CountDownView;

public final class CpsProductDetailBaseInfoBinding implements ViewBinding {
  /**
   * The view bind was given, narrowed to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commodityDetailsBabyDetailsIv;

  @NonNull
  public final TextView commodityDetailsBabyDetailsTv;

  /**
   * The four LinearLayout fields are bound by id like the leaf views; bind does not check how
   * views are nested, only that each id exists somewhere under the root.
   */
  @NonNull
  public final LinearLayout commodityDetailsCommissionLl;

  @NonNull
  public final TextView commodityDetailsCommissionTv;

  @NonNull
  public final LinearLayout commodityDetailsCouponsLl;

  @NonNull
  public final TextView commodityDetailsCouponsTv;

  @NonNull
  public final TextView commodityDetailsDescriptionTv;

  @NonNull
  public final TextView commodityDetailsEndPriceTv;

  @NonNull
  public final ImageView commodityDetailsLogisticsServicesIv;

  @NonNull
  public final TextView commodityDetailsLogisticsServicesTv;

  @NonNull
  public final TextView commodityDetailsPriceTv;

  @NonNull
  public final TextView commodityDetailsSalesTv;

  @NonNull
  public final ImageView commodityDetailsSellerServicesIv;

  @NonNull
  public final TextView commodityDetailsSellerServicesTv;

  @NonNull
  public final ImageView commodityDetailsShopIconIv;

  @NonNull
  public final LinearLayout commodityDetailsShopLl;

  @NonNull
  public final TextView commodityDetailsShopNameTv;

  @NonNull
  public final LinearLayout commodityDetailsTextLl;

  @NonNull
  public final TextView commodityDetailsTimeTv;

  @NonNull
  public final TextView commodityDetailsTitleTv;

  /**
   * bind casts the view under count_down to CountDownView, so a layout that declares another class
   * under that id fails with a ClassCastException during bind.
   */
  @NonNull
  public final CountDownView countDown;

  /**
   * Parameter order must stay aligned with the argument list in bind; many neighbouring parameters
   * share a type, so swapping two TextView arguments would still compile but would store views in
   * the wrong fields.
   */
  private CpsProductDetailBaseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commodityDetailsBabyDetailsIv,
      @NonNull TextView commodityDetailsBabyDetailsTv,
      @NonNull LinearLayout commodityDetailsCommissionLl,
      @NonNull TextView commodityDetailsCommissionTv,
      @NonNull LinearLayout commodityDetailsCouponsLl,
      @NonNull TextView commodityDetailsCouponsTv,
      @NonNull TextView commodityDetailsDescriptionTv,
      @NonNull TextView commodityDetailsEndPriceTv,
      @NonNull ImageView commodityDetailsLogisticsServicesIv,
      @NonNull TextView commodityDetailsLogisticsServicesTv,
      @NonNull TextView commodityDetailsPriceTv, @NonNull TextView commodityDetailsSalesTv,
      @NonNull ImageView commodityDetailsSellerServicesIv,
      @NonNull TextView commodityDetailsSellerServicesTv,
      @NonNull ImageView commodityDetailsShopIconIv, @NonNull LinearLayout commodityDetailsShopLl,
      @NonNull TextView commodityDetailsShopNameTv, @NonNull LinearLayout commodityDetailsTextLl,
      @NonNull TextView commodityDetailsTimeTv, @NonNull TextView commodityDetailsTitleTv,
      @NonNull CountDownView countDown) {
    this.rootView = rootView;
    this.commodityDetailsBabyDetailsIv = commodityDetailsBabyDetailsIv;
    this.commodityDetailsBabyDetailsTv = commodityDetailsBabyDetailsTv;
    this.commodityDetailsCommissionLl = commodityDetailsCommissionLl;
    this.commodityDetailsCommissionTv = commodityDetailsCommissionTv;
    this.commodityDetailsCouponsLl = commodityDetailsCouponsLl;
    this.commodityDetailsCouponsTv = commodityDetailsCouponsTv;
    this.commodityDetailsDescriptionTv = commodityDetailsDescriptionTv;
    this.commodityDetailsEndPriceTv = commodityDetailsEndPriceTv;
    this.commodityDetailsLogisticsServicesIv = commodityDetailsLogisticsServicesIv;
    this.commodityDetailsLogisticsServicesTv = commodityDetailsLogisticsServicesTv;
    this.commodityDetailsPriceTv = commodityDetailsPriceTv;
    this.commodityDetailsSalesTv = commodityDetailsSalesTv;
    this.commodityDetailsSellerServicesIv = commodityDetailsSellerServicesIv;
    this.commodityDetailsSellerServicesTv = commodityDetailsSellerServicesTv;
    this.commodityDetailsShopIconIv = commodityDetailsShopIconIv;
    this.commodityDetailsShopLl = commodityDetailsShopLl;
    this.commodityDetailsShopNameTv = commodityDetailsShopNameTv;
    this.commodityDetailsTextLl = commodityDetailsTextLl;
    this.commodityDetailsTimeTv = commodityDetailsTimeTv;
    this.commodityDetailsTitleTv = commodityDetailsTitleTv;
    this.countDown = countDown;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, which Java allows as
   * a covariant return.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpsProductDetailBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; the root's layout_* attributes stay unresolved until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpsProductDetailBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attaching, if requested, happens on the next lines
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cps_product_detail_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach comes before bind, so if bind throws, the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static CpsProductDetailBaseInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // The label and the variable are both named missingId but live in separate namespaces; each
    // break jumps to the throw below with the name assigned just before it.
    missingId: {
      missingId = "commodityDetailsBabyDetailsIv";
      // Lookups run in alphabetical field order, ending with countDown; the first absent id
      // decides the message, so with both commodity_details_sales_tv and count_down missing, the
      // error names commodityDetailsSalesTv.
      ImageView commodityDetailsBabyDetailsIv = rootView.findViewById(R.id.commodity_details_baby_details_iv);
      if (commodityDetailsBabyDetailsIv == null) {
        break missingId;
      }

      missingId = "commodityDetailsBabyDetailsTv";
      TextView commodityDetailsBabyDetailsTv = rootView.findViewById(R.id.commodity_details_baby_details_tv);
      if (commodityDetailsBabyDetailsTv == null) {
        break missingId;
      }

      missingId = "commodityDetailsCommissionLl";
      LinearLayout commodityDetailsCommissionLl = rootView.findViewById(R.id.commodity_details_commission_ll);
      if (commodityDetailsCommissionLl == null) {
        break missingId;
      }

      missingId = "commodityDetailsCommissionTv";
      TextView commodityDetailsCommissionTv = rootView.findViewById(R.id.commodity_details_commission_tv);
      if (commodityDetailsCommissionTv == null) {
        break missingId;
      }

      missingId = "commodityDetailsCouponsLl";
      LinearLayout commodityDetailsCouponsLl = rootView.findViewById(R.id.commodity_details_coupons_ll);
      if (commodityDetailsCouponsLl == null) {
        break missingId;
      }

      missingId = "commodityDetailsCouponsTv";
      TextView commodityDetailsCouponsTv = rootView.findViewById(R.id.commodity_details_coupons_tv);
      if (commodityDetailsCouponsTv == null) {
        break missingId;
      }

      missingId = "commodityDetailsDescriptionTv";
      TextView commodityDetailsDescriptionTv = rootView.findViewById(R.id.commodity_details_description_tv);
      if (commodityDetailsDescriptionTv == null) {
        break missingId;
      }

      missingId = "commodityDetailsEndPriceTv";
      TextView commodityDetailsEndPriceTv = rootView.findViewById(R.id.commodity_details_end_price_tv);
      if (commodityDetailsEndPriceTv == null) {
        break missingId;
      }

      // Each view is read as its declared type; a non-ImageView under
      // commodity_details_logistics_services_iv would throw ClassCastException here instead of the
      // NullPointerException below.
      missingId = "commodityDetailsLogisticsServicesIv";
      ImageView commodityDetailsLogisticsServicesIv = rootView.findViewById(R.id.commodity_details_logistics_services_iv);
      if (commodityDetailsLogisticsServicesIv == null) {
        break missingId;
      }

      missingId = "commodityDetailsLogisticsServicesTv";
      TextView commodityDetailsLogisticsServicesTv = rootView.findViewById(R.id.commodity_details_logistics_services_tv);
      if (commodityDetailsLogisticsServicesTv == null) {
        break missingId;
      }

      missingId = "commodityDetailsPriceTv";
      TextView commodityDetailsPriceTv = rootView.findViewById(R.id.commodity_details_price_tv);
      if (commodityDetailsPriceTv == null) {
        break missingId;
      }

      missingId = "commodityDetailsSalesTv";
      TextView commodityDetailsSalesTv = rootView.findViewById(R.id.commodity_details_sales_tv);
      if (commodityDetailsSalesTv == null) {
        break missingId;
      }

      missingId = "commodityDetailsSellerServicesIv";
      ImageView commodityDetailsSellerServicesIv = rootView.findViewById(R.id.commodity_details_seller_services_iv);
      if (commodityDetailsSellerServicesIv == null) {
        break missingId;
      }

      missingId = "commodityDetailsSellerServicesTv";
      TextView commodityDetailsSellerServicesTv = rootView.findViewById(R.id.commodity_details_seller_services_tv);
      if (commodityDetailsSellerServicesTv == null) {
        break missingId;
      }

      missingId = "commodityDetailsShopIconIv";
      ImageView commodityDetailsShopIconIv = rootView.findViewById(R.id.commodity_details_shop_icon_iv);
      if (commodityDetailsShopIconIv == null) {
        break missingId;
      }

      missingId = "commodityDetailsShopLl";
      LinearLayout commodityDetailsShopLl = rootView.findViewById(R.id.commodity_details_shop_ll);
      if (commodityDetailsShopLl == null) {
        break missingId;
      }

      missingId = "commodityDetailsShopNameTv";
      TextView commodityDetailsShopNameTv = rootView.findViewById(R.id.commodity_details_shop_name_tv);
      if (commodityDetailsShopNameTv == null) {
        break missingId;
      }

      missingId = "commodityDetailsTextLl";
      LinearLayout commodityDetailsTextLl = rootView.findViewById(R.id.commodity_details_text_ll);
      if (commodityDetailsTextLl == null) {
        break missingId;
      }

      missingId = "commodityDetailsTimeTv";
      TextView commodityDetailsTimeTv = rootView.findViewById(R.id.commodity_details_time_tv);
      if (commodityDetailsTimeTv == null) {
        break missingId;
      }

      missingId = "commodityDetailsTitleTv";
      TextView commodityDetailsTitleTv = rootView.findViewById(R.id.commodity_details_title_tv);
      if (commodityDetailsTitleTv == null) {
        break missingId;
      }

      missingId = "countDown";
      CountDownView countDown = rootView.findViewById(R.id.count_down);
      if (countDown == null) {
        break missingId;
      }

      // Every local here is non-null, since each lookup that returned null broke out of the block
      // first; the LinearLayout cast is the last check and throws ClassCastException for any other
      // root type.
      return new CpsProductDetailBaseInfoBinding((LinearLayout) rootView,
          commodityDetailsBabyDetailsIv, commodityDetailsBabyDetailsTv,
          commodityDetailsCommissionLl, commodityDetailsCommissionTv, commodityDetailsCouponsLl,
          commodityDetailsCouponsTv, commodityDetailsDescriptionTv, commodityDetailsEndPriceTv,
          commodityDetailsLogisticsServicesIv, commodityDetailsLogisticsServicesTv,
          commodityDetailsPriceTv, commodityDetailsSalesTv, commodityDetailsSellerServicesIv,
          commodityDetailsSellerServicesTv, commodityDetailsShopIconIv, commodityDetailsShopLl,
          commodityDetailsShopNameTv, commodityDetailsTextLl, commodityDetailsTimeTv,
          commodityDetailsTitleTv, countDown);
    }
    // Reached only through a break; missingId then holds a field name such as "countDown", which
    // gives "Missing required view with ID: countDown".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
