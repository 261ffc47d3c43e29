/*
 * Binds the adapter_focus_block layout, a ConstraintLayout root holding one Banner and four
 * ImageViews, to final typed fields. inflate produces the root and passes it to bind. bind looks
 * up each child by its own ID and builds the instance only when all five exist, so no field of a
 * binding is ever null.
 */
package com.tordenix.ppym.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.base.R;
import com.youth.banner.Banner;

public final class AdapterFocusBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  private AdapterFocusBlockBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView image4) {
    this.rootView = rootView;
    this.banner = banner;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFocusBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFocusBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the layout's root; attaching to parent happens
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_focus_block, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFocusBlockBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is named in the exception.
    String missingId;
    missingId: {
      missingId = "banner";
      Banner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      missingId = "image1";
      // The four images are found through four distinct IDs, so each field maps to exactly one
      // view, and they are checked in order image1 to image4.
      ImageView image1 = rootView.findViewById(R.id.image1);
      if (image1 == null) {
        break missingId;
      }

      missingId = "image2";
      ImageView image2 = rootView.findViewById(R.id.image2);
      if (image2 == null) {
        break missingId;
      }

      missingId = "image3";
      ImageView image3 = rootView.findViewById(R.id.image3);
      if (image3 == null) {
        break missingId;
      }

      missingId = "image4";
      ImageView image4 = rootView.findViewById(R.id.image4);
      if (image4 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, and it is only reached after
      // all five lookups succeed.
      return new AdapterFocusBlockBinding((ConstraintLayout) rootView, banner, image1, image2,
          image3, image4);
    }
    // Example: if R.id.image3 is absent, missingId is "image3" and image4 is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
