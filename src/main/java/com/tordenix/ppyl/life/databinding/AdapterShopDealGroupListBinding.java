/*
 * Binds the deal-group row layout, a LinearLayout root holding four TextViews, to typed fields.
 * inflate loads R.layout.adapter_shop_deal_group_list and hands it to bind, which looks up each
 * child once and throws, naming the first id it cannot find.
 */
package com.tordenix.ppyl.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.life.R;

public final class AdapterShopDealGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvLabel;

  private AdapterShopDealGroupListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvDes, @NonNull TextView tvDiscount,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvDes = tvDes;
    this.tvDiscount = tvDiscount;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShopDealGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShopDealGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching still lets the inflater read the root's layout_ attributes
    // against that container's type.
    View root = inflater.inflate(R.layout.adapter_shop_deal_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShopDealGroupListBinding bind(@NonNull View rootView) {
    String missingId;
    // Ids are checked in the order tvAmount, tvDes, tvDiscount, tvLabel; if tvDes and tvLabel are
    // both absent, the message names only tvDes.
    missingId: {
      missingId = "tvAmount";
      TextView tvAmount = (TextView) rootView.findViewById(R.id.tv_amount);
      if (tvAmount == null) {
        break missingId;
      }

      missingId = "tvDes";
      TextView tvDes = (TextView) rootView.findViewById(R.id.tv_des);
      if (tvDes == null) {
        break missingId;
      }

      missingId = "tvDiscount";
      TextView tvDiscount = (TextView) rootView.findViewById(R.id.tv_discount);
      if (tvDiscount == null) {
        break missingId;
      }

      missingId = "tvLabel";
      TextView tvLabel = (TextView) rootView.findViewById(R.id.tv_label);
      if (tvLabel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new AdapterShopDealGroupListBinding((LinearLayout) rootView, tvAmount, tvDes,
          tvDiscount, tvLabel);
    }
    // Thrown only after a break, and it carries the field name rather than the XML id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
