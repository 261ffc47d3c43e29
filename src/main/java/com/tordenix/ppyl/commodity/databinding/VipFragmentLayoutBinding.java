/*
 * Binds the vip_fragment_layout layout, whose root is a RecyclerView, and exposes one RecyclerView
 * found by the ID vip_fragment_rv. With only a single lookup, bind tests it directly instead of
 * using a labeled block, then builds the binding.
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

public final class VipFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView vipFragmentRv;

  private VipFragmentLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView vipFragmentRv) {
    this.rootView = rootView;
    this.vipFragmentRv = vipFragmentRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static VipFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipFragmentLayoutBinding bind(@NonNull View rootView) {
    // findViewById also tests the root itself, so if the root carries vip_fragment_rv, this field
    // and rootView refer to the same view.
    RecyclerView vipFragmentRv = rootView.findViewById(R.id.vip_fragment_rv);
    if (vipFragmentRv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("vipFragmentRv"));
    }

    // Throws ClassCastException if the view passed in is not a RecyclerView, even when the lookup
    // above succeeded.
    return new VipFragmentLayoutBinding((RecyclerView) rootView, vipFragmentRv);
  }
}
