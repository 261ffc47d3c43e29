/*
 * Binds the adapter_exhibition_commodity layout, a ConstraintLayout root with five TextViews, a
 * RoundImageView and an ImageView, to final typed fields. inflate produces the root and hands it
 * to bind. bind resolves all seven children in declaration order and calls the private constructor
 * only once every lookup succeeds. The fields are assigned once and never reassigned, so one
 * binding keeps pointing at the same views for the life of its root.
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

public final class AdapterExhibitionCommodityBinding implements ViewBinding {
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
  public final TextView originPrice;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvHot;

  /**
   * Parameter order must match the argument order used by bind below; several parameters share the
   * TextView type, so a swap would still compile but bind the wrong views.
   */
  private AdapterExhibitionCommodityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView endPrice, @NonNull TextView endPriceText, @NonNull RoundImageView image,
      @NonNull ImageView ivLabel, @NonNull TextView originPrice, @NonNull TextView title,
      @NonNull TextView tvHot) {
    this.rootView = rootView;
    this.endPrice = endPrice;
    this.endPriceText = endPriceText;
    this.image = image;
    this.ivLabel = ivLabel;
    this.originPrice = originPrice;
    this.title = title;
    this.tvHot = tvHot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExhibitionCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExhibitionCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that the returned view is the layout's root; the
    // addView branch handles attaching.
    View root = inflater.inflate(R.layout.adapter_exhibition_commodity, parent, false);
    if (attachToParent) {
      // parent must not be null on this path, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExhibitionCommodityBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is named in the exception.
    String missingId;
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
      // The lookup result is cast to RoundImageView on assignment; a view with R.id.image of
      // another class throws ClassCastException rather than being reported as missing.
      RoundImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "ivLabel";
      ImageView ivLabel = rootView.findViewById(R.id.iv_label);
      if (ivLabel == null) {
        break missingId;
      }

      missingId = "originPrice";
      TextView originPrice = rootView.findViewById(R.id.origin_price);
      if (originPrice == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvHot";
      TextView tvHot = rootView.findViewById(R.id.tv_hot);
      if (tvHot == null) {
        break missingId;
      }

      // The ConstraintLayout cast succeeds only when the layout's root is of that type.
      return new AdapterExhibitionCommodityBinding((ConstraintLayout) rootView, endPrice,
          endPriceText, image, ivLabel, originPrice, title, tvHot);
    }
    // Example: if R.id.iv_label is absent but endPrice, endPriceText and image were found,
    // missingId is "ivLabel", and the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
