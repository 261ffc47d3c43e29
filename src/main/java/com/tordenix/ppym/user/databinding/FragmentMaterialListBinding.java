/*
 * Binds fragment_material_list, whose root is a SmartRefreshLayout, and exposes the root together
 * with a RecyclerView and a refresh layout found by ID. inflate delegates to bind, which throws
 * naming the first required view it cannot find.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMaterialListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up by refresh_layout. Because findViewById also tests the view it is called on, this is
   * the same object as the root whenever the root carries that ID.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentMaterialListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_material_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialListBinding bind(@NonNull View rootView) {
    String missingId;
    // A null recycler_view breaks out before refresh_layout is searched, so only the first absent
    // view is reported.
    checkViews: {
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break checkViews;
      }
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        missingId = "refreshLayout";
        break checkViews;
      }
      return new FragmentMaterialListBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    // Reached only through a break, with missingId naming the field rather than the XML ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
