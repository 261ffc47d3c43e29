/*
 * Inflates or binds the activity_splash layout and holds typed references to its RelativeLayout
 * root, two FrameLayouts and an ImageView. inflate builds the view tree and hands it to bind,
 * which looks up each child by id in a fixed order. bind either returns a fully populated binding
 * or throws naming the first field whose id it could not find.
 */
package com.tordenix.ppyl.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.main.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final FrameLayout flLogo;

  @NonNull
  public final ImageView ivLogo;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flAd,
      @NonNull FrameLayout flLogo, @NonNull ImageView ivLogo) {
    this.rootView = rootView;
    this.flAd = flAd;
    this.flLogo = flLogo;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each step records the field name so the error names the first missing view.
    String missingId;
    // Every failed lookup breaks out of this labeled block to the throw below, and the return
    // inside the block runs only when all three lookups succeed. For example, if fl_ad is found
    // but fl_logo is absent, missingId is "flLogo" at the break and the message ends with that
    // name.
    missingId: {
      missingId = "flAd";
      FrameLayout flAd = rootView.findViewById(R.id.fl_ad);
      if (flAd == null) {
        break missingId;
      }

      missingId = "flLogo";
      FrameLayout flLogo = rootView.findViewById(R.id.fl_logo);
      if (flLogo == null) {
        break missingId;
      }

      missingId = "ivLogo";
      ImageView ivLogo = rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, flAd, flLogo, ivLogo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
