/*
 * Binds one order list item layout, which holds the order's text fields, a platform icon and a
 * nested RecyclerView, to typed fields. Layout creation goes through inflate, which always ends in
 * bind. bind resolves ten child ids in a fixed order and throws on the first one it cannot find,
 * so a returned binding has every field set. The root is a LinearLayout that callers get from
 * getRoot.
 */
package com.tordenix.ppyl.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.order.R;

public final class AdapterXxOrderListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlatform;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiscounts;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Private, so only bind creates instances, always with every view resolved.
   */
  private AdapterXxOrderListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlatform, @NonNull RecyclerView recycler, @NonNull TextView status,
      @NonNull TextView tvCopy, @NonNull TextView tvDate, @NonNull TextView tvDiscounts,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPayAmount, @NonNull TextView tvPlatform,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.ivPlatform = ivPlatform;
    this.recycler = recycler;
    this.status = status;
    this.tvCopy = tvCopy;
    this.tvDate = tvDate;
    this.tvDiscounts = tvDiscounts;
    this.tvOrderNo = tvOrderNo;
    this.tvPayAmount = tvPayAmount;
    this.tvPlatform = tvPlatform;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterXxOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so layout params from a container are not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterXxOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that bind gets the item root. The manual addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_xx_order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterXxOrderListItemBinding bind(@NonNull View rootView) {
    String missingId;
    // The first missing id ends the lookups. For example, if ivPlatform is found but recycler is
    // not, the search stops there, and status and the views after it are never looked up.
    missingView: {
      ImageView ivPlatform = (ImageView) rootView.findViewById(R.id.iv_platform);
      if (ivPlatform == null) {
        missingId = "ivPlatform";
        break missingView;
      }

      // The nested list is only located here; its adapter and contents are set elsewhere.
      RecyclerView recycler = (RecyclerView) rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        missingId = "recycler";
        break missingView;
      }

      // Unlike the tv-prefixed fields, this TextView's id and field name are both plain status. A
      // missing view is reported as "status".
      TextView status = (TextView) rootView.findViewById(R.id.status);
      if (status == null) {
        missingId = "status";
        break missingView;
      }

      TextView tvCopy = (TextView) rootView.findViewById(R.id.tv_copy);
      if (tvCopy == null) {
        missingId = "tvCopy";
        break missingView;
      }

      TextView tvDate = (TextView) rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        missingId = "tvDate";
        break missingView;
      }

      TextView tvDiscounts = (TextView) rootView.findViewById(R.id.tv_discounts);
      if (tvDiscounts == null) {
        missingId = "tvDiscounts";
        break missingView;
      }

      TextView tvOrderNo = (TextView) rootView.findViewById(R.id.tv_order_no);
      if (tvOrderNo == null) {
        missingId = "tvOrderNo";
        break missingView;
      }

      TextView tvPayAmount = (TextView) rootView.findViewById(R.id.tv_pay_amount);
      if (tvPayAmount == null) {
        missingId = "tvPayAmount";
        break missingView;
      }

      TextView tvPlatform = (TextView) rootView.findViewById(R.id.tv_platform);
      if (tvPlatform == null) {
        missingId = "tvPlatform";
        break missingView;
      }

      TextView tvTotalAmount = (TextView) rootView.findViewById(R.id.tv_total_amount);
      if (tvTotalAmount == null) {
        missingId = "tvTotalAmount";
        break missingView;
      }

      // Casts the root to LinearLayout, which throws ClassCastException for any other root type.
      return new AdapterXxOrderListItemBinding((LinearLayout) rootView, ivPlatform, recycler, status,
          tvCopy, tvDate, tvDiscounts, tvOrderNo, tvPayAmount, tvPlatform, tvTotalAmount);
    }
    // The message carries the field name, for example "Missing required view with ID: tvPayAmount"
    // when tv_pay_amount is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
