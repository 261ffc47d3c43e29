/*
 * Binds one sub-item row of the order list, with a RoundImageView and seven TextViews, to typed
 * fields under a ConstraintLayout root. The inflate methods create the layout and then call bind,
 * which resolves the children in field order. bind either returns a binding with every field set
 * or throws naming the first missing view.
 */
package com.tordenix.ppyl.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.order.R;
import com.tordenix.ppym.widgets.RoundImageView;

public final class AdapterXxOrderListSubItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundImageView from the widgets package, so the layout must declare that exact view
   * type under iv_commodity.
   */
  @NonNull
  public final RoundImageView ivCommodity;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private AdapterXxOrderListSubItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivCommodity, @NonNull TextView tvNum,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvRmb, @NonNull TextView tvShare,
      @NonNull TextView tvSpecification, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCommodity = ivCommodity;
    this.tvNum = tvNum;
    this.tvOriginPrice = tvOriginPrice;
    this.tvRmb = tvRmb;
    this.tvShare = tvShare;
    this.tvSpecification = tvSpecification;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterXxOrderListSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterXxOrderListSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the result is the row root; addView below runs only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_xx_order_list_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterXxOrderListSubItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup that returns null sets missingId and breaks out of this block, which skips the
    // return and leads to the throw.
    missingView: {
      // Throws ClassCastException if iv_commodity is a plain ImageView and not a RoundImageView.
      RoundImageView ivCommodity = (RoundImageView) rootView.findViewById(R.id.iv_commodity);
      if (ivCommodity == null) {
        missingId = "ivCommodity";
        break missingView;
      }

      TextView tvNum = (TextView) rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        missingId = "tvNum";
        break missingView;
      }

      TextView tvOriginPrice = (TextView) rootView.findViewById(R.id.tv_origin_price);
      if (tvOriginPrice == null) {
        missingId = "tvOriginPrice";
        break missingView;
      }

      TextView tvRmb = (TextView) rootView.findViewById(R.id.tv_rmb);
      if (tvRmb == null) {
        missingId = "tvRmb";
        break missingView;
      }

      TextView tvShare = (TextView) rootView.findViewById(R.id.tv_share);
      if (tvShare == null) {
        missingId = "tvShare";
        break missingView;
      }

      TextView tvSpecification = (TextView) rootView.findViewById(R.id.tv_specification);
      if (tvSpecification == null) {
        missingId = "tvSpecification";
        break missingView;
      }

      TextView tvStatus = (TextView) rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        missingId = "tvStatus";
        break missingView;
      }

      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingView;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AdapterXxOrderListSubItemBinding((ConstraintLayout) rootView, ivCommodity, tvNum,
          tvOriginPrice, tvRmb, tvShare, tvSpecification, tvStatus, tvTitle);
    }
    // Reports only the first missing field. If tv_rmb and tv_title are both absent, the message
    // names tvRmb.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
