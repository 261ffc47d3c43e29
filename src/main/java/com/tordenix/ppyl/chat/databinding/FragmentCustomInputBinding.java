/*
 * Binds the fragment_custom_input layout, whose LinearLayout root contains two LinearLayouts found
 * under pic_btn and take_photo_btn. bind resolves them in that order and builds the holder only if
 * both exist, so inflate either returns a fully populated binding or throws.
 */
package com.tordenix.ppyl.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.chat.R;

public final class FragmentCustomInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout picBtn;

  @NonNull
  public final LinearLayout takePhotoBtn;

  private FragmentCustomInputBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout picBtn,
      @NonNull LinearLayout takePhotoBtn) {
    this.rootView = rootView;
    this.picBtn = picBtn;
    this.takePhotoBtn = takePhotoBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent; the root then has no parent-derived layout params
   * until it is added to a container.
   */
  @NonNull
  public static FragmentCustomInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_custom_input, parent, false);
    // A null parent combined with attachToParent true fails here with a NullPointerException from
    // the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomInputBinding bind(@NonNull View rootView) {
    // Fails with the name of the first required view that is missing.
    String missingId;
    missingId: {
      LinearLayout picBtn = (LinearLayout) rootView.findViewById(R.id.pic_btn);
      if (picBtn == null) {
        missingId = "picBtn";
        break missingId;
      }

      // Reached only after pic_btn is found; with both ids absent, the message names picBtn alone.
      LinearLayout takePhotoBtn = (LinearLayout) rootView.findViewById(R.id.take_photo_btn);
      if (takePhotoBtn == null) {
        missingId = "takePhotoBtn";
        break missingId;
      }

      return new FragmentCustomInputBinding((LinearLayout) rootView, picBtn, takePhotoBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
