/*
 * Binds the user_onekey_auth_other_login layout, whose RelativeLayout root holds one required
 * TextView. The inflate methods and bind follow the same order of steps as the other bindings:
 * inflate, optionally attach, then look up each view by ID and fail on the first one that is
 * absent.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

public final class UserOnekeyAuthOtherLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvOtherLogin;

  private UserOnekeyAuthOtherLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvOtherLogin) {
    this.rootView = rootView;
    this.tvOtherLogin = tvOtherLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserOnekeyAuthOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserOnekeyAuthOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the RelativeLayout itself rather than parent, so
    // bind receives the layout root.
    View root = inflater.inflate(R.layout.user_onekey_auth_other_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserOnekeyAuthOtherLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingName;
    missingId: {
      missingName = "tvOtherLogin";
      TextView tvOtherLogin = rootView.findViewById(R.id.tv_other_login);
      if (tvOtherLogin == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, because the cast throws ClassCastException if it is
      // not.
      return new UserOnekeyAuthOtherLoginBinding((RelativeLayout) rootView, tvOtherLogin);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
