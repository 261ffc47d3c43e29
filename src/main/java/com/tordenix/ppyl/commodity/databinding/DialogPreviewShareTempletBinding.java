/*
 * Binds a layout with a LinearLayout root, a close image and two text views located by ID. Either
 * inflate overload builds the tree and calls bind, which checks the three children in order and
 * only then stores them with the root in the private constructor. Callers may also call bind on a
 * tree they inflated themselves.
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

public final class DialogPreviewShareTempletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTemplet;

  private DialogPreviewShareTempletBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvConfirm, @NonNull TextView tvTemplet) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvTemplet = tvTemplet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewShareTempletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewShareTempletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so a given parent only supplies layout parameters; addView below
    // attaches and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_preview_share_templet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviewShareTempletBinding bind(@NonNull View rootView) {
    // Holds the current lookup's name. With tv_confirm absent, the lookup stops there and the
    // message ends in "tvConfirm", whatever the state of tvTemplet.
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

      missingId = "tvTemplet";
      TextView tvTemplet = rootView.findViewById(R.id.tv_templet);
      if (tvTemplet == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogPreviewShareTempletBinding((LinearLayout) rootView, ivClose, tvConfirm,
          tvTemplet);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
