/*
 * Wraps the layout activity_transfer_records, whose binding exposes only its ConstraintLayout root
 * and no child views. inflate builds the tree and passes the root to bind, which checks only that
 * the root is non-null and of the expected type.
 */
package com.tordenix.ppyl.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.trade.R;

public final class ActivityTransferRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityTransferRecordsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transfer_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferRecordsBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this null check is the only validation. The message names the
    // parameter rather than a view id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new ActivityTransferRecordsBinding((ConstraintLayout) rootView);
  }
}
