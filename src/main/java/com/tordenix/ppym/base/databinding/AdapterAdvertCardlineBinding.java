/*
 * Binds a layout whose root is an ImageCardView, exposing it both as the root and through the
 * imageCardView field found by id.
 */
package com.tordenix.ppym.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.base.R;
import com.tordenix.ppym.base.advert.ui.ImageCardView;

/**
 * 广告位image排列模块-方型卡片
 */
public final class AdapterAdvertCardlineBinding implements ViewBinding {
  @NonNull
  private final ImageCardView rootView;

  @NonNull
  public final ImageCardView imageCardView;

  private AdapterAdvertCardlineBinding(@NonNull ImageCardView rootView,
      @NonNull ImageCardView imageCardView) {
    this.rootView = rootView;
    this.imageCardView = imageCardView;
  }

  @Override
  @NonNull
  public ImageCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAdvertCardlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAdvertCardlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from the parent without being attached; attachToParent true then
    // adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_advert_cardline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAdvertCardlineBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingName;
    missingId: {
      missingName = "imageCardView";
      // findViewById checks the view it is called on before its children, so if the root itself
      // carries this id, both fields point to the same ImageCardView.
      ImageCardView imageCardView = rootView.findViewById(R.id.imageCardView);
      if (imageCardView == null) {
        break missingId;
      }

      return new AdapterAdvertCardlineBinding((ImageCardView) rootView, imageCardView);
    }
    // Thrown with imageCardView as the name when no view with that id is found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
