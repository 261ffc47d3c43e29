/*
 * Binds the layout_pt_guide layout, a LinearLayout root with one required ImageView, ivIKnow.
 * inflate creates the tree, and bind looks up that image, casts the root and returns the binding.
 * If the image is absent, bind fails with a NullPointerException.
 */
package com.tordenix.ppyl.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.main.R;

public final class LayoutPtGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child with a field. Any other view in the layout has to be found through getRoot().
   */
  @NonNull
  public final ImageView ivIKnow;

  private LayoutPtGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIKnow) {
    this.rootView = rootView;
    this.ivIKnow = ivIKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPtGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPtGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pt_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPtGuideBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its field name recorded.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_i_know;
      missingId = "ivIKnow";
      ImageView ivIKnow = rootView.findViewById(id);
      if (ivIKnow == null) {
        break missingId;
      }

      // The cast ties bind to a LinearLayout root. A view tree that contains iv_i_know under any
      // other root type throws ClassCastException here.
      return new LayoutPtGuideBinding((LinearLayout) rootView, ivIKnow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
