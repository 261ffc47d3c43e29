/*
 * Binds a swipeable favorites row whose root is a SlideLayout, exposing a cancel text view and a
 * nested binding for the simple commodity row included in it. Both inflate and bind end in bind,
 * which resolves the include first and passes its root to
 * AdapterCommoditySimpleListItemBinding.bind, so that class checks the inner views.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.d.lib.slidelayout.SlideLayout;
import com.tordenix.ppyl.commodity.R;

public final class AdapterCommodityFavoritesListItemBinding implements ViewBinding {
  @NonNull
  private final SlideLayout rootView;

  /**
   * Nested binding over the included row; the image, title and price views are reached through its
   * fields rather than held here.
   */
  @NonNull
  public final AdapterCommoditySimpleListItemBinding includeCommodity;

  @NonNull
  public final SlideLayout slideLayout;

  @NonNull
  public final TextView tvCancel;

  private AdapterCommodityFavoritesListItemBinding(@NonNull SlideLayout rootView,
      @NonNull AdapterCommoditySimpleListItemBinding includeCommodity,
      @NonNull SlideLayout slideLayout, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.includeCommodity = includeCommodity;
    this.slideLayout = slideLayout;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public SlideLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommodityFavoritesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only supplies layout params, and the root is added to it by hand; when attachToParent
   * is true, parent must be non-null or addView throws.
   */
  @NonNull
  public static AdapterCommodityFavoritesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_commodity_favorites_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommodityFavoritesListItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "includeCommodity";
      View includeCommodity = rootView.findViewById(R.id.include_commodity);
      if (includeCommodity == null) {
        break missingId;
      }
      // If the included row lacks one of its own views, the nested bind throws, and the message
      // then names an inner field such as "tvNowPrice" rather than "includeCommodity".
      AdapterCommoditySimpleListItemBinding binding_includeCommodity = AdapterCommoditySimpleListItemBinding.bind(includeCommodity);

      missingId = "slideLayout";
      SlideLayout slideLayout = rootView.findViewById(R.id.slideLayout);
      if (slideLayout == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      // The root itself must be a SlideLayout, or the cast throws ClassCastException; the
      // slideLayout field is whatever view carries that id in the tree.
      return new AdapterCommodityFavoritesListItemBinding((SlideLayout) rootView,
          binding_includeCommodity, slideLayout, tvCancel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
