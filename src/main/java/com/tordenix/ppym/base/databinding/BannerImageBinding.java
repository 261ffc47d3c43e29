/*
 * Connects the banner_image layout, whose root is a single ImageView, to a binding with one field.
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

public final class BannerImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView bannerImage;

  private BannerImageBinding(@NonNull ImageView rootView, @NonNull ImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerImageBinding bind(@NonNull View rootView) {
    // An ImageView has no children, so this lookup can succeed only if the root itself carries the
    // banner_image id. In that case bannerImage and the root are the same view.
    ImageView bannerImage = rootView.findViewById(R.id.banner_image);
    if (bannerImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("bannerImage"));
    }

    return new BannerImageBinding((ImageView) rootView, bannerImage);
  }
}
