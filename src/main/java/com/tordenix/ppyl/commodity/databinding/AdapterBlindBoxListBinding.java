/*
 * Binds the adapter_blind_box_list layout, whose FrameLayout root holds an ImageView for ivLabel
 * and a RoundImageView for ivMain. inflate creates the tree and defers to bind, which finds
 * iv_label before iv_main and returns only when both exist; a missing one ends in a
 * NullPointerException carrying its field name.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppym.widgets.RoundImageView;

public final class AdapterBlindBoxListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final RoundImageView ivMain;

  private AdapterBlindBoxListBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLabel,
      @NonNull RoundImageView ivMain) {
    this.rootView = rootView;
    this.ivLabel = ivLabel;
    this.ivMain = ivMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBlindBoxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBlindBoxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself, so bind receives the layout root; attaching is done
    // by addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_blind_box_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBlindBoxListBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.iv_label;
      missingName = "ivLabel";
      ImageView ivLabel = rootView.findViewById(id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_main;
      missingName = "ivMain";
      RoundImageView ivMain = rootView.findViewById(id);
      if (ivMain == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new AdapterBlindBoxListBinding((FrameLayout) rootView, ivLabel, ivMain);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
