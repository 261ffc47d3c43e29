/*
 * Binds the location dialog layout, a LinearLayout root with an authorization TextView and a
 * cancel TextView. The inflate overloads build the tree and pass it to bind, which looks for the
 * authorization view first and then the cancel view. It throws a NullPointerException naming the
 * first one missing. Only the view references are kept; click handling is set elsewhere on these
 * fields.
 */
package com.tordenix.ppyl.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.life.R;

public final class LocationDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView locationDialogAuthorizationTv;

  @NonNull
  public final TextView locationDialogCancelTv;

  private LocationDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView locationDialogAuthorizationTv, @NonNull TextView locationDialogCancelTv) {
    this.rootView = rootView;
    this.locationDialogAuthorizationTv = locationDialogAuthorizationTv;
    this.locationDialogCancelTv = locationDialogCancelTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching goes through addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.location_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationDialogLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its field name set.
    String missingId;
    missingId: {
      missingId = "locationDialogAuthorizationTv";
      // Checked before the cancel view, so when both are absent the exception names
      // "locationDialogAuthorizationTv".
      TextView locationDialogAuthorizationTv =
          rootView.findViewById(R.id.location_dialog_authorization_tv);
      if (locationDialogAuthorizationTv == null) {
        break missingId;
      }

      missingId = "locationDialogCancelTv";
      TextView locationDialogCancelTv = rootView.findViewById(R.id.location_dialog_cancel_tv);
      if (locationDialogCancelTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LocationDialogLayoutBinding((LinearLayout) rootView,
          locationDialogAuthorizationTv, locationDialogCancelTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
