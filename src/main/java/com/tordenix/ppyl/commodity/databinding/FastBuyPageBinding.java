/*
 * Binds the fast_buy_page layout: a ConstraintLayout root holding two ImageViews, two
 * RecyclerViews and a SmartRefreshLayout from the scwang smart refresh library. inflate builds the
 * tree and passes its root to bind. bind resolves the five children by id in declaration order and
 * throws NullPointerException naming the first one not found. The returned object keeps final
 * references, so repeated getRoot calls return the same root view.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FastBuyPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Declared as an ImageView, so the view with id title must be an ImageView or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView title;

  private FastBuyPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView title) {
    this.rootView = rootView;
    this.back = back;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastBuyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastBuyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fast_buy_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastBuyPageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String name;
    missingId: {
      id = R.id.back;
      name = "back";
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recycler_view1;
      name = "recyclerView1";
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      name = "recyclerView2";
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      name = "refreshLayout";
      // SmartRefreshLayout is found like any other child. Its placement relative to the two
      // RecyclerViews is set by the layout, not by this class, which only requires that it exists.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      name = "title";
      ImageView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new FastBuyPageBinding((ConstraintLayout) rootView, back, recyclerView1, recyclerView2,
          refreshLayout, title);
    }
    // name still holds the last field assigned before the failing break. With back, recyclerView1
    // and recyclerView2 found but refresh_layout missing, the message ends in refreshLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
