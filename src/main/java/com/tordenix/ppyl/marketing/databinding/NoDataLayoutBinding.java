/*
 * Binds the no_data_layout layout, exposing an ImageView and a ConstraintLayout under the noData
 * id alongside the ConstraintLayout root. bind resolves both ids, image first, and throws
 * NullPointerException naming the first missing one.
 */
package com.tordenix.ppyl.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.marketing.R;

public final class NoDataLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView messageNoData;

  /**
   * findViewById also tests the root view itself, so this id is satisfied whether it sits on the
   * root or on a nested ConstraintLayout. In the first case noData and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout noData;

  private NoDataLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView messageNoData,
      @NonNull ConstraintLayout noData) {
    this.rootView = rootView;
    this.messageNoData = messageNoData;
    this.noData = noData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by hand, so bind receives the layout root; a
    // true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.no_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      missingId = "messageNoData";
      id = R.id.message_no_data;
      ImageView messageNoData = rootView.findViewById(id);
      if (messageNoData == null) {
        break missingId;
      }

      missingId = "noData";
      id = R.id.noData;
      ConstraintLayout noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      return new NoDataLayoutBinding((ConstraintLayout) rootView, messageNoData, noData);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
