/*
 * Binds a layout rooted at a ConstraintLayout with five required children: one EditText, one
 * ImageView and three TextViews. Either inflate overload produces the tree and passes its root to
 * bind. bind looks up the children in declared order and returns a binding only if none is
 * missing. getRoot then hands back that same root for the caller to display.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvPassTitle;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind is the sole caller, so all six references are non-null once an instance exists.
   */
  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPass, @NonNull ImageView ivBack, @NonNull TextView tvPassTitle,
      @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etPass = etPass;
    this.ivBack = ivBack;
    this.tvPassTitle = tvPassTitle;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout's own root. With true it would be
    // the parent, and the cast in bind would no longer match.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    String missingId;
    // A null from any lookup jumps to the throw below. For example, a layout without tv_pass_title
    // fails after etPass and ivBack are found, and the exception reports tvPassTitle.
    missingId: {
      missingId = "etPass";
      EditText etPass = rootView.findViewById(R.id.et_pass);
      if (etPass == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "tvPassTitle";
      TextView tvPassTitle = rootView.findViewById(R.id.tv_pass_title);
      if (tvPassTitle == null) {
        break missingId;
      }

      missingId = "tvSure";
      TextView tvSure = rootView.findViewById(R.id.tv_sure);
      if (tvSure == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must still be a ConstraintLayout
      // for the cast to pass.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, etPass, ivBack,
          tvPassTitle, tvSure, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
