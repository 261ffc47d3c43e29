/*
 * Binds the location dialog layout to typed references for its root LinearLayout and its two text
 * views, found by ID. Both inflate methods go through bind, which checks each required view before
 * it builds the binding.
 */
package com.tordenix.ppym.thirdparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.thirdparty.R;

public final class LocationDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView locationDialogAuthorizationTv;

  @NonNull
  public final TextView locationDialogCancelTv;

  private LocationDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView locationDialogAuthorizationTv,
      @NonNull TextView locationDialogCancelTv) {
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
    // With no parent, the inflated view stays detached and takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, so the
    // returned root is the inflated view itself rather than the parent; a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.location_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationDialogLayoutBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // Each lookup stores its field name in missingId before it searches, so breaking out of this
    // block leaves the name of the first missing view for the exception.
    missing: {
      missingId = "locationDialogAuthorizationTv";
      TextView locationDialogAuthorizationTv = rootView.findViewById(R.id.location_dialog_authorization_tv);
      if (locationDialogAuthorizationTv == null) {
        break missing;
      }

      missingId = "locationDialogCancelTv";
      TextView locationDialogCancelTv = rootView.findViewById(R.id.location_dialog_cancel_tv);
      if (locationDialogCancelTv == null) {
        break missing;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LocationDialogLayoutBinding((LinearLayout) rootView, locationDialogAuthorizationTv,
          locationDialogCancelTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
