/*
 * Gives typed, non-null access to the views of the account-management layout so callers never look
 * up IDs themselves. Both inflate methods build the layout and pass its root to bind; bind can
 * also be called on a root the caller already holds. bind looks up five child views in a fixed
 * order and calls the private constructor only when every lookup succeeds, so an instance never
 * holds a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

public final class UserActivityAccountManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAddAccount;

  @NonNull
  public final TextView tvExit;

  /**
   * Private, so bind is the only path that creates an instance, and every argument has already
   * passed its null check.
   */
  private UserActivityAccountManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAddAccount, @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.tvAddAccount = tvAddAccount;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout_
    // attributes on the layout's root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching below keeps inflation and attachment apart while the parent
    // still supplies layout params; if attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.user_activity_account_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityAccountManageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_back;
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      missingId = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_account;
      missingId = "tvAddAccount";
      TextView tvAddAccount = rootView.findViewById(id);
      if (tvAddAccount == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      missingId = "tvExit";
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException even when all five children were found.
      return new UserActivityAccountManageBinding((ConstraintLayout) rootView, ivBack,
          recyclerView, rlTitle, tvAddAccount, tvExit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
