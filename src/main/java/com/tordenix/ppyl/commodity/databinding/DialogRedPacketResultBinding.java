/*
 * Collects the six required child views of the dialog_red_packet_result layout under its
 * LinearLayout root: three ImageViews, a TwoSizeTextView and two TextViews. inflate turns the
 * layout into views and hands the root to bind. bind looks up each child in a fixed order and
 * builds the binding only after all six are found; otherwise it throws before any instance exists.
 * The fields are final and set once in the private constructor, so a binding never points at a
 * different view later.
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
import com.tordenix.ppym.widgets.TwoSizeTextView;

public final class DialogRedPacketResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCheckNow;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as the TwoSizeTextView widget from the ppym widgets package. The view with id tv_amount
   * must therefore be that class or a subclass, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final TwoSizeTextView tvAmount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogRedPacketResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivCheckNow, @NonNull ImageView ivClose,
      @NonNull TwoSizeTextView tvAmount, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCheckNow = ivCheckNow;
    this.ivClose = ivClose;
    this.tvAmount = tvAmount;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPacketResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPacketResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_red_packet_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPacketResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String name;
    missingId: {
      id = R.id.iv_bg;
      // name is set before each lookup so that, when a break leaves the block, it still holds the
      // field whose view was missing. For example, if ivBg and ivCheckNow are present but iv_close
      // is not, the exception message ends in ivClose.
      name = "ivBg";
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_check_now;
      name = "ivCheckNow";
      ImageView ivCheckNow = rootView.findViewById(id);
      if (ivCheckNow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      name = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      name = "tvAmount";
      TwoSizeTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      name = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      name = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogRedPacketResultBinding((LinearLayout) rootView, ivBg, ivCheckNow, ivClose,
          tvAmount, tvContent, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
