/*
 * Binds a layout whose root FrameLayout holds a single required Banner view, either by inflating
 * the layout or by wrapping an existing view through bind.
 */
package com.tordenix.ppym.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.base.R;
import com.youth.banner.Banner;

/**
 * BannerAdapter将此bind作为参数，一定不要给它充气
 */
public final class AdapterAdvertBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  private AdapterAdvertBannerBinding(@NonNull FrameLayout rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAdvertBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAdvertBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from the parent but is added to it only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_advert_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAdvertBannerBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingName;
    missingId: {
      missingName = "banner";
      Banner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      // Reached only when the banner was found; the root must be a FrameLayout or the cast throws.
      // When the lookup fails, the error below ends in banner.
      return new AdapterAdvertBannerBinding((FrameLayout) rootView, banner);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
