/*
 * Binds the commodity_banner layout, a FrameLayout holding two Banner widgets, into one holder.
 * inflate builds the tree from the resource, and bind finds banner and banner_order by id, so
 * callers reach both banners through typed fields instead of repeated lookups.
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
import com.youth.banner.Banner;

public final class CommodityBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner bannerOrder;

  private CommodityBannerBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull Banner bannerOrder) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerOrder = bannerOrder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommodityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommodityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters at this point. When attachToParent is true it must
    // be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.commodity_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommodityBannerBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "banner";
      // banner is checked before bannerOrder. When both are missing only "banner" is reported, and
      // a failure here means bannerOrder is never searched for.
      Banner banner = (Banner) rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      missingId = "bannerOrder";
      Banner bannerOrder = (Banner) rootView.findViewById(R.id.banner_order);
      if (bannerOrder == null) {
        break missingId;
      }

      return new CommodityBannerBinding((FrameLayout) rootView, banner, bannerOrder);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
