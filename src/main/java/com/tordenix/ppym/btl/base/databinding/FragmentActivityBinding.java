/*
 * Wraps the fragment_activity layout, a FrameLayout root containing a nested FrameLayout with id
 * fragment, and exposes both. The inflate overloads create the tree and delegate to bind, which
 * finds the nested container and either builds the holder or throws.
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

public final class FragmentActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  private FragmentActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragment) {
    this.rootView = rootView;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done below. attachToParent true
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "fragment";
      FrameLayout fragment = rootView.findViewById(R.id.fragment);
      if (fragment == null) {
        break missingId;
      }

      // The nested lookup is checked before the root cast. A missing fragment view therefore
      // reports a NullPointerException even when the root type is also wrong.
      return new FragmentActivityBinding((FrameLayout) rootView, fragment);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
