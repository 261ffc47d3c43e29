/*
 * Inflates adapter_pt_retain_commodity and binds its ConstraintLayout root to a RoundImageView and
 * five TextViews. inflate produces the view tree and bind resolves each child by id in declaration
 * order. Only when all six are found does bind call the private constructor, which just stores
 * them. A missing child ends bind with a NullPointerException carrying that field's name, and a
 * root of another type fails the cast.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppym.widgets.RoundImageView;

public final class AdapterPtRetainCommodityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the id R.id.image, which other bindings in this package also use, as they do tv_title.
   * Each binding searches only inside its own root, so the shared ids do not clash between
   * bindings.
   */
  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView rmb;

  @NonNull
  public final TextView tvEndPrice;

  @NonNull
  public final TextView tvGroupNum;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvTitle;

  private AdapterPtRetainCommodityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView image, @NonNull TextView rmb, @NonNull TextView tvEndPrice,
      @NonNull TextView tvGroupNum, @NonNull TextView tvSales, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.rmb = rmb;
    this.tvEndPrice = tvEndPrice;
    this.tvGroupNum = tvGroupNum;
    this.tvSales = tvSales;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPtRetainCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation, and it must be non-null when
   * attachToParent is true. Attaching happens before bind, so if a child is missing, the root is
   * already in parent when the exception is thrown.
   */
  @NonNull
  public static AdapterPtRetainCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_pt_retain_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPtRetainCommodityBinding bind(@NonNull View rootView) {
    // Tracks the field name of the view being looked up, for the error message.
    String missingId;
    // With R.id.tv_sales missing, image, rmb, tvEndPrice and tvGroupNum are found first. The break
    // then leaves missingId as "tvSales", and tvTitle is never looked up.
    missingId: {
      missingId = "image";
      RoundImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "rmb";
      TextView rmb = rootView.findViewById(R.id.rmb);
      if (rmb == null) {
        break missingId;
      }

      missingId = "tvEndPrice";
      TextView tvEndPrice = rootView.findViewById(R.id.tv_end_price);
      if (tvEndPrice == null) {
        break missingId;
      }

      missingId = "tvGroupNum";
      TextView tvGroupNum = rootView.findViewById(R.id.tv_group_num);
      if (tvGroupNum == null) {
        break missingId;
      }

      missingId = "tvSales";
      TextView tvSales = rootView.findViewById(R.id.tv_sales);
      if (tvSales == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast still throws if the root is not a
      // ConstraintLayout.
      return new AdapterPtRetainCommodityBinding((ConstraintLayout) rootView, image, rmb,
          tvEndPrice, tvGroupNum, tvSales, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
