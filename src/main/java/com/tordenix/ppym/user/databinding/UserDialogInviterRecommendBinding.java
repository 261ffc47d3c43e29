/*
 * Binds the inviter recommendation dialog layout's root LinearLayout plus three child views to
 * fields. inflate builds the tree and calls bind, which finds each child under the root. bind
 * stops at the first absent child with a NullPointerException naming it, and otherwise builds the
 * instance.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

public final class UserDialogInviterRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llInviterContainer;

  @NonNull
  public final TextView tvSwitch;

  private UserDialogInviterRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llInviterContainer,
      @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llInviterContainer = llInviterContainer;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogInviterRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogInviterRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind gets the layout root itself; parent, if given, only
    // sets layout params, and attaching below requires it to be non-null.
    View root = inflater.inflate(R.layout.user_dialog_inviter_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogInviterRecommendBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "llInviterContainer";
      // Cast to LinearLayout on assignment; a view with this ID of another class throws
      // ClassCastException.
      LinearLayout llInviterContainer = rootView.findViewById(R.id.ll_inviter_container);
      if (llInviterContainer == null) {
        break missingId;
      }

      missingId = "tvSwitch";
      TextView tvSwitch = rootView.findViewById(R.id.tv_switch);
      if (tvSwitch == null) {
        break missingId;
      }

      // All three lookups succeeded; the root must be a LinearLayout or the cast throws.
      return new UserDialogInviterRecommendBinding((LinearLayout) rootView, ivClose,
          llInviterContainer, tvSwitch);
    }
    // For example, if only tv_switch is absent, the message ends in tvSwitch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
