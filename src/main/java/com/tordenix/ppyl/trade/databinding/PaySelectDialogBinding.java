/*
 * Inflates a layout rooted in a ConstraintLayout and keeps final references to ten views inside
 * it: three CheckedTextViews, a nested ConstraintLayout, four TextViews and two ImageViews. Both
 * inflate overloads lead to bind, which resolves the ten in declaration order and hands them to
 * the private constructor only when all exist. A single absent view stops the sequence and raises
 * NullPointerException naming its field, so callers either get a complete binding or none.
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

public final class PaySelectDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * aliPay, changeCheck and wxPay are held as CheckedTextView, so callers can read or set their
   * checked state without casting.
   */
  @NonNull
  public final CheckedTextView aliPay;

  @NonNull
  public final CheckedTextView changeCheck;

  @NonNull
  public final ConstraintLayout changePay;

  @NonNull
  public final TextView changeSubtitle;

  @NonNull
  public final TextView changeTitle;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final CheckedTextView wxPay;

  /**
   * Several parameters share a type, such as the three CheckedTextViews and four TextViews, so a
   * positional swap here or in bind compiles yet binds a field to the wrong view.
   */
  private PaySelectDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView aliPay, @NonNull CheckedTextView changeCheck,
      @NonNull ConstraintLayout changePay, @NonNull TextView changeSubtitle,
      @NonNull TextView changeTitle, @NonNull ImageView close, @NonNull ImageView icon,
      @NonNull TextView submit, @NonNull TextView title, @NonNull CheckedTextView wxPay) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.changeCheck = changeCheck;
    this.changePay = changePay;
    this.changeSubtitle = changeSubtitle;
    this.changeTitle = changeTitle;
    this.close = close;
    this.icon = icon;
    this.submit = submit;
    this.title = title;
    this.wxPay = wxPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaySelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root returned has no parent and no container-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaySelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; when attachToParent is true, parent must be non-null for addView
    // below to succeed.
    View root = inflater.inflate(R.layout.pay_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaySelectDialogBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first so a failed lookup can report it.
    String missingId;
    missingId: {
      missingId = "aliPay";
      CheckedTextView aliPay = rootView.findViewById(R.id.ali_pay);
      if (aliPay == null) {
        break missingId;
      }

      missingId = "changeCheck";
      CheckedTextView changeCheck = rootView.findViewById(R.id.change_check);
      if (changeCheck == null) {
        break missingId;
      }

      missingId = "changePay";
      // findViewById casts to the variable's type, so the view with this id has to be a
      // ConstraintLayout or this line throws ClassCastException.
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

      missingId = "close";
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingId = "icon";
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "submit";
      TextView submit = rootView.findViewById(R.id.submit);
      if (submit == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "wxPay";
      CheckedTextView wxPay = rootView.findViewById(R.id.wx_pay);
      if (wxPay == null) {
        break missingId;
      }

      // Casting rootView here, after the ten lookups, means a root of the wrong class shows up as
      // ClassCastException rather than as a missing view.
      return new PaySelectDialogBinding((ConstraintLayout) rootView, aliPay, changeCheck, changePay,
          changeSubtitle, changeTitle, close, icon, submit, title, wxPay);
    }
    // Only the earliest absence in lookup order is reported: if close and title are both missing,
    // the message ends in close, and title is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
