/*
 * Inflates the adapter_ct_order_list_item layout and collects typed references to its views into
 * one immutable object per inflated tree. The three-argument inflate inflates detached, optionally
 * adds the result to a parent, and passes it to bind. bind looks up every child by id and only
 * then calls the private constructor. A missing child aborts with a NullPointerException naming
 * it, so any binding that exists has all of its fields set.
 */
package com.tordenix.ppyl.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.order.R;
import com.tordenix.ppym.widgets.CountDownView;
import com.tordenix.ppym.widgets.RoundImageView;

/**
 * Can only be obtained through inflate or bind, because the constructor is private. It keeps final
 * references into one inflated tree and does nothing after construction.
 */
public final class AdapterCtOrderListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final, non-null and assigned once, since the constructor is reached only
   * after bind has found each view.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final RoundImageView ivCommodity;

  /**
   * Declared as RelativeLayout, so the view at iv_commodity_masking must be of that type or bind
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout ivCommodityMasking;

  @NonNull
  public final ImageView ivPlatform;

  @NonNull
  public final LinearLayout llPayCountdown;

  @NonNull
  public final CountDownView payCountdown;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvConfirmReceipt;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGuige;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvOriginPriceRmb;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPtAgain;

  @NonNull
  public final TextView tvRefunding;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvShowLogistics;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Parameter order must match the argument order in bind's return statement. Most parameters are
   * TextView, so a swap there would compile and silently point one field at another's view.
   */
  private AdapterCtOrderListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout itemContainer, @NonNull RoundImageView ivCommodity,
      @NonNull RelativeLayout ivCommodityMasking, @NonNull ImageView ivPlatform,
      @NonNull LinearLayout llPayCountdown, @NonNull CountDownView payCountdown,
      @NonNull TextView status, @NonNull TextView tvConfirmReceipt, @NonNull TextView tvCopy,
      @NonNull TextView tvCount, @NonNull TextView tvDate, @NonNull TextView tvGuige,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvOriginPriceRmb, @NonNull TextView tvPay, @NonNull TextView tvPayAmount,
      @NonNull TextView tvPtAgain, @NonNull TextView tvRefunding, @NonNull TextView tvService,
      @NonNull TextView tvShowLogistics, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivCommodity = ivCommodity;
    this.ivCommodityMasking = ivCommodityMasking;
    this.ivPlatform = ivPlatform;
    this.llPayCountdown = llPayCountdown;
    this.payCountdown = payCountdown;
    this.status = status;
    this.tvConfirmReceipt = tvConfirmReceipt;
    this.tvCopy = tvCopy;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvGuige = tvGuige;
    this.tvOrderNo = tvOrderNo;
    this.tvOriginPrice = tvOriginPrice;
    this.tvOriginPriceRmb = tvOriginPriceRmb;
    this.tvPay = tvPay;
    this.tvPayAmount = tvPayAmount;
    this.tvPtAgain = tvPtAgain;
    this.tvRefunding = tvRefunding;
    this.tvService = tvService;
    this.tvShowLogistics = tvShowLogistics;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the top view's XML layout_ attributes are not turned
   * into LayoutParams.
   */
  @NonNull
  public static AdapterCtOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it.
   * With false, parent only supplies the LayoutParams type for the root.
   */
  @NonNull
  public static AdapterCtOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own top view rather than parent, which
    // is what bind expects. Attaching, if requested, happens by hand afterwards.
    View root = inflater.inflate(R.layout.adapter_ct_order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains these ids. Each lookup scans the view and its
   * descendants and takes the first match, and the lookup order below decides which missing view
   * is reported.
   */
  @NonNull
  public static AdapterCtOrderListItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its field name.
    String missingView;
    missingId: {
      missingView = "itemContainer";
      // R.id constants are keyed by name, so ids such as iv_commodity are the same values used in
      // this module's other layouts. The search stays inside rootView, so only this tree's views
      // can be bound.
      ConstraintLayout itemContainer = rootView.findViewById(R.id.item_container);
      if (itemContainer == null) {
        break missingId;
      }

      missingView = "ivCommodity";
      RoundImageView ivCommodity = rootView.findViewById(R.id.iv_commodity);
      if (ivCommodity == null) {
        break missingId;
      }

      missingView = "ivCommodityMasking";
      RelativeLayout ivCommodityMasking = rootView.findViewById(R.id.iv_commodity_masking);
      if (ivCommodityMasking == null) {
        break missingId;
      }

      missingView = "ivPlatform";
      ImageView ivPlatform = rootView.findViewById(R.id.iv_platform);
      if (ivPlatform == null) {
        break missingId;
      }

      missingView = "llPayCountdown";
      LinearLayout llPayCountdown = rootView.findViewById(R.id.ll_pay_countdown);
      if (llPayCountdown == null) {
        break missingId;
      }

      missingView = "payCountdown";
      CountDownView payCountdown = rootView.findViewById(R.id.pay_countdown);
      if (payCountdown == null) {
        break missingId;
      }

      missingView = "status";
      TextView status = rootView.findViewById(R.id.status);
      if (status == null) {
        break missingId;
      }

      missingView = "tvConfirmReceipt";
      TextView tvConfirmReceipt = rootView.findViewById(R.id.tv_confirm_receipt);
      if (tvConfirmReceipt == null) {
        break missingId;
      }

      missingView = "tvCopy";
      TextView tvCopy = rootView.findViewById(R.id.tv_copy);
      if (tvCopy == null) {
        break missingId;
      }

      missingView = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      missingView = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      missingView = "tvGuige";
      TextView tvGuige = rootView.findViewById(R.id.tv_guige);
      if (tvGuige == null) {
        break missingId;
      }

      missingView = "tvOrderNo";
      TextView tvOrderNo = rootView.findViewById(R.id.tv_order_no);
      if (tvOrderNo == null) {
        break missingId;
      }

      missingView = "tvOriginPrice";
      TextView tvOriginPrice = rootView.findViewById(R.id.tv_origin_price);
      if (tvOriginPrice == null) {
        break missingId;
      }

      missingView = "tvOriginPriceRmb";
      TextView tvOriginPriceRmb = rootView.findViewById(R.id.tv_origin_price_rmb);
      if (tvOriginPriceRmb == null) {
        break missingId;
      }

      missingView = "tvPay";
      TextView tvPay = rootView.findViewById(R.id.tv_pay);
      if (tvPay == null) {
        break missingId;
      }

      missingView = "tvPayAmount";
      TextView tvPayAmount = rootView.findViewById(R.id.tv_pay_amount);
      if (tvPayAmount == null) {
        break missingId;
      }

      missingView = "tvPtAgain";
      TextView tvPtAgain = rootView.findViewById(R.id.tv_pt_again);
      if (tvPtAgain == null) {
        break missingId;
      }

      missingView = "tvRefunding";
      TextView tvRefunding = rootView.findViewById(R.id.tv_refunding);
      if (tvRefunding == null) {
        break missingId;
      }

      missingView = "tvService";
      TextView tvService = rootView.findViewById(R.id.tv_service);
      if (tvService == null) {
        break missingId;
      }

      missingView = "tvShowLogistics";
      TextView tvShowLogistics = rootView.findViewById(R.id.tv_show_logistics);
      if (tvShowLogistics == null) {
        break missingId;
      }

      missingView = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingView = "tvTotalAmount";
      TextView tvTotalAmount = rootView.findViewById(R.id.tv_total_amount);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The LinearLayout cast comes last, so a wrong
      // top-level type throws ClassCastException instead of the missing-view error.
      return new AdapterCtOrderListItemBinding((LinearLayout) rootView, itemContainer, ivCommodity,
          ivCommodityMasking, ivPlatform, llPayCountdown, payCountdown, status, tvConfirmReceipt,
          tvCopy, tvCount, tvDate, tvGuige, tvOrderNo, tvOriginPrice, tvOriginPriceRmb, tvPay,
          tvPayAmount, tvPtAgain, tvRefunding, tvService, tvShowLogistics, tvTitle, tvTotalAmount);
    }
    // Example: with every view present except tv_refunding, missingView was last set to
    // tvRefunding before the break, so the exception message ends in tvRefunding. Views after it
    // in the order are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
