/*
 * Binds the images_page_item layout, a FrameLayout holding one required ImageView. inflate and
 * bind follow the same path as the page binding: inflate unattached, attach only if asked, then
 * look up the child by ID. An absent image view throws a NullPointerException that names it.
 */
package com.tordenix.ppym.misc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.misc.R;

public final class ImagesPageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  private ImagesPageItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagesPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagesPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the item's own root as the binding root. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.images_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagesPageItemBinding bind(@NonNull View rootView) {
    // Only a direct lookup is needed because there is one required child; a layout without
    // R.id.image cannot be bound.
    ImageView image = rootView.findViewById(R.id.image);
    if (image == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("image"));
    }
    // The cast requires the layout root to be a FrameLayout.
    return new ImagesPageItemBinding((FrameLayout) rootView, image);
  }
}
