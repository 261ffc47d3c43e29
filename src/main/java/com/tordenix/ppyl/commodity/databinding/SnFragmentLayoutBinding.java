/*
 * Binds sn_fragment_layout, whose root is a RecyclerView, and exposes one RecyclerView found by
 * ID. inflate builds the tree and hands it to bind, which checks that the view exists before
 * building the object.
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

public final class SnFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView suFragmentRv;

  private SnFragmentLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView suFragmentRv) {
    this.rootView = rootView;
    this.suFragmentRv = suFragmentRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SnFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sn_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnFragmentLayoutBinding bind(@NonNull View rootView) {
    // findViewById also tests the root's own ID. If the root itself carries su_fragment_rv,
    // suFragmentRv is the same object as the root.
    RecyclerView suFragmentRv = rootView.findViewById(R.id.su_fragment_rv);
    if (suFragmentRv == null) {
      // With only one required view there is no label block, and the missing name is fixed.
      throw new NullPointerException("Missing required view with ID: ".concat("suFragmentRv"));
    }

    // Any root that is not a RecyclerView makes this cast throw ClassCastException.
    return new SnFragmentLayoutBinding((RecyclerView) rootView, suFragmentRv);
  }
}
