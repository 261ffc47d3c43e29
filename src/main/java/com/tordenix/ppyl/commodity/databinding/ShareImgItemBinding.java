/*
 * Binds share_img_item to a RelativeLayout root holding a RoundImageView and an ImageView, through
 * the same path: inflate builds the tree and bind finds both children once. The children are
 * stored in final fields, so a binding always refers to the views it was built from.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppym.widgets.RoundImageView;

public final class ShareImgItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final ImageView radio;

  private ShareImgItemBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView image,
      @NonNull ImageView radio) {
    this.rootView = rootView;
    this.image = image;
    this.radio = radio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent fails at parent.addView. Otherwise the
   * parent only supplies layout parameters during inflation.
   */
  @NonNull
  public static ShareImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareImgItemBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // The lookups run image first, then radio. If both are absent, only "image" is reported,
    // because the first break ends the block.
    missingId: {
      missingId = "image";
      RoundImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "radio";
      ImageView radio = rootView.findViewById(R.id.radio);
      if (radio == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new ShareImgItemBinding((RelativeLayout) rootView, image, radio);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
