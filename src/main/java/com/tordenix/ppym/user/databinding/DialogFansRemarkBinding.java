/*
 * Binds the dialog_fans_remark layout: a ConstraintLayout root with two TextViews, btnCancel and
 * btnConfirm, and one EditText, et. inflate creates the tree and calls bind, which finds each view
 * by ID and throws on the first one absent.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

public final class DialogFansRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the view at btn_cancel must be a TextView or a subclass; any other type
   * throws ClassCastException when assigned in bind.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText et;

  private DialogFansRemarkBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull EditText et) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.et = et;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFansRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFansRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater so the layout root is returned; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fans_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFansRemarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // Example: if btn_confirm is missing, btnCancel is found first and the exception names
    // btnConfirm; et is never searched for.
    missingId: {
      missingId = "btnCancel";
      TextView btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "btnConfirm";
      TextView btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = "et";
      EditText et = rootView.findViewById(R.id.et);
      if (et == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogFansRemarkBinding((ConstraintLayout) rootView, btnCancel, btnConfirm, et);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
