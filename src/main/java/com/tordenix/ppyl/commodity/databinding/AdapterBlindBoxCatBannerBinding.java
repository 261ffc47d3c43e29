/*
 * Binds the adapter_blind_box_cat_banner layout, a FrameLayout root holding one required
 * ImageView. inflate builds the tree and passes its root to bind, which returns an instance only
 * when iv_main is found and otherwise throws a NullPointerException naming ivMain.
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

public final class AdapterBlindBoxCatBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMain;

  private AdapterBlindBoxCatBannerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivMain) {
    this.rootView = rootView;
    this.ivMain = ivMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBlindBoxCatBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBlindBoxCatBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root rather than
    // parent; attaching, if asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_blind_box_cat_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBlindBoxCatBannerBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.iv_main;
      missingName = "ivMain";
      ImageView ivMain = rootView.findViewById(id);
      if (ivMain == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new AdapterBlindBoxCatBannerBinding((FrameLayout) rootView, ivMain);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
