/*
 * Connects the adapter_horizontal_commodity layout to five typed child views under a
 * ConstraintLayout root. inflate creates the tree and passes its root to bind. bind resolves the
 * children in field-name order and builds the binding only when all five are present. Otherwise it
 * throws a NullPointerException naming the first missing field.
 */
package com.tordenix.ppym.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.base.R;
import com.tordenix.ppym.widgets.RoundImageView;

public final class AdapterHorizontalCommodityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView endPrice;

  @NonNull
  public final TextView endPriceText;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way in, and every field it sets is known to be non-null.
   */
  private AdapterHorizontalCommodityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView endPrice, @NonNull TextView endPriceText, @NonNull RoundImageView image,
      @NonNull ImageView ivLabel, @NonNull TextView title) {
    this.rootView = rootView;
    this.endPrice = endPrice;
    this.endPriceText = endPriceText;
    this.image = image;
    this.ivLabel = ivLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHorizontalCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHorizontalCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the returned view is the layout root and not
    // the parent. If attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.adapter_horizontal_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHorizontalCommodityBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    String missingId;
    // missingId always holds the name of the lookup in progress. For example, if end_price is
    // present but image is absent, the throw reports "image".
    missingId: {
      missingId = "endPrice";
      TextView endPrice = rootView.findViewById(R.id.end_price);
      if (endPrice == null) {
        break missingId;
      }

      missingId = "endPriceText";
      TextView endPriceText = rootView.findViewById(R.id.end_price_text);
      if (endPriceText == null) {
        break missingId;
      }

      missingId = "image";
      RoundImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "ivLabel";
      ImageView ivLabel = rootView.findViewById(R.id.iv_label);
      if (ivLabel == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AdapterHorizontalCommodityBinding((ConstraintLayout) rootView, endPrice,
          endPriceText, image, ivLabel, title);
    }
    // Only a break out of the labelled block reaches this line, because a successful pass returns
    // first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
