/*
 * Binds R.layout.fans_list_page_layout, whose root is a RecyclerView, and looks up a RecyclerView
 * with the id fans_list_rv. bind throws if that id cannot be found, so both fields are non-null.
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

public final class FansListPageLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView fansListRv;

  private FansListPageLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView fansListRv) {
    this.rootView = rootView;
    this.fansListRv = fansListRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FansListPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansListPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fans_list_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansListPageLayoutBinding bind(@NonNull View rootView) {
    // findViewById checks the root itself before its children. If the root RecyclerView carries
    // fans_list_rv, fansListRv and getRoot() are the same object.
    RecyclerView fansListRv = rootView.findViewById(R.id.fans_list_rv);
    if (fansListRv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("fansListRv"));
    }

    // The cast throws ClassCastException unless the view passed in is a RecyclerView.
    return new FansListPageLayoutBinding((RecyclerView) rootView, fansListRv);
  }
}
