/*
 * Binds the user_order_layout layout and exposes twelve child views, four of them typed as the
 * project's BadgeText widget, together with the ConstraintLayout root. inflate builds the tree and
 * passes its root to bind, which looks up each child by ID in declaration order. bind throws on
 * the first child it cannot find, so a returned binding always holds all twelve views. The public
 * fields are final and belong to the single tree the binding was created from, so a tree inflated
 * again needs a new binding.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;
import com.tordenix.ppym.widgets.BadgeText;

public final class UserOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout inside the root, separate from rootView. It is found by ID like the
   * other children.
   */
  @NonNull
  public final ConstraintLayout clOrderInfo;

  @NonNull
  public final ImageView ivProceed;

  @NonNull
  public final TextView tvAfterSales;

  @NonNull
  public final TextView tvAllOrders;

  @NonNull
  public final TextView tvOrderText;

  @NonNull
  public final TextView tvPaying;

  /**
   * Typed as the project widget BadgeText, so the layout must declare that class at this ID. A
   * plain TextView there makes the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final BadgeText tvRefundOrderNum;

  @NonNull
  public final TextView tvShipping;

  @NonNull
  public final TextView tvToShip;

  @NonNull
  public final BadgeText tvWaitBuyerConfirmGoodsNum;

  @NonNull
  public final BadgeText tvWaitBuyerPayNum;

  @NonNull
  public final BadgeText tvWaitSellerSendGoodsNum;

  /**
   * Private, so bind is the only way to create a binding, and it calls this only after all twelve
   * lookups return non-null.
   */
  private UserOrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderInfo, @NonNull ImageView ivProceed,
      @NonNull TextView tvAfterSales, @NonNull TextView tvAllOrders, @NonNull TextView tvOrderText,
      @NonNull TextView tvPaying, @NonNull BadgeText tvRefundOrderNum,
      @NonNull TextView tvShipping, @NonNull TextView tvToShip,
      @NonNull BadgeText tvWaitBuyerConfirmGoodsNum, @NonNull BadgeText tvWaitBuyerPayNum,
      @NonNull BadgeText tvWaitSellerSendGoodsNum) {
    this.rootView = rootView;
    this.clOrderInfo = clOrderInfo;
    this.ivProceed = ivProceed;
    this.tvAfterSales = tvAfterSales;
    this.tvAllOrders = tvAllOrders;
    this.tvOrderText = tvOrderText;
    this.tvPaying = tvPaying;
    this.tvRefundOrderNum = tvRefundOrderNum;
    this.tvShipping = tvShipping;
    this.tvToShip = tvToShip;
    this.tvWaitBuyerConfirmGoodsNum = tvWaitBuyerConfirmGoodsNum;
    this.tvWaitBuyerPayNum = tvWaitBuyerPayNum;
    this.tvWaitSellerSendGoodsNum = tvWaitSellerSendGoodsNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses parent only for layout params and returns the
    // layout root, which bind needs. The root is attached afterwards only when attachToParent is
    // true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.user_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView may be any tree whose root is a ConstraintLayout and which contains all twelve IDs;
   * findViewById also matches views nested at any depth.
   */
  @NonNull
  public static UserOrderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingName;
    missingId: {
      // The name is set before each lookup, so that a break carries the name of the view that just
      // failed.
      missingName = "clOrderInfo";
      ConstraintLayout clOrderInfo = rootView.findViewById(R.id.cl_order_info);
      if (clOrderInfo == null) {
        break missingId;
      }

      missingName = "ivProceed";
      ImageView ivProceed = rootView.findViewById(R.id.iv_proceed);
      if (ivProceed == null) {
        break missingId;
      }

      missingName = "tvAfterSales";
      TextView tvAfterSales = rootView.findViewById(R.id.tv_after_sales);
      if (tvAfterSales == null) {
        break missingId;
      }

      missingName = "tvAllOrders";
      TextView tvAllOrders = rootView.findViewById(R.id.tv_all_orders);
      if (tvAllOrders == null) {
        break missingId;
      }

      missingName = "tvOrderText";
      TextView tvOrderText = rootView.findViewById(R.id.tv_order_text);
      if (tvOrderText == null) {
        break missingId;
      }

      missingName = "tvPaying";
      TextView tvPaying = rootView.findViewById(R.id.tv_paying);
      if (tvPaying == null) {
        break missingId;
      }

      missingName = "tvRefundOrderNum";
      BadgeText tvRefundOrderNum = rootView.findViewById(R.id.tv_refund_order_num);
      if (tvRefundOrderNum == null) {
        break missingId;
      }

      missingName = "tvShipping";
      TextView tvShipping = rootView.findViewById(R.id.tv_shipping);
      if (tvShipping == null) {
        break missingId;
      }

      missingName = "tvToShip";
      TextView tvToShip = rootView.findViewById(R.id.tv_to_ship);
      if (tvToShip == null) {
        break missingId;
      }

      missingName = "tvWaitBuyerConfirmGoodsNum";
      // Assigning the generic lookup result to BadgeText is a checked cast, which throws if the
      // view at this ID has another class.
      BadgeText tvWaitBuyerConfirmGoodsNum =
          rootView.findViewById(R.id.tv_wait_buyer_confirm_goods_num);
      if (tvWaitBuyerConfirmGoodsNum == null) {
        break missingId;
      }

      missingName = "tvWaitBuyerPayNum";
      BadgeText tvWaitBuyerPayNum = rootView.findViewById(R.id.tv_wait_buyer_pay_num);
      if (tvWaitBuyerPayNum == null) {
        break missingId;
      }

      missingName = "tvWaitSellerSendGoodsNum";
      BadgeText tvWaitSellerSendGoodsNum =
          rootView.findViewById(R.id.tv_wait_seller_send_goods_num);
      if (tvWaitSellerSendGoodsNum == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Several are TextView or BadgeText,
      // so a swap between two views of the same type would compile and silently bind the wrong
      // view.
      return new UserOrderLayoutBinding((ConstraintLayout) rootView, clOrderInfo, ivProceed,
          tvAfterSales, tvAllOrders, tvOrderText, tvPaying, tvRefundOrderNum, tvShipping, tvToShip,
          tvWaitBuyerConfirmGoodsNum, tvWaitBuyerPayNum, tvWaitSellerSendGoodsNum);
    }
    // Reached only through a break. If tv_paying were absent, every earlier lookup would succeed
    // and the message would read "Missing required view with ID: tvPaying". The later lookups
    // never run, so only the first missing view is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
