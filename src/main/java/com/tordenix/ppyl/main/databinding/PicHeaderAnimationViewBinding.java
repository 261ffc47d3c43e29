/*
 * Inflates the pic_header_animation_view layout into an existing parent and exposes its animation
 * ImageView. Unlike the other bindings in this package, the root is the caller's parent itself.
 * That is why inflate demands a parent and bind searches that parent.
 */
package com.tordenix.ppyl.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.main.R;

public final class PicHeaderAnimationViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView animationView;

  private PicHeaderAnimationViewBinding(@NonNull View rootView, @NonNull ImageView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PicHeaderAnimationViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and bind is then given
    // parent. As a result, getRoot() returns the caller's container, not a newly created view.
    inflater.inflate(R.layout.pic_header_animation_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PicHeaderAnimationViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its field name recorded.
    int id;
    String missingId;
    missingId: {
      id = R.id.animation_view;
      missingId = "animationView";
      ImageView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      // No cast is applied to the root, so any View type is accepted as long as animation_view
      // exists somewhere beneath it.
      return new PicHeaderAnimationViewBinding(rootView, animationView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
