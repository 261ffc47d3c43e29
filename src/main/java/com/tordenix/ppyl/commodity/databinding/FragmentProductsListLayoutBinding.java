/*
 * Wraps a layout whose root is a RecyclerView and looks up a second RecyclerView inside it by ID.
 * The one-argument inflate passes a null parent and does no attaching. The three-argument inflate
 * can add the new root to parent. Both end in bind, which either returns a binding holding both
 * views or throws.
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

public final class FragmentProductsListLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView fragmentProductsRv;

  private FragmentProductsListLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView fragmentProductsRv) {
    this.rootView = rootView;
    this.fragmentProductsRv = fragmentProductsRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the inflated root, which is what the cast in bind
    // expects. Attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_products_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    String missingName;
    missingId: {
      missingName = "fragmentProductsRv";
      // findViewById also matches the view it is called on, so if the root itself had this ID,
      // both fields would refer to one object.
      RecyclerView fragmentProductsRv = rootView.findViewById(R.id.fragment_products_rv);
      if (fragmentProductsRv == null) {
        break missingId;
      }

      return new FragmentProductsListLayoutBinding((RecyclerView) rootView, fragmentProductsRv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
