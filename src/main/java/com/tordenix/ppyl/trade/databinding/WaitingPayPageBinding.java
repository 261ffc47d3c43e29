/*
 * Inflates a layout rooted in a ConstraintLayout and keeps final references to fifteen views
 * inside it, among them three CheckedTextViews, two plain Views, seven TextViews, a nested
 * ConstraintLayout and a SimpleTitleBar. Both inflate overloads hand the inflated root to bind,
 * which looks up all fifteen in declaration order. Only when every lookup succeeds does bind call
 * the private constructor; the first absent view stops the sequence with a NullPointerException
 * that names its field. Callers then work with the public fields and getRoot of one fully
 * populated instance.
 */
package com.tordenix.ppyl.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.trade.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class WaitingPayPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView aliPay;

  /**
   * Held as plain View, so any view class under this id satisfies the lookup; the same goes for
   * wxPayDivider.
   */
  @NonNull
  public final View aliPayDivider;

  @NonNull
  public final TextView amount;

  /**
   * changeCheck, aliPay and wxPay are CheckedTextViews, so their checked state is reachable
   * without a cast.
   */
  @NonNull
  public final CheckedTextView changeCheck;

  @NonNull
  public final ConstraintLayout changePay;

  @NonNull
  public final TextView changeSubtitle;

  @NonNull
  public final TextView changeTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView surplus;

  @NonNull
  public final TextView tips;

  @NonNull
  public final SimpleTitleBar titleBar;

  @NonNull
  public final CheckedTextView wxPay;

  @NonNull
  public final View wxPayDivider;

  /**
   * Seven parameters are TextViews passed by position, so an argument order in bind that differs
   * from this signature still compiles and binds fields to the wrong views.
   */
  private WaitingPayPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView aliPay, @NonNull View aliPayDivider, @NonNull TextView amount,
      @NonNull CheckedTextView changeCheck, @NonNull ConstraintLayout changePay,
      @NonNull TextView changeSubtitle, @NonNull TextView changeTitle, @NonNull ImageView icon,
      @NonNull TextView orderNo, @NonNull TextView submit, @NonNull TextView surplus,
      @NonNull TextView tips, @NonNull SimpleTitleBar titleBar, @NonNull CheckedTextView wxPay,
      @NonNull View wxPayDivider) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.aliPayDivider = aliPayDivider;
    this.amount = amount;
    this.changeCheck = changeCheck;
    this.changePay = changePay;
    this.changeSubtitle = changeSubtitle;
    this.changeTitle = changeTitle;
    this.icon = icon;
    this.orderNo = orderNo;
    this.submit = submit;
    this.surplus = surplus;
    this.tips = tips;
    this.titleBar = titleBar;
    this.wxPay = wxPay;
    this.wxPayDivider = wxPayDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitingPayPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is detached and lacks container-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitingPayPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching happens below through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.waiting_pay_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitingPayPageBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first so a failed lookup can report it.
    String missingId;
    missingId: {
      missingId = "aliPay";
      CheckedTextView aliPay = rootView.findViewById(R.id.ali_pay);
      if (aliPay == null) {
        break missingId;
      }

      missingId = "aliPayDivider";
      View aliPayDivider = rootView.findViewById(R.id.ali_pay_divider);
      if (aliPayDivider == null) {
        break missingId;
      }

      missingId = "amount";
      TextView amount = rootView.findViewById(R.id.amount);
      if (amount == null) {
        break missingId;
      }

      missingId = "changeCheck";
      CheckedTextView changeCheck = rootView.findViewById(R.id.change_check);
      if (changeCheck == null) {
        break missingId;
      }

      missingId = "changePay";
      // This view must be a ConstraintLayout, because findViewById casts to the variable's type
      // and throws ClassCastException for any other class.
      ConstraintLayout changePay = rootView.findViewById(R.id.change_pay);
      if (changePay == null) {
        break missingId;
      }

      missingId = "changeSubtitle";
      TextView changeSubtitle = rootView.findViewById(R.id.change_subtitle);
      if (changeSubtitle == null) {
        break missingId;
      }

      missingId = "changeTitle";
      TextView changeTitle = rootView.findViewById(R.id.change_title);
      if (changeTitle == null) {
        break missingId;
      }

      missingId = "icon";
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "orderNo";
      TextView orderNo = rootView.findViewById(R.id.orderNo);
      if (orderNo == null) {
        break missingId;
      }

      missingId = "submit";
      TextView submit = rootView.findViewById(R.id.submit);
      if (submit == null) {
        break missingId;
      }

      missingId = "surplus";
      TextView surplus = rootView.findViewById(R.id.surplus);
      if (surplus == null) {
        break missingId;
      }

      missingId = "tips";
      TextView tips = rootView.findViewById(R.id.tips);
      if (tips == null) {
        break missingId;
      }

      missingId = "titleBar";
      SimpleTitleBar titleBar = rootView.findViewById(R.id.title_Bar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "wxPay";
      CheckedTextView wxPay = rootView.findViewById(R.id.wx_pay);
      if (wxPay == null) {
        break missingId;
      }

      missingId = "wxPayDivider";
      View wxPayDivider = rootView.findViewById(R.id.wx_pay_divider);
      if (wxPayDivider == null) {
        break missingId;
      }

      // The root cast happens only after all fifteen lookups, so a root that is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-view message.
      return new WaitingPayPageBinding((ConstraintLayout) rootView, aliPay, aliPayDivider, amount,
          changeCheck, changePay, changeSubtitle, changeTitle, icon, orderNo, submit, surplus, tips,
          titleBar, wxPay, wxPayDivider);
    }
    // With surplus and tips both absent, the ten lookups before surplus pass, the message ends in
    // surplus, and tips is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
