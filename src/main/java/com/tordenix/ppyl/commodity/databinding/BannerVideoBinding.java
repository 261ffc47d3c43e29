/*
 * Binds the banner_video layout, whose FrameLayout root holds a single BannerGSYVideoPlayer, into
 * a typed holder. Both inflate overloads end in bind, which finds the player by id and throws a
 * NullPointerException naming bannerPlayer when it is missing.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.widgets.BannerGSYVideoPlayer;

public final class BannerVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerGSYVideoPlayer bannerPlayer;

  private BannerVideoBinding(@NonNull FrameLayout rootView,
      @NonNull BannerGSYVideoPlayer bannerPlayer) {
    this.rootView = rootView;
    this.bannerPlayer = bannerPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the parent's layout parameters
    // without attaching twice. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.banner_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerVideoBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "bannerPlayer";
      BannerGSYVideoPlayer bannerPlayer =
          (BannerGSYVideoPlayer) rootView.findViewById(R.id.banner_player);
      if (bannerPlayer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a FrameLayout, for instance
      // when bind is handed a child view instead of the layout root.
      return new BannerVideoBinding((FrameLayout) rootView, bannerPlayer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
