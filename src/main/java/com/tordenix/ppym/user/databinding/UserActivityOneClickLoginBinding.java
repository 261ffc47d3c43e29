/*
 * Gives typed, non-null access to the six child views of the one-click-login layout: back and
 * login image views, and carrier, notice, alternative-login and phone labels. inflate turns the
 * layout resource into a view tree and passes its root to bind. bind searches for each view in
 * field-name order and builds the binding only when all six exist. Otherwise it throws at the
 * first missing view, so no partly filled instance is ever returned.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

public final class UserActivityOneClickLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOneClickLogin;

  @NonNull
  public final TextView tvCarrier;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so bind is the only caller, and every view passed in has been checked for null.
   */
  private UserActivityOneClickLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivOneClickLogin, @NonNull TextView tvCarrier,
      @NonNull TextView tvNotice, @NonNull TextView tvOtherLogin, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivOneClickLogin = ivOneClickLogin;
    this.tvCarrier = tvCarrier;
    this.tvNotice = tvNotice;
    this.tvOtherLogin = tvOtherLogin;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityOneClickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root without layout params from a container, so its
    // layout_ attributes are ignored until it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityOneClickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; that happens below only if requested, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.user_activity_one_click_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityOneClickLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      // For example, if tvNotice is missing, three lookups succeed, the fourth breaks out, and
      // tvOtherLogin and tvPhone are never looked up.
      id = R.id.iv_back;
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_one_click_login;
      missingId = "ivOneClickLogin";
      ImageView ivOneClickLogin = rootView.findViewById(id);
      if (ivOneClickLogin == null) {
        break missingId;
      }

      id = R.id.tv_carrier;
      missingId = "tvCarrier";
      TextView tvCarrier = rootView.findViewById(id);
      if (tvCarrier == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      missingId = "tvNotice";
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_other_login;
      missingId = "tvOtherLogin";
      TextView tvOtherLogin = rootView.findViewById(id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new UserActivityOneClickLoginBinding((ConstraintLayout) rootView, ivBack,
          ivOneClickLogin, tvCarrier, tvNotice, tvOtherLogin, tvPhone);
    }
    // Reached only through a break, with missingId naming the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
