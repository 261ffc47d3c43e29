/*
 * Binds the adapter_banner_cardline layout to typed fields for its Banner, FrameLayout and
 * ImageCardView children, so callers skip repeated view lookups. Both inflate overloads inflate
 * the layout and pass the new root to bind. bind finds each child once and builds an instance only
 * when all three exist, so a binding never holds a null child.
 */
package com.tordenix.ppym.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.base.R;
import com.tordenix.ppym.base.advert.ui.ImageCardView;
import com.youth.banner.Banner;

public final class AdapterBannerCardlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout bubblesContainer;

  @NonNull
  public final ImageCardView imageCardView;

  private AdapterBannerCardlineBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout bubblesContainer, @NonNull ImageCardView imageCardView) {
    this.rootView = rootView;
    this.banner = banner;
    this.bubblesContainer = bubblesContainer;
    this.imageCardView = imageCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBannerCardlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBannerCardlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params suited to that parent; attach stays
    // false so the inflater returns the layout's own root rather than parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.adapter_banner_cardline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBannerCardlineBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is named in the exception.
    String missingId;
    missingId: {
      missingId = "banner";
      Banner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      missingId = "bubblesContainer";
      FrameLayout bubblesContainer = rootView.findViewById(R.id.bubbles_container);
      if (bubblesContainer == null) {
        break missingId;
      }

      missingId = "imageCardView";
      ImageCardView imageCardView = rootView.findViewById(R.id.imageCardView);
      if (imageCardView == null) {
        break missingId;
      }

      return new AdapterBannerCardlineBinding((LinearLayout) rootView, banner, bubblesContainer,
          imageCardView);
    }
    // Example: if R.id.bubbles_container is absent, missingId still holds "bubblesContainer" and
    // the message reads "Missing required view with ID: bubblesContainer".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
