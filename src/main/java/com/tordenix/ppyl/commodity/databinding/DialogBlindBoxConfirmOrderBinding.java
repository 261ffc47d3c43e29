/*
 * Binds a layout with a LinearLayout root, a close image and five text views fetched by ID.
 * inflate turns the layout resource into a view tree and bind checks each child, so a binding
 * object exists only when all six views were found.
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

public final class DialogBlindBoxConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalAmount;

  private DialogBlindBoxConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvConfirm, @NonNull TextView tvNum,
      @NonNull TextView tvOrderAmount, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvNum = tvNum;
    this.tvOrderAmount = tvOrderAmount;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlindBoxConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlindBoxConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_blind_box_confirm_order, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlindBoxConfirmOrderBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up. Lookups run ivClose, tvConfirm, tvNum,
    // tvOrderAmount, tvTitle, tvTotalAmount, so with tv_num missing the first two succeed and the
    // message ends in "tvNum" even if later views are missing too.
    String missingId;
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      missingId = "tvOrderAmount";
      TextView tvOrderAmount = rootView.findViewById(R.id.tv_order_amount);
      if (tvOrderAmount == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvTotalAmount";
      TextView tvTotalAmount = rootView.findViewById(R.id.tv_total_amount);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // All six checks passed; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new DialogBlindBoxConfirmOrderBinding((LinearLayout) rootView, ivClose, tvConfirm,
          tvNum, tvOrderAmount, tvTitle, tvTotalAmount);
    }
    // Reached only through a break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
