/*
 * Wraps a layout whose root is a ChildRecyclerView and exposes only that root. No child views are
 * looked up, so bind just checks for null and casts. Inflation goes through the same two overloads
 * as the other bindings, ending in bind.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.widgets.coordinatorRecycler.ChildRecyclerView;

public final class FragmentPtCommodityBinding implements ViewBinding {
  @NonNull
  private final ChildRecyclerView rootView;

  private FragmentPtCommodityBinding(@NonNull ChildRecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ChildRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPtCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPtCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pt_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPtCommodityBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, a null root is the only input rejected here by name.
    // A root of another type fails at the cast instead, with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentPtCommodityBinding((ChildRecyclerView) rootView);
  }
}
