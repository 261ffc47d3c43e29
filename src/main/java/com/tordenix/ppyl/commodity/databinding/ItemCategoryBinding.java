/*
 * Binds a layout rooted in a RelativeLayout to an ImageView, a nested RelativeLayout and a
 * TextView, looked up by ID in that order. The inflate overloads create the view unattached, add
 * it to parent when asked, and call bind. bind throws a NullPointerException naming the first
 * child not found.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvCategory;

  private ItemCategoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelected,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.rlContainer = rlContainer;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root rather than parent, and bind casts that root to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    String missingName;
    missingId: {
      missingName = "ivSelected";
      ImageView ivSelected = rootView.findViewById(R.id.iv_selected);
      if (ivSelected == null) {
        break missingId;
      }

      missingName = "rlContainer";
      // findViewById matches the view it is called on as well as its descendants, so rlContainer
      // would be the root itself if the root carried rl_container.
      RelativeLayout rlContainer = rootView.findViewById(R.id.rl_container);
      if (rlContainer == null) {
        break missingId;
      }

      missingName = "tvCategory";
      TextView tvCategory = rootView.findViewById(R.id.tv_category);
      if (tvCategory == null) {
        break missingId;
      }

      // Example: with iv_selected and rl_container present but tv_category absent, execution
      // breaks before this line and the message names "tvCategory".
      return new ItemCategoryBinding((RelativeLayout) rootView, ivSelected, rlContainer, tvCategory);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
