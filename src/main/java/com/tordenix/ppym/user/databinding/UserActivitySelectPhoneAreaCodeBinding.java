/*
 * Wraps the root of the area code selection layout, which binds no child views, so the binding
 * holds only its root. Both inflate overloads end in bind, which rejects a null root and casts it
 * to ConstraintLayout.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

public final class UserActivitySelectPhoneAreaCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private UserActivitySelectPhoneAreaCodeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivitySelectPhoneAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivitySelectPhoneAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_select_phone_area_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivitySelectPhoneAreaCodeBinding bind(@NonNull View rootView) {
    // With no child lookups to dereference rootView, a null root is caught here by name rather
    // than later through getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a ConstraintLayout.
    return new UserActivitySelectPhoneAreaCodeBinding((ConstraintLayout) rootView);
  }
}
