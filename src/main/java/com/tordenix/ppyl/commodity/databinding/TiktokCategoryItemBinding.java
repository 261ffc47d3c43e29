/*
 * Binds tiktok_category_item, a layout whose root is itself a TextView, and exposes that text view
 * through one field. inflate builds the tree and bind checks the ID before creating the object.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;

public final class TiktokCategoryItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCatName;

  private TiktokCategoryItemBinding(@NonNull TextView rootView, @NonNull TextView tvCatName) {
    this.rootView = rootView;
    this.tvCatName = tvCatName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TiktokCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiktokCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tiktok_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiktokCategoryItemBinding bind(@NonNull View rootView) {
    // TextView is not a ViewGroup, so findViewById can only match the root itself. The lookup
    // succeeds only when the root carries tv_cat_name, and then tvCatName and the root are the
    // same object.
    TextView tvCatName = rootView.findViewById(R.id.tv_cat_name);
    if (tvCatName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvCatName"));
    }

    // The root must be a TextView or the cast throws.
    return new TiktokCategoryItemBinding((TextView) rootView, tvCatName);
  }
}
