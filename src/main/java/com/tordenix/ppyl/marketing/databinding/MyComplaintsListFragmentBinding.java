/*
 * Binds the my_complaints_list_fragment layout, exposing its RecyclerView and SmartRefreshLayout
 * under a ConstraintLayout root. Inflation always goes through bind, which requires both ids and
 * throws NullPointerException naming the first absent one.
 */
package com.tordenix.ppyl.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.marketing.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MyComplaintsListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id anywhere under the root, so it may sit inside smartRefresh or beside it; bind does
   * not check the nesting.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private MyComplaintsListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyComplaintsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyComplaintsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added manually, so the root returned to bind is the
    // fragment layout itself; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.my_complaints_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyComplaintsListFragmentBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // recyclerView is checked before smartRefresh, so when both are missing the exception names
    // recyclerView.
    missingId: {
      missingId = "recyclerView";
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "smartRefresh";
      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new MyComplaintsListFragmentBinding((ConstraintLayout) rootView, recyclerView,
          smartRefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
