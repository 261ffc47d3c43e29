/*
 * Binds the inviter item layout: a RelativeLayout root and three child views found under it.
 * inflate builds the tree and calls bind, which throws NullPointerException naming the first child
 * not found and otherwise constructs the binding.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

public final class UserItemInviterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvNickname;

  private UserItemInviterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvAdd, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvAdd = tvAdd;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemInviterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemInviterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only gives layout params, and addView below needs it
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.user_item_inviter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemInviterBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "tvAdd";
      // The result is cast to TextView on assignment, so a view of another class with this ID
      // throws ClassCastException rather than being reported missing.
      TextView tvAdd = rootView.findViewById(R.id.tv_add);
      if (tvAdd == null) {
        break missingId;
      }

      missingId = "tvNickname";
      TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new UserItemInviterBinding((RelativeLayout) rootView, ivAvatar, tvAdd, tvNickname);
    }
    // For example, a layout lacking tv_add throws with the name tvAdd, before tvNickname is looked
    // up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
