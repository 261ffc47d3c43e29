/*
 * Binds the order-list fragment layout, whose FrameLayout root holds a RecyclerView and a
 * SmartRefreshLayout found by id. inflate hands the root to bind, which checks recycler first and
 * then refresher, throwing on the first miss.
 */
package com.tordenix.ppyl.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.order.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOrderListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresher;

  private FragmentOrderListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refresher) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refresher = refresher;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root, not parent; the manual
    // addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // recycler is checked before refresher, so if both are missing only "recycler" appears in
      // the exception message.
      id = R.id.recycler;
      missingId = "recycler";
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresher;
      missingId = "refresher";
      SmartRefreshLayout refresher = rootView.findViewById(id);
      if (refresher == null) {
        break missingId;
      }

      // Unlike the other bindings here the root is cast to FrameLayout; a tree whose top view is
      // another type throws a ClassCastException at this point.
      return new FragmentOrderListBinding((FrameLayout) rootView, recycler, refresher);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
