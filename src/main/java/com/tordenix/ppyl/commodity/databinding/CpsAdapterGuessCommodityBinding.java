/*
 * Binds the cps_adapter_guess_commodity layout, a FrameLayout root with a view found under
 * item_container and a RoundImageView under iv_ad. The item_container view is not stored directly:
 * bind wraps it with CpsTbHomeListItemLayoutBinding.bind and keeps that nested binding. If either
 * id is absent, bind throws a NullPointerException naming the field, and the root is cast to
 * FrameLayout only after both lookups succeed.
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
import com.tordenix.ppym.widgets.RoundImageView;

public final class CpsAdapterGuessCommodityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding object, not the View found under item_container, so its children are
   * reached through this field's own members.
   */
  @NonNull
  public final CpsTbHomeListItemLayoutBinding itemContainer;

  @NonNull
  public final RoundImageView ivAd;

  private CpsAdapterGuessCommodityBinding(@NonNull FrameLayout rootView,
      @NonNull CpsTbHomeListItemLayoutBinding itemContainer, @NonNull RoundImageView ivAd) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivAd = ivAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpsAdapterGuessCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpsAdapterGuessCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cps_adapter_guess_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpsAdapterGuessCommodityBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "itemContainer";
      // Looked up as a plain View because it is only passed on to the nested bind, not cast to any
      // widget type here.
      View itemContainer = rootView.findViewById(R.id.item_container);
      if (itemContainer == null) {
        break missingId;
      }
      // The nested bind runs before iv_ad is looked up, so any exception it raises surfaces before
      // a missing iv_ad would be reported.
      CpsTbHomeListItemLayoutBinding binding_itemContainer = CpsTbHomeListItemLayoutBinding.bind(itemContainer);

      missingId = "ivAd";
      RoundImageView ivAd = rootView.findViewById(R.id.iv_ad);
      if (ivAd == null) {
        break missingId;
      }

      return new CpsAdapterGuessCommodityBinding((FrameLayout) rootView, binding_itemContainer,
          ivAd);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
