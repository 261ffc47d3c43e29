/*
 * Connects the full_image layout, whose root is a single ImageView, to a binding with one field.
 * inflate creates the view and passes it to bind. bind finds the image by id or throws a
 * NullPointerException naming it.
 */
package com.tordenix.ppym.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.base.R;

public final class FullImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView fullImage;

  private FullImageBinding(@NonNull ImageView rootView, @NonNull ImageView fullImage) {
    this.rootView = rootView;
    this.fullImage = fullImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FullImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.full_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullImageBinding bind(@NonNull View rootView) {
    // Since the root is an ImageView with no children, findViewById can match only the root
    // itself. A successful bind therefore stores the same view as both fullImage and the root.
    ImageView fullImage = rootView.findViewById(R.id.full_image);
    if (fullImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("fullImage"));
    }

    return new FullImageBinding((ImageView) rootView, fullImage);
  }
}
