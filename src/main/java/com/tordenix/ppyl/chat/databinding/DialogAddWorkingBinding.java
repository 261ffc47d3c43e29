/*
 * Binds the dialog_add_working layout: a LinearLayout root holding one EditText and two TextViews
 * found under et_add_working, tv_cancel and tv_sure. bind checks the three ids in that order and
 * builds the instance only once all of them resolve, so every public field is non-null after
 * construction.
 */
package com.tordenix.ppyl.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.chat.R;

public final class DialogAddWorkingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddWorking;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * Arguments arrive in the order bind finds them; the constructor just stores them and does no
   * checking of its own.
   */
  private DialogAddWorkingBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddWorking,
      @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etAddWorking = etAddWorking;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddWorkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddWorkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_working, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddWorkingBinding bind(@NonNull View rootView) {
    // Fails with the name of the first required view that is missing.
    String missingId;
    missingId: {
      // findViewById searches rootView and its descendants, so these views may sit at any depth
      // under the root.
      EditText etAddWorking = (EditText) rootView.findViewById(R.id.et_add_working);
      if (etAddWorking == null) {
        missingId = "etAddWorking";
        break missingId;
      }

      TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        missingId = "tvCancel";
        break missingId;
      }

      // Check order fixes which name is reported: if tv_cancel and tv_sure are both absent, the
      // message names only tvCancel.
      TextView tvSure = (TextView) rootView.findViewById(R.id.tv_sure);
      if (tvSure == null) {
        missingId = "tvSure";
        break missingId;
      }

      return new DialogAddWorkingBinding((LinearLayout) rootView, etAddWorking, tvCancel, tvSure);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
