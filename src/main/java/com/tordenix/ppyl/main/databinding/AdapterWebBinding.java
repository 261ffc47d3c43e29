/*
 * Binds the adapter_web layout, whose FrameLayout root is the only view it exposes, with no child
 * lookups. inflate builds the tree and passes its root to bind, which checks for null and casts.
 */
package com.tordenix.ppyl.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.main.R;

public final class AdapterWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AdapterWebBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWebBinding bind(@NonNull View rootView) {
    // With no child ids to resolve, this explicit null check is the only validation; a non-null
    // root of another type fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterWebBinding((FrameLayout) rootView);
  }
}
