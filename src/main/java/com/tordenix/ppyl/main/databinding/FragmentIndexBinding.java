/*
 * Binds the fragment_index layout: a SmartRefreshLayout root that holds a RecyclerView. inflate
 * creates the tree and calls bind, which finds the recycler by ID, casts the root and builds the
 * binding. A missing recycler ends in a NullPointerException naming it.
 */
package com.tordenix.ppyl.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentIndexBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  private FragmentIndexBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the returned view is the layout root that
    // bind casts, not parent.
    View root = inflater.inflate(R.layout.fragment_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its field name recorded.
    int id;
    String missingId;
    missingId: {
      id = R.id.recycler;
      missingId = "recycler";
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so the recycler may sit at any depth. The root
      // itself must be the SmartRefreshLayout, or this cast throws ClassCastException.
      return new FragmentIndexBinding((SmartRefreshLayout) rootView, recycler);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
