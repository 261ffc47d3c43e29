/*
 * Wraps an inflated item layout rooted in a RelativeLayout and exposes its image, two-size price
 * text and title text as typed fields, so callers look each child up only once. Both inflate
 * overloads build the view from the same layout resource and pass it to bind. bind resolves each
 * child by id in a fixed order and either returns a filled binding or throws, naming the first
 * child it could not find.
 */
package com.tordenix.ppym.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.base.R;
import com.tordenix.ppym.widgets.RoundImageView;
import com.tordenix.ppym.widgets.TwoSizeTextView;

public final class NewbieExclusiveCommodityItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivCommodity;

  @NonNull
  public final TwoSizeTextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private NewbieExclusiveCommodityItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivCommodity, @NonNull TwoSizeTextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCommodity = ivCommodity;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewbieExclusiveCommodityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewbieExclusiveCommodityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards only on request; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.newbie_exclusive_commodity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewbieExclusiveCommodityItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step stores its field name in missingId before looking up the view, so a break leaves
    // the name of the absent view for the exception; a root holding only the image stops at
    // tvPrice.
    missingId: {
      missingId = "ivCommodity";
      RoundImageView ivCommodity = rootView.findViewById(R.id.iv_commodity);
      if (ivCommodity == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TwoSizeTextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout, otherwise this cast throws ClassCastException
      // even when all three children exist.
      return new NewbieExclusiveCommodityItemBinding((RelativeLayout) rootView, ivCommodity,
          tvPrice, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
