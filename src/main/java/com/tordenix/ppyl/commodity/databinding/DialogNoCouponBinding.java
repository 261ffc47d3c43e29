/*
 * Binds a layout whose LinearLayout root holds two text views, tvConfirm and tvDontRemind, found
 * by ID. inflate builds the tree from the layout resource and passes it to bind, which returns a
 * binding only when both views exist.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;

public final class DialogNoCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDontRemind;

  private DialogNoCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView tvConfirm,
      @NonNull TextView tvDontRemind) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvDontRemind = tvDontRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout parameters; attaching is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_no_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoCouponBinding bind(@NonNull View rootView) {
    // Records the name of each view before its lookup, so the exception names tvConfirm when both
    // are missing.
    String missingId;
    missingId: {
      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingId = "tvDontRemind";
      TextView tvDontRemind = rootView.findViewById(R.id.tv_dont_remind);
      if (tvDontRemind == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogNoCouponBinding((LinearLayout) rootView, tvConfirm, tvDontRemind);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
