/*
 * Gives typed access to the six child views of the dialog_fans_set_wx layout under a LinearLayout
 * root: a RelativeLayout, an EditText, two ImageViews and two TextViews. inflate inflates the
 * layout and calls bind, and bind can also take a tree inflated elsewhere. Each child is found by
 * ID in a fixed order, and the first missing one aborts with a NullPointerException carrying its
 * field name.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

public final class DialogFansSetWxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RelativeLayout, not a button widget; the view at add_btn must be of that type, or assigning
   * it in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout addBtn;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final TextView tvCourse;

  /**
   * Private, so each instance holds six views that bind has already checked for null.
   */
  private DialogFansSetWxBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addBtn, @NonNull EditText et, @NonNull ImageView ivAdd,
      @NonNull ImageView ivQr, @NonNull TextView sureBtn, @NonNull TextView tvCourse) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.et = et;
    this.ivAdd = ivAdd;
    this.ivQr = ivQr;
    this.sureBtn = sureBtn;
    this.tvCourse = tvCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFansSetWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFansSetWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached unless attachToParent is true, in which case parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fans_set_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFansSetWxBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // Example: with et, iv_add and iv_qr present but add_btn missing, the very first check breaks
    // and the message names addBtn, since the others are checked later.
    missingId: {
      missingId = "addBtn";
      RelativeLayout addBtn = rootView.findViewById(R.id.add_btn);
      if (addBtn == null) {
        break missingId;
      }

      missingId = "et";
      EditText et = rootView.findViewById(R.id.et);
      if (et == null) {
        break missingId;
      }

      missingId = "ivAdd";
      ImageView ivAdd = rootView.findViewById(R.id.iv_add);
      if (ivAdd == null) {
        break missingId;
      }

      missingId = "ivQr";
      ImageView ivQr = rootView.findViewById(R.id.iv_qr);
      if (ivQr == null) {
        break missingId;
      }

      missingId = "sureBtn";
      TextView sureBtn = rootView.findViewById(R.id.sure_btn);
      if (sureBtn == null) {
        break missingId;
      }

      missingId = "tvCourse";
      TextView tvCourse = rootView.findViewById(R.id.tv_course);
      if (tvCourse == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogFansSetWxBinding((LinearLayout) rootView, addBtn, et, ivAdd, ivQr, sureBtn,
          tvCourse);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
