/*
 * Gives typed access to a layout rooted at a LinearLayout with eleven required children, among
 * them a CheckBox, an EditText and a SimpleTitleBar. inflate builds the tree and passes it to
 * bind. bind searches for each child by ID in declared order and constructs the binding only if
 * every one is present, so callers can use any field without null checks.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class ActivityCustomizeInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlTip;

  /**
   * Typed as SimpleTitleBar, so the view under R.id.title must be that class or a subclass.
   * Because findViewById's return type is generic, a mismatch fails as ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final SimpleTitleBar title;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPayNum;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTip;

  /**
   * Private; bind supplies the root and all eleven views after confirming that each one is
   * non-null.
   */
  private ActivityCustomizeInvitationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAgreement, @NonNull EditText etCode, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlTip, @NonNull SimpleTitleBar title, @NonNull TextView tvBuyNow,
      @NonNull TextView tvDiscount, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPayNum,
      @NonNull TextView tvRule, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.etCode = etCode;
    this.ivClose = ivClose;
    this.rlTip = rlTip;
    this.title = title;
    this.tvBuyNow = tvBuyNow;
    this.tvDiscount = tvDiscount;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPayNum = tvPayNum;
    this.tvRule = tvRule;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomizeInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomizeInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own LinearLayout root, which the cast
    // in bind depends on. A given parent only provides layout params.
    View root = inflater.inflate(R.layout.activity_customize_invitation_code, parent, false);
    // A null parent with attachToParent true throws NullPointerException here. Otherwise the root
    // is attached before bind, and it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomizeInvitationCodeBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    String missingId;
    // The labeled block exits on the first null. If rl_tip were absent, cbAgreement, etCode and
    // ivClose resolve, missingId becomes rlTip, and the throw reports rlTip.
    missingId: {
      missingId = "cbAgreement";
      CheckBox cbAgreement = rootView.findViewById(R.id.cb_agreement);
      if (cbAgreement == null) {
        break missingId;
      }

      missingId = "etCode";
      EditText etCode = rootView.findViewById(R.id.et_code);
      if (etCode == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "rlTip";
      RelativeLayout rlTip = rootView.findViewById(R.id.rl_tip);
      if (rlTip == null) {
        break missingId;
      }

      missingId = "title";
      // The field name title matches its ID here, so a miss is reported simply as title.
      SimpleTitleBar title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvBuyNow";
      TextView tvBuyNow = rootView.findViewById(R.id.tv_buy_now);
      if (tvBuyNow == null) {
        break missingId;
      }

      missingId = "tvDiscount";
      TextView tvDiscount = rootView.findViewById(R.id.tv_discount);
      if (tvDiscount == null) {
        break missingId;
      }

      missingId = "tvOriginalPrice";
      TextView tvOriginalPrice = rootView.findViewById(R.id.tv_original_price);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      missingId = "tvPayNum";
      TextView tvPayNum = rootView.findViewById(R.id.tv_pay_num);
      if (tvPayNum == null) {
        break missingId;
      }

      missingId = "tvRule";
      TextView tvRule = rootView.findViewById(R.id.tv_rule);
      if (tvRule == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      // Every child resolved; the cast still throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityCustomizeInvitationCodeBinding((LinearLayout) rootView, cbAgreement, etCode,
          ivClose, rlTip, title, tvBuyNow, tvDiscount, tvOriginalPrice, tvPayNum, tvRule, tvTip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
