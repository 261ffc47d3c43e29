/*
 * Inflates the activity_order_detail2 layout and gathers typed references to its views into one
 * immutable object, so callers reach each view through a field instead of repeated lookups.
 * Control runs from either inflate overload through the three-argument inflate to bind. bind looks
 * up every child view by its resource id and only then calls the private constructor. A missing
 * view stops binding with a NullPointerException that names it, so any binding that exists has
 * every field set. The object holds nothing beyond these final references and does no work after
 * construction.
 */
package com.tordenix.ppyl.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.order.R;
import com.tordenix.ppym.widgets.CountDownView;
import com.tordenix.ppym.widgets.RoundImageView;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

/**
 * Can only be obtained through inflate or bind, because the constructor is private. Each instance
 * belongs to one inflated view tree and keeps pointing at those same views for its whole life.
 */
public final class ActivityOrderDetail2Binding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. bind stores the very view it was given,
   * cast to LinearLayout, so getRoot hands back that same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set once in the constructor. None is null, because bind
   * reaches the constructor only after every lookup has returned a view.
   */
  @NonNull
  public final FrameLayout dividerLine;

  @NonNull
  public final RoundImageView ivCommodity;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llPayCountdown;

  @NonNull
  public final LinearLayout llService;

  /**
   * Typed as the widgets package's CountDownView rather than a platform view, so the view under
   * pay_countdown must be of that class or bind fails with a ClassCastException.
   */
  @NonNull
  public final CountDownView payCountdown;

  @NonNull
  public final SimpleTitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvConfirmReceipt;

  @NonNull
  public final TextView tvCopyOrderId;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvEndPrice;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvGuige;

  @NonNull
  public final TextView tvHjText;

  @NonNull
  public final TextView tvItemNum;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvItemTotalPrice;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPsfs;

  @NonNull
  public final TextView tvPsfsText;

  @NonNull
  public final TextView tvPtAgain;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvRefundStatus;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkText;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvShowLogistics;

  @NonNull
  public final TextView tvSpzjText;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalRmb;

  @NonNull
  public final TextView tvUrge;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this, passing the views in exactly the order of the parameters. Since most of
   * them share the TextView type, swapping two arguments would still compile yet wire each field
   * to the other's view. The parameter list, the field list and the call in bind must therefore
   * change together.
   */
  private ActivityOrderDetail2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout dividerLine, @NonNull RoundImageView ivCommodity,
      @NonNull ImageView ivShop, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llPayCountdown, @NonNull LinearLayout llService,
      @NonNull CountDownView payCountdown, @NonNull SimpleTitleBar titleBar,
      @NonNull TextView tvAddress, @NonNull TextView tvCancelOrder,
      @NonNull TextView tvConfirmReceipt, @NonNull TextView tvCopyOrderId,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDeliveryTime,
      @NonNull TextView tvEndPrice, @NonNull TextView tvFinishTime, @NonNull TextView tvGuige,
      @NonNull TextView tvHjText, @NonNull TextView tvItemNum, @NonNull TextView tvItemTitle,
      @NonNull TextView tvItemTotalPrice, @NonNull TextView tvMobile, @NonNull TextView tvOrderId,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvPay, @NonNull TextView tvPayTime,
      @NonNull TextView tvPsfs, @NonNull TextView tvPsfsText, @NonNull TextView tvPtAgain,
      @NonNull TextView tvRefund, @NonNull TextView tvRefundStatus, @NonNull TextView tvRemark,
      @NonNull TextView tvRemarkText, @NonNull TextView tvRmb, @NonNull TextView tvShop,
      @NonNull TextView tvShowLogistics, @NonNull TextView tvSpzjText, @NonNull TextView tvStatus,
      @NonNull TextView tvTotalNum, @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalRmb,
      @NonNull TextView tvUrge, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.ivCommodity = ivCommodity;
    this.ivShop = ivShop;
    this.ivStatus = ivStatus;
    this.llPayCountdown = llPayCountdown;
    this.llService = llService;
    this.payCountdown = payCountdown;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvCancelOrder = tvCancelOrder;
    this.tvConfirmReceipt = tvConfirmReceipt;
    this.tvCopyOrderId = tvCopyOrderId;
    this.tvCreateTime = tvCreateTime;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvEndPrice = tvEndPrice;
    this.tvFinishTime = tvFinishTime;
    this.tvGuige = tvGuige;
    this.tvHjText = tvHjText;
    this.tvItemNum = tvItemNum;
    this.tvItemTitle = tvItemTitle;
    this.tvItemTotalPrice = tvItemTotalPrice;
    this.tvMobile = tvMobile;
    this.tvOrderId = tvOrderId;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPay = tvPay;
    this.tvPayTime = tvPayTime;
    this.tvPsfs = tvPsfs;
    this.tvPsfsText = tvPsfsText;
    this.tvPtAgain = tvPtAgain;
    this.tvRefund = tvRefund;
    this.tvRefundStatus = tvRefundStatus;
    this.tvRemark = tvRemark;
    this.tvRemarkText = tvRemarkText;
    this.tvRmb = tvRmb;
    this.tvShop = tvShop;
    this.tvShowLogistics = tvShowLogistics;
    this.tvSpzjText = tvSpzjText;
    this.tvStatus = tvStatus;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalRmb = tvTotalRmb;
    this.tvUrge = tvUrge;
    this.tvUserName = tvUserName;
  }

  /**
   * Satisfies ViewBinding by returning the layout's top view, narrowed to LinearLayout so callers
   * can use it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the layout is inflated detached. With no parent to build them from, the
   * top view's XML layout_ attributes are not turned into LayoutParams.
   */
  @NonNull
  public static ActivityOrderDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and hands the result to bind. parent may be null only when attachToParent
   * is false, because with true the method calls parent.addView on it directly.
   */
  @NonNull
  public static ActivityOrderDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent still supplies the right LayoutParams type for the root. The
    // inflater then returns the layout's own top view instead of parent, which is the view bind
    // needs as its starting point.
    View root = inflater.inflate(R.layout.activity_order_detail2, parent, false);
    // Attaching is done by hand after inflation, so in both cases root is the inflated top view,
    // carrying LayoutParams built from parent above.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view fails this call even though root may
    // already sit inside parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the ids below, including a root inflated elsewhere.
   * findViewById checks the view itself and then its descendants and returns the first match, so
   * if an id appears twice, the first view found is the one bound.
   */
  @NonNull
  public static ActivityOrderDetail2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its field name.
    String missingView;
    // The labeled block lets each failed lookup jump past the return straight to the throw.
    // missingView is rewritten before every lookup, so at the break it holds the name of the
    // lookup that just failed.
    missingId: {
      missingView = "dividerLine";
      // Lookups run in field order, so when several views are missing only the first in this order
      // is reported and the rest are never checked.
      FrameLayout dividerLine = rootView.findViewById(R.id.divider_line);
      if (dividerLine == null) {
        break missingId;
      }

      missingView = "ivCommodity";
      RoundImageView ivCommodity = rootView.findViewById(R.id.iv_commodity);
      if (ivCommodity == null) {
        break missingId;
      }

      missingView = "ivShop";
      ImageView ivShop = rootView.findViewById(R.id.iv_shop);
      if (ivShop == null) {
        break missingId;
      }

      missingView = "ivStatus";
      ImageView ivStatus = rootView.findViewById(R.id.iv_status);
      if (ivStatus == null) {
        break missingId;
      }

      missingView = "llPayCountdown";
      LinearLayout llPayCountdown = rootView.findViewById(R.id.ll_pay_countdown);
      if (llPayCountdown == null) {
        break missingId;
      }

      missingView = "llService";
      LinearLayout llService = rootView.findViewById(R.id.ll_service);
      if (llService == null) {
        break missingId;
      }

      missingView = "payCountdown";
      CountDownView payCountdown = rootView.findViewById(R.id.pay_countdown);
      if (payCountdown == null) {
        break missingId;
      }

      missingView = "titleBar";
      SimpleTitleBar titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      missingView = "tvAddress";
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingView = "tvCancelOrder";
      TextView tvCancelOrder = rootView.findViewById(R.id.tv_cancel_order);
      if (tvCancelOrder == null) {
        break missingId;
      }

      missingView = "tvConfirmReceipt";
      TextView tvConfirmReceipt = rootView.findViewById(R.id.tv_confirm_receipt);
      if (tvConfirmReceipt == null) {
        break missingId;
      }

      missingView = "tvCopyOrderId";
      TextView tvCopyOrderId = rootView.findViewById(R.id.tv_copy_order_id);
      if (tvCopyOrderId == null) {
        break missingId;
      }

      missingView = "tvCreateTime";
      TextView tvCreateTime = rootView.findViewById(R.id.tv_create_time);
      if (tvCreateTime == null) {
        break missingId;
      }

      missingView = "tvDeliveryTime";
      TextView tvDeliveryTime = rootView.findViewById(R.id.tv_delivery_time);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      missingView = "tvEndPrice";
      TextView tvEndPrice = rootView.findViewById(R.id.tv_end_price);
      if (tvEndPrice == null) {
        break missingId;
      }

      missingView = "tvFinishTime";
      TextView tvFinishTime = rootView.findViewById(R.id.tv_finish_time);
      if (tvFinishTime == null) {
        break missingId;
      }

      missingView = "tvGuige";
      TextView tvGuige = rootView.findViewById(R.id.tv_guige);
      if (tvGuige == null) {
        break missingId;
      }

      missingView = "tvHjText";
      TextView tvHjText = rootView.findViewById(R.id.tv_hj_text);
      if (tvHjText == null) {
        break missingId;
      }

      missingView = "tvItemNum";
      TextView tvItemNum = rootView.findViewById(R.id.tv_item_num);
      if (tvItemNum == null) {
        break missingId;
      }

      missingView = "tvItemTitle";
      TextView tvItemTitle = rootView.findViewById(R.id.tv_item_title);
      if (tvItemTitle == null) {
        break missingId;
      }

      missingView = "tvItemTotalPrice";
      TextView tvItemTotalPrice = rootView.findViewById(R.id.tv_item_total_price);
      if (tvItemTotalPrice == null) {
        break missingId;
      }

      missingView = "tvMobile";
      TextView tvMobile = rootView.findViewById(R.id.tv_mobile);
      if (tvMobile == null) {
        break missingId;
      }

      missingView = "tvOrderId";
      TextView tvOrderId = rootView.findViewById(R.id.tv_order_id);
      if (tvOrderId == null) {
        break missingId;
      }

      missingView = "tvOriginPrice";
      TextView tvOriginPrice = rootView.findViewById(R.id.tv_origin_price);
      if (tvOriginPrice == null) {
        break missingId;
      }

      missingView = "tvPay";
      TextView tvPay = rootView.findViewById(R.id.tv_pay);
      if (tvPay == null) {
        break missingId;
      }

      missingView = "tvPayTime";
      TextView tvPayTime = rootView.findViewById(R.id.tv_pay_time);
      if (tvPayTime == null) {
        break missingId;
      }

      missingView = "tvPsfs";
      TextView tvPsfs = rootView.findViewById(R.id.tv_psfs);
      if (tvPsfs == null) {
        break missingId;
      }

      missingView = "tvPsfsText";
      TextView tvPsfsText = rootView.findViewById(R.id.tv_psfs_text);
      if (tvPsfsText == null) {
        break missingId;
      }

      missingView = "tvPtAgain";
      TextView tvPtAgain = rootView.findViewById(R.id.tv_pt_again);
      if (tvPtAgain == null) {
        break missingId;
      }

      missingView = "tvRefund";
      TextView tvRefund = rootView.findViewById(R.id.tv_refund);
      if (tvRefund == null) {
        break missingId;
      }

      missingView = "tvRefundStatus";
      TextView tvRefundStatus = rootView.findViewById(R.id.tv_refund_status);
      if (tvRefundStatus == null) {
        break missingId;
      }

      missingView = "tvRemark";
      TextView tvRemark = rootView.findViewById(R.id.tv_remark);
      if (tvRemark == null) {
        break missingId;
      }

      missingView = "tvRemarkText";
      TextView tvRemarkText = rootView.findViewById(R.id.tv_remark_text);
      if (tvRemarkText == null) {
        break missingId;
      }

      missingView = "tvRmb";
      TextView tvRmb = rootView.findViewById(R.id.tv_rmb);
      if (tvRmb == null) {
        break missingId;
      }

      missingView = "tvShop";
      TextView tvShop = rootView.findViewById(R.id.tv_shop);
      if (tvShop == null) {
        break missingId;
      }

      missingView = "tvShowLogistics";
      TextView tvShowLogistics = rootView.findViewById(R.id.tv_show_logistics);
      if (tvShowLogistics == null) {
        break missingId;
      }

      missingView = "tvSpzjText";
      TextView tvSpzjText = rootView.findViewById(R.id.tv_spzj_text);
      if (tvSpzjText == null) {
        break missingId;
      }

      missingView = "tvStatus";
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      missingView = "tvTotalNum";
      TextView tvTotalNum = rootView.findViewById(R.id.tv_total_num);
      if (tvTotalNum == null) {
        break missingId;
      }

      missingView = "tvTotalPrice";
      TextView tvTotalPrice = rootView.findViewById(R.id.tv_total_price);
      if (tvTotalPrice == null) {
        break missingId;
      }

      missingView = "tvTotalRmb";
      TextView tvTotalRmb = rootView.findViewById(R.id.tv_total_rmb);
      if (tvTotalRmb == null) {
        break missingId;
      }

      missingView = "tvUrge";
      TextView tvUrge = rootView.findViewById(R.id.tv_urge);
      if (tvUrge == null) {
        break missingId;
      }

      missingView = "tvUserName";
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast assumes the layout's top view is a
      // LinearLayout and throws ClassCastException otherwise, after all the child lookups have
      // already succeeded.
      return new ActivityOrderDetail2Binding((LinearLayout) rootView, dividerLine, ivCommodity,
          ivShop, ivStatus, llPayCountdown, llService, payCountdown, titleBar, tvAddress,
          tvCancelOrder, tvConfirmReceipt, tvCopyOrderId, tvCreateTime, tvDeliveryTime, tvEndPrice,
          tvFinishTime, tvGuige, tvHjText, tvItemNum, tvItemTitle, tvItemTotalPrice, tvMobile,
          tvOrderId, tvOriginPrice, tvPay, tvPayTime, tvPsfs, tvPsfsText, tvPtAgain, tvRefund,
          tvRefundStatus, tvRemark, tvRemarkText, tvRmb, tvShop, tvShowLogistics, tvSpzjText,
          tvStatus, tvTotalNum, tvTotalPrice, tvTotalRmb, tvUrge, tvUserName);
    }
    // Example: if tv_guige is absent but every earlier id is found, missingView was last set to
    // tvGuige. The message then reads "Missing required view with ID: tvGuige", using the field
    // name rather than the resource name tv_guige.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
