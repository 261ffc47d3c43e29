/*
 * Wraps the dialog_activity_container layout, whose FrameLayout root has no bound child views, so
 * the holder exposes only that root. The inflate overloads build the tree and pass it to bind,
 * which checks and casts the root.
 */
package com.tordenix.ppym.btl.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.btl.base.R;

public final class DialogActivityContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private DialogActivityContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_activity_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityContainerBinding bind(@NonNull View rootView) {
    // Guards despite the non-null annotation, so a null from Java callers fails here with a
    // NullPointerException naming rootView. Without it, the cast would let null through and the
    // holder would keep a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogActivityContainerBinding((FrameLayout) rootView);
  }
}
