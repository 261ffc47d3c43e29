/*
 * Binds a layout with a LinearLayout root, a background image and two views typed as plain View,
 * each found by ID. inflate creates the tree, and bind confirms all three are present before the
 * private constructor stores them.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;

public final class DialogCtViewAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bg;

  /**
   * Typed as View, so any widget carrying this ID is accepted without a narrower cast, and callers
   * get only View methods such as click listeners.
   */
  @NonNull
  public final View btnLate;

  @NonNull
  public final View btnNow;

  private DialogCtViewAdBinding(@NonNull LinearLayout rootView, @NonNull ImageView bg,
      @NonNull View btnLate, @NonNull View btnNow) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnLate = btnLate;
    this.btnNow = btnNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCtViewAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCtViewAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView below attaches when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ct_view_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCtViewAdBinding bind(@NonNull View rootView) {
    // Set before each lookup, so if bg is found but btn_late is not, the message ends in
    // "btnLate".
    String missingId;
    missingId: {
      missingId = "bg";
      ImageView bg = rootView.findViewById(R.id.bg);
      if (bg == null) {
        break missingId;
      }

      missingId = "btnLate";
      View btnLate = rootView.findViewById(R.id.btn_late);
      if (btnLate == null) {
        break missingId;
      }

      missingId = "btnNow";
      View btnNow = rootView.findViewById(R.id.btn_now);
      if (btnNow == null) {
        break missingId;
      }

      return new DialogCtViewAdBinding((LinearLayout) rootView, bg, btnLate, btnNow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
