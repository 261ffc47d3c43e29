/*
 * Wraps a layout whose root is a RecyclerView, exposing that root and the list found by ID. Both
 * inflate overloads build the view tree and pass it to bind, which checks the tree before the
 * private constructor stores the views.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;

public final class CpsTbHomeFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView cpsTbHomeFragmentRv;

  private CpsTbHomeFragmentLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView cpsTbHomeFragmentRv) {
    this.rootView = rootView;
    this.cpsTbHomeFragmentRv = cpsTbHomeFragmentRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CpsTbHomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpsTbHomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout parameters; addView below does the
    // attaching, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.cps_tb_home_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpsTbHomeFragmentLayoutBinding bind(@NonNull View rootView) {
    RecyclerView cpsTbHomeFragmentRv = rootView.findViewById(R.id.cps_tb_home_fragment_rv);
    if (cpsTbHomeFragmentRv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("cpsTbHomeFragmentRv"));
    }

    // The cast throws ClassCastException if the given root is not a RecyclerView.
    return new CpsTbHomeFragmentLayoutBinding((RecyclerView) rootView, cpsTbHomeFragmentRv);
  }
}
