/*
 * Binds a layout rooted at a SmartRefreshLayout that holds a RecyclerView, exposing both through
 * typed fields. Callers inflate the layout or bind an existing view, and bind checks the two ids
 * in order before building the object.
 */
package com.tordenix.ppyl.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.order.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CpsOrderFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView cpsOrderFragmentRl;

  @NonNull
  public final SmartRefreshLayout cpsOrderFragmentSrl;

  private CpsOrderFragmentLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView cpsOrderFragmentRl,
      @NonNull SmartRefreshLayout cpsOrderFragmentSrl) {
    this.rootView = rootView;
    this.cpsOrderFragmentRl = cpsOrderFragmentRl;
    this.cpsOrderFragmentSrl = cpsOrderFragmentSrl;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpsOrderFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpsOrderFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand only when attachToParent is true, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.cps_order_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpsOrderFragmentLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingView: {
      RecyclerView cpsOrderFragmentRl = (RecyclerView) rootView.findViewById(R.id.cps_order_fragment_rl);
      if (cpsOrderFragmentRl == null) {
        missingId = "cpsOrderFragmentRl";
        break missingView;
      }

      // findViewById checks the root itself first. If the root carries cps_order_fragment_srl,
      // this field and rootView are the same object.
      SmartRefreshLayout cpsOrderFragmentSrl =
          (SmartRefreshLayout) rootView.findViewById(R.id.cps_order_fragment_srl);
      if (cpsOrderFragmentSrl == null) {
        missingId = "cpsOrderFragmentSrl";
        break missingView;
      }

      // Casting the root throws ClassCastException if it is not a SmartRefreshLayout.
      return new CpsOrderFragmentLayoutBinding((SmartRefreshLayout) rootView, cpsOrderFragmentRl,
          cpsOrderFragmentSrl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
