/*
 * Binds robot_tags_select_adapter, a RelativeLayout with a check image and a text view for the tag
 * name. inflate creates the layout, and bind looks up the two children. It returns a binding
 * holding both, or throws with the name of the first missing field.
 */
package com.tordenix.ppyl.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.marketing.R;

/**
 * A view binding class for the layout file robot_tags_select_adapter.xml.
 */
public final class RobotTagsSelectAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvTagName;

  private RobotTagsSelectAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCheck, @NonNull TextView tvTagName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RobotTagsSelectAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobotTagsSelectAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent then decides whether parent.addView runs, and
    // true with a null parent throws there.
    View view = inflater.inflate(R.layout.robot_tags_select_adapter, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static RobotTagsSelectAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_check;
      missingId = "ivCheck";
      // First of two lookups; if ivCheck is absent, tvTagName is never looked up.
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      missingId = "tvTagName";
      TextView tvTagName = rootView.findViewById(id);
      if (tvTagName == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout.
      return new RobotTagsSelectAdapterBinding((RelativeLayout) rootView, ivCheck, tvTagName);
    }
    // missingId here is either "ivCheck" or "tvTagName", the name set just before the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
