/*
 * Binds a small layout with a LinearLayout root and two text views, cancelBtn and openBtn, looked
 * up by ID. inflate creates the tree and bind checks it, returning a binding only when both views
 * exist.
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

public final class DialogAutoJoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView openBtn;

  private DialogAutoJoinBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView openBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.openBtn = openBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout parameters here; addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_auto_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoJoinBinding bind(@NonNull View rootView) {
    // Each view's name is set just before its lookup, so the exception names the first absent one,
    // and cancelBtn is checked before openBtn.
    String missingId;
    missingId: {
      missingId = "cancelBtn";
      TextView cancelBtn = rootView.findViewById(R.id.cancel_btn);
      if (cancelBtn == null) {
        break missingId;
      }

      missingId = "openBtn";
      TextView openBtn = rootView.findViewById(R.id.open_btn);
      if (openBtn == null) {
        break missingId;
      }

      return new DialogAutoJoinBinding((LinearLayout) rootView, cancelBtn, openBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
