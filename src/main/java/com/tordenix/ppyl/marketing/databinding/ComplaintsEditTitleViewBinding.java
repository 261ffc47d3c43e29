/*
 * Wraps the complaints_edit_title_view layout, whose root is itself a single TextView with no
 * child fields, so bind only checks the root for null and casts it.
 */
package com.tordenix.ppyl.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.marketing.R;

public final class ComplaintsEditTitleViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ComplaintsEditTitleViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintsEditTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached TextView root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintsEditTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the TextView itself, since attaching through the inflater
    // would return the parent.
    View root = inflater.inflate(R.layout.complaints_edit_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintsEditTitleViewBinding bind(@NonNull View rootView) {
    // The only check bind makes, because there are no child ids to look up. The message is just
    // "rootView", not the "Missing required view" form used for children.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view that is not a TextView throws ClassCastException here.
    return new ComplaintsEditTitleViewBinding((TextView) rootView);
  }
}
