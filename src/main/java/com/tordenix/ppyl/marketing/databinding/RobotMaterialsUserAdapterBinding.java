/*
 * Binds robot_materials_user_adapter, a RelativeLayout holding a round avatar image and a plain
 * image view. inflate creates the layout, and bind checks for both children. It returns a binding
 * with both set, or throws with the name of the first one missing. Only two lookups are made, so
 * the error names either ivAvatar or ivDel.
 */
package com.tordenix.ppyl.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.marketing.R;
import com.tordenix.ppym.widgets.RoundImageView;

/**
 * A view binding class for the layout file robot_materials_user_adapter.xml.
 */
public final class RobotMaterialsUserAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivDel;

  private RobotMaterialsUserAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivDel) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivDel = ivDel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RobotMaterialsUserAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobotMaterialsUserAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout parameters; it gets the view below when
    // attachToParent is true, which requires a non-null parent.
    View view = inflater.inflate(R.layout.robot_materials_user_adapter, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static RobotMaterialsUserAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_avatar;
      missingId = "ivAvatar";
      // The result is assigned to a RoundImageView, so a view with this ID of another type throws
      // ClassCastException instead of reaching the null check.
      RoundImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_del;
      missingId = "ivDel";
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      // Requires a RelativeLayout root.
      return new RobotMaterialsUserAdapterBinding((RelativeLayout) rootView, ivAvatar, ivDel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
