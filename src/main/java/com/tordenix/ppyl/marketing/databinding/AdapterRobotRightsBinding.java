/*
 * Wraps the adapter_robot_rights layout, whose top view is a ConstraintLayout, in a typed holder
 * with five child views. inflate creates the views and bind looks up each child by id, failing
 * fast on the first absent one. Because it also has a bind(View) entry point, an already inflated
 * row view can be wrapped without inflating again.
 */
package com.tordenix.ppyl.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.marketing.R;
import com.tordenix.ppym.widgets.RoundImageView;

public final class AdapterRobotRightsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout button;

  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvRightsDes;

  @NonNull
  public final TextView tvRightsTitle;

  private AdapterRobotRightsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout button, @NonNull RoundImageView ivLogo, @NonNull TextView tvBtn,
      @NonNull TextView tvRightsDes, @NonNull TextView tvRightsTitle) {
    this.rootView = rootView;
    this.button = button;
    this.ivLogo = ivLogo;
    this.tvBtn = tvBtn;
    this.tvRightsDes = tvRightsDes;
    this.tvRightsTitle = tvRightsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRobotRightsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new view detached and without parent layout params, since no container is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRobotRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the returned view is the row
    // itself rather than the parent. The parent only shapes the layout params.
    View root = inflater.inflate(R.layout.adapter_robot_rights, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRobotRightsBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // Checked in order button, ivLogo, tvBtn, tvRightsDes, tvRightsTitle. If R.id.iv_logo is
    // absent, the block exits with "ivLogo" and the three text views are not searched.
    missingId: {
      missingId = "button";
      LinearLayout button = rootView.findViewById(R.id.button);
      if (button == null) {
        break missingId;
      }

      missingId = "ivLogo";
      RoundImageView ivLogo = rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      missingId = "tvBtn";
      TextView tvBtn = rootView.findViewById(R.id.tv_btn);
      if (tvBtn == null) {
        break missingId;
      }

      missingId = "tvRightsDes";
      TextView tvRightsDes = rootView.findViewById(R.id.tv_rights_des);
      if (tvRightsDes == null) {
        break missingId;
      }

      missingId = "tvRightsTitle";
      TextView tvRightsTitle = rootView.findViewById(R.id.tv_rights_title);
      if (tvRightsTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException even when every child exists.
      return new AdapterRobotRightsBinding((ConstraintLayout) rootView, button, ivLogo, tvBtn,
          tvRightsDes, tvRightsTitle);
    }
    // The thrown text uses the Java field name, such as "tvRightsDes", rather than the XML id
    // tv_rights_des.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
