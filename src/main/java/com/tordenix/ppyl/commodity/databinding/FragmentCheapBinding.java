/*
 * Binds the fragment_cheap layout, whose root is itself a SmartRefreshLayout wrapping one required
 * RecyclerView. inflate or bind yields an instance whose getRoot returns the refresh layout.
 * Callers reach refresh behaviour through the root and the list through recycler.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCheapBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  private FragmentCheapBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  /**
   * The return type is narrowed from View to SmartRefreshLayout, so callers can use refresh-layout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cheap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheapBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String name;
    missingId: {
      id = R.id.recycler;
      name = "recycler";
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The cast succeeds only if the bound view is a SmartRefreshLayout or a subclass. Otherwise
      // ClassCastException is thrown after the recycler lookup has already succeeded.
      return new FragmentCheapBinding((SmartRefreshLayout) rootView, recycler);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
