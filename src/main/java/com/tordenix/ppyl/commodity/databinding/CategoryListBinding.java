/*
 * Wraps the category_list layout, whose root is itself a RecyclerView, in a binding object.
 * inflate creates the view from the resource, and bind looks up recycler_view and stores it next
 * to the root.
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

public final class CategoryListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private CategoryListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_list, parent, false);
    // Only reached with a non-null parent. The one-argument inflate passes null together with
    // false, so it never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "recyclerView";
      // View.findViewById also tests the view it is called on, so if the root carries the
      // recycler_view id, recyclerView and rootView end up as the same object.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      return new CategoryListBinding((RecyclerView) rootView, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
