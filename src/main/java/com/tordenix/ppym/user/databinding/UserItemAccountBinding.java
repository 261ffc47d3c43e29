/*
 * Binds the account item layout, whose root is a SlideLayout from the slidelayout library, and
 * seven views found by ID to fields. inflate builds the tree and calls bind, which finds each view
 * under the root in order. bind throws NullPointerException naming the first absent view, and
 * otherwise constructs the binding.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.d.lib.slidelayout.SlideLayout;
import com.tordenix.ppym.user.R;

public final class UserItemAccountBinding implements ViewBinding {
  @NonNull
  private final SlideLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSelected;

  /**
   * Found by ID rather than taken from the root; since findViewById also matches the view it is
   * called on, this may be the same object as the root if the root carries the slideLayout ID.
   */
  @NonNull
  public final SlideLayout slideLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  private UserItemAccountBinding(@NonNull SlideLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivSelected, @NonNull SlideLayout slideLayout, @NonNull TextView tvDelete,
      @NonNull TextView tvLevel, @NonNull TextView tvNickname, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivSelected = ivSelected;
    this.slideLayout = slideLayout;
    this.tvDelete = tvDelete;
    this.tvLevel = tvLevel;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public SlideLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout params; the inflater never attaches, and the separate
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.user_item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemAccountBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Lookups run in field order and stop at the first null, so only one missing ID is ever
      // reported.
      missingId = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "ivSelected";
      ImageView ivSelected = rootView.findViewById(R.id.iv_selected);
      if (ivSelected == null) {
        break missingId;
      }

      missingId = "slideLayout";
      // The only ID here written in camelCase; it must match the layout exactly, or bind reports
      // slideLayout missing.
      SlideLayout slideLayout = rootView.findViewById(R.id.slideLayout);
      if (slideLayout == null) {
        break missingId;
      }

      missingId = "tvDelete";
      TextView tvDelete = rootView.findViewById(R.id.tv_delete);
      if (tvDelete == null) {
        break missingId;
      }

      missingId = "tvLevel";
      TextView tvLevel = rootView.findViewById(R.id.tv_level);
      if (tvLevel == null) {
        break missingId;
      }

      missingId = "tvNickname";
      TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a SlideLayout.
      return new UserItemAccountBinding((SlideLayout) rootView, ivAvatar, ivSelected, slideLayout,
          tvDelete, tvLevel, tvNickname, tvPhone);
    }
    // For example, a layout without tv_level passes four lookups and throws naming tvLevel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
