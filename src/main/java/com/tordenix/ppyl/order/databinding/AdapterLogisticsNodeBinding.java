/*
 * Binds the views of one logistics timeline node layout to typed fields. The inflate methods build
 * the layout and pass its root to bind, and callers can also call bind on an existing view. bind
 * looks up eight children in a fixed order and stops at the first one that is missing. The root is
 * a ConstraintLayout, and its fields are set once in the private constructor.
 */
package com.tordenix.ppyl.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.order.R;

public final class AdapterLogisticsNodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final View nodePoint;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubStatus;

  @NonNull
  public final TextView tvSubStatus2;

  @NonNull
  public final TextView tvTime;

  private AdapterLogisticsNodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerLine, @NonNull ImageView ivStatus, @NonNull View nodePoint,
      @NonNull TextView tvDate, @NonNull TextView tvStatus, @NonNull TextView tvSubStatus,
      @NonNull TextView tvSubStatus2, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.ivStatus = ivStatus;
    this.nodePoint = nodePoint;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvSubStatus = tvSubStatus;
    this.tvSubStatus2 = tvSubStatus2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLogisticsNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLogisticsNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so the inflater can build layout params; attachment happens below and
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_logistics_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLogisticsNodeBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order. If tv_date and tv_time are both absent, only "tvDate" is
    // reported.
    missingView: {
      // The divider_line id is also used in the item binding. findViewById searches only under
      // this root, so the two layouts do not clash.
      View dividerLine = rootView.findViewById(R.id.divider_line);
      if (dividerLine == null) {
        missingId = "dividerLine";
        break missingView;
      }

      ImageView ivStatus = (ImageView) rootView.findViewById(R.id.iv_status);
      if (ivStatus == null) {
        missingId = "ivStatus";
        break missingView;
      }

      View nodePoint = rootView.findViewById(R.id.node_point);
      if (nodePoint == null) {
        missingId = "nodePoint";
        break missingView;
      }

      TextView tvDate = (TextView) rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        missingId = "tvDate";
        break missingView;
      }

      TextView tvStatus = (TextView) rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        missingId = "tvStatus";
        break missingView;
      }

      TextView tvSubStatus = (TextView) rootView.findViewById(R.id.tv_sub_status);
      if (tvSubStatus == null) {
        missingId = "tvSubStatus";
        break missingView;
      }

      TextView tvSubStatus2 = (TextView) rootView.findViewById(R.id.tv_sub_status2);
      if (tvSubStatus2 == null) {
        missingId = "tvSubStatus2";
        break missingView;
      }

      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingView;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout.
      return new AdapterLogisticsNodeBinding((ConstraintLayout) rootView, dividerLine, ivStatus,
          nodePoint, tvDate, tvStatus, tvSubStatus, tvSubStatus2, tvTime);
    }
    // missingId is always set here, because the block can be left without returning only through a
    // break that assigns it first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
