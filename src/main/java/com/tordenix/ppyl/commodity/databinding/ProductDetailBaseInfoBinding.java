/*
 * Gives typed access to the twenty-eight child views of the product_detail_base_info layout
 * through public final fields. The two inflate overloads build the layout and pass its root to
 * bind. bind can also be called alone on a view already inflated from that layout. bind checks
 * each child id in a fixed order and throws on the first one it cannot find. A binding is only
 * constructed once all twenty-eight are found, so none of its fields is null.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppym.widgets.CountDownView;

public final class ProductDetailBaseInfoBinding implements ViewBinding {
  /**
   * The top view of the layout, which must be a LinearLayout; bind casts to that type before
   * constructing, and any other root fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * CountDownView comes from the shared widgets package. bind only stores the reference and starts
   * or configures nothing on it.
   */
  @NonNull
  public final CountDownView countdown;

  @NonNull
  public final FrameLayout flNewerZhijiang;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivNewerZhijiangBg;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final LinearLayout llGuige;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final LinearLayout llSales;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final TextView originPrice;

  /**
   * Typed as androidx ConstraintLayout, so the view at R.id.price_container has to be that class
   * or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final TextView rmbCn;

  /**
   * bind sets no adapter or layout manager; the field holds only the view found at
   * R.id.sales_recycler, and filling it is left to the caller.
   */
  @NonNull
  public final RecyclerView salesRecycler;

  @NonNull
  public final TextView tvEndPrice;

  @NonNull
  public final TextView tvGuige;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvPeopleTotal;

  @NonNull
  public final TextView tvPinNum;

  @NonNull
  public final TextView tvPriceType;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvSelectedGuige;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXiajia;

  @NonNull
  public final TextView tvZhijiang;

  /**
   * Arguments are positional and many share the type TextView or LinearLayout, so swapping two in
   * the call from bind would still compile and put views in the wrong fields; the order must match
   * the parameter list exactly.
   */
  private ProductDetailBaseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CountDownView countdown, @NonNull FrameLayout flNewerZhijiang,
      @NonNull ImageView ivHot, @NonNull ImageView ivNewerZhijiangBg,
      @NonNull LinearLayout llCountdown, @NonNull LinearLayout llGuige, @NonNull LinearLayout llHot,
      @NonNull LinearLayout llLabel, @NonNull LinearLayout llRule, @NonNull LinearLayout llSales,
      @NonNull LinearLayout llService, @NonNull TextView originPrice,
      @NonNull ConstraintLayout priceContainer, @NonNull TextView rmbCn,
      @NonNull RecyclerView salesRecycler, @NonNull TextView tvEndPrice, @NonNull TextView tvGuige,
      @NonNull TextView tvHot, @NonNull TextView tvPeopleNum, @NonNull TextView tvPeopleTotal,
      @NonNull TextView tvPinNum, @NonNull TextView tvPriceType, @NonNull TextView tvSales,
      @NonNull TextView tvSelectedGuige, @NonNull TextView tvService, @NonNull TextView tvTitle,
      @NonNull TextView tvXiajia, @NonNull TextView tvZhijiang) {
    this.rootView = rootView;
    this.countdown = countdown;
    this.flNewerZhijiang = flNewerZhijiang;
    this.ivHot = ivHot;
    this.ivNewerZhijiangBg = ivNewerZhijiangBg;
    this.llCountdown = llCountdown;
    this.llGuige = llGuige;
    this.llHot = llHot;
    this.llLabel = llLabel;
    this.llRule = llRule;
    this.llSales = llSales;
    this.llService = llService;
    this.originPrice = originPrice;
    this.priceContainer = priceContainer;
    this.rmbCn = rmbCn;
    this.salesRecycler = salesRecycler;
    this.tvEndPrice = tvEndPrice;
    this.tvGuige = tvGuige;
    this.tvHot = tvHot;
    this.tvPeopleNum = tvPeopleNum;
    this.tvPeopleTotal = tvPeopleTotal;
    this.tvPinNum = tvPinNum;
    this.tvPriceType = tvPriceType;
    this.tvSales = tvSales;
    this.tvSelectedGuige = tvSelectedGuige;
    this.tvService = tvService;
    this.tvTitle = tvTitle;
    this.tvXiajia = tvXiajia;
    this.tvZhijiang = tvZhijiang;
  }

  /**
   * Returns the LinearLayout that bind received, unchanged.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching; the root gets no layout
   * params from any container.
   */
  @NonNull
  public static ProductDetailBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ProductDetailBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater while attachToRoot stays false, so layout params fitting
    // that parent are generated for the root without adding it yet.
    View root = inflater.inflate(R.layout.product_detail_base_info, parent, false);
    if (attachToParent) {
      // Added before bind runs, so the root is already inside parent while its children are looked
      // up.
      parent.addView(root);
    }
    // The freshly inflated root is what bind searches and casts.
    return bind(root);
  }

  /**
   * Searches rootView and all its descendants, rootView included. Every id below must be present
   * in that tree for a binding to be returned.
   */
  @NonNull
  public static ProductDetailBaseInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    String missingId;
    // A break from any check jumps past the return to the throw at the end. Only a run in which
    // every lookup succeeds reaches the constructor call.
    missingId: {
      // Each step names the field in missingId before looking it up, so at a break missingId holds
      // exactly the view that was not found.
      missingId = "countdown";
      CountDownView countdown = rootView.findViewById(R.id.countdown);
      if (countdown == null) {
        break missingId;
      }

      missingId = "flNewerZhijiang";
      FrameLayout flNewerZhijiang = rootView.findViewById(R.id.fl_newer_zhijiang);
      if (flNewerZhijiang == null) {
        break missingId;
      }

      missingId = "ivHot";
      ImageView ivHot = rootView.findViewById(R.id.iv_hot);
      if (ivHot == null) {
        break missingId;
      }

      missingId = "ivNewerZhijiangBg";
      ImageView ivNewerZhijiangBg = rootView.findViewById(R.id.iv_newer_zhijiang_bg);
      if (ivNewerZhijiangBg == null) {
        break missingId;
      }

      missingId = "llCountdown";
      LinearLayout llCountdown = rootView.findViewById(R.id.ll_countdown);
      if (llCountdown == null) {
        break missingId;
      }

      missingId = "llGuige";
      LinearLayout llGuige = rootView.findViewById(R.id.ll_guige);
      if (llGuige == null) {
        break missingId;
      }

      missingId = "llHot";
      LinearLayout llHot = rootView.findViewById(R.id.ll_hot);
      if (llHot == null) {
        break missingId;
      }

      missingId = "llLabel";
      LinearLayout llLabel = rootView.findViewById(R.id.ll_label);
      if (llLabel == null) {
        break missingId;
      }

      missingId = "llRule";
      LinearLayout llRule = rootView.findViewById(R.id.ll_rule);
      if (llRule == null) {
        break missingId;
      }

      missingId = "llSales";
      LinearLayout llSales = rootView.findViewById(R.id.ll_sales);
      if (llSales == null) {
        break missingId;
      }

      missingId = "llService";
      LinearLayout llService = rootView.findViewById(R.id.ll_service);
      if (llService == null) {
        break missingId;
      }

      missingId = "originPrice";
      TextView originPrice = rootView.findViewById(R.id.origin_price);
      if (originPrice == null) {
        break missingId;
      }

      missingId = "priceContainer";
      ConstraintLayout priceContainer = rootView.findViewById(R.id.price_container);
      if (priceContainer == null) {
        break missingId;
      }

      missingId = "rmbCn";
      TextView rmbCn = rootView.findViewById(R.id.rmb_cn);
      if (rmbCn == null) {
        break missingId;
      }

      missingId = "salesRecycler";
      RecyclerView salesRecycler = rootView.findViewById(R.id.sales_recycler);
      if (salesRecycler == null) {
        break missingId;
      }

      missingId = "tvEndPrice";
      TextView tvEndPrice = rootView.findViewById(R.id.tv_end_price);
      if (tvEndPrice == null) {
        break missingId;
      }

      missingId = "tvGuige";
      TextView tvGuige = rootView.findViewById(R.id.tv_guige);
      if (tvGuige == null) {
        break missingId;
      }

      missingId = "tvHot";
      TextView tvHot = rootView.findViewById(R.id.tv_hot);
      if (tvHot == null) {
        break missingId;
      }

      missingId = "tvPeopleNum";
      TextView tvPeopleNum = rootView.findViewById(R.id.tv_people_num);
      if (tvPeopleNum == null) {
        break missingId;
      }

      missingId = "tvPeopleTotal";
      TextView tvPeopleTotal = rootView.findViewById(R.id.tv_people_total);
      if (tvPeopleTotal == null) {
        break missingId;
      }

      missingId = "tvPinNum";
      TextView tvPinNum = rootView.findViewById(R.id.tv_pin_num);
      if (tvPinNum == null) {
        break missingId;
      }

      missingId = "tvPriceType";
      TextView tvPriceType = rootView.findViewById(R.id.tv_price_type);
      if (tvPriceType == null) {
        break missingId;
      }

      missingId = "tvSales";
      TextView tvSales = rootView.findViewById(R.id.tv_sales);
      if (tvSales == null) {
        break missingId;
      }

      missingId = "tvSelectedGuige";
      TextView tvSelectedGuige = rootView.findViewById(R.id.tv_selected_guige);
      if (tvSelectedGuige == null) {
        break missingId;
      }

      missingId = "tvService";
      TextView tvService = rootView.findViewById(R.id.tv_service);
      if (tvService == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvXiajia";
      TextView tvXiajia = rootView.findViewById(R.id.tv_xiajia);
      if (tvXiajia == null) {
        break missingId;
      }

      // Example: if R.id.tv_zhijiang is absent but the twenty-seven earlier ids exist, this check
      // breaks out and the message reads "Missing required view with ID: tvZhijiang".
      missingId = "tvZhijiang";
      TextView tvZhijiang = rootView.findViewById(R.id.tv_zhijiang);
      if (tvZhijiang == null) {
        break missingId;
      }

      // The LinearLayout cast happens here, after all lookups have passed.
      return new ProductDetailBaseInfoBinding((LinearLayout) rootView, countdown, flNewerZhijiang,
          ivHot, ivNewerZhijiangBg, llCountdown, llGuige, llHot, llLabel, llRule, llSales,
          llService, originPrice, priceContainer, rmbCn, salesRecycler, tvEndPrice, tvGuige, tvHot,
          tvPeopleNum, tvPeopleTotal, tvPinNum, tvPriceType, tvSales, tvSelectedGuige, tvService,
          tvTitle, tvXiajia, tvZhijiang);
    }
    // Reports the Java field name, e.g. "llGuige" rather than ll_guige, and only the first absent
    // view in the check order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
