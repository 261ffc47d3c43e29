/*
 * Wraps an inflated product_label_layout tree in an object that holds typed references to its root
 * LinearLayout and four child views, so callers do not repeat findViewById calls. Both inflate
 * overloads pass the new tree to bind. bind looks each child up once and then either builds the
 * binding or throws, and the stored references never change afterwards.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;

public final class ProductLabelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout couponsLl;

  @NonNull
  public final TextView couponsNumTv;

  @NonNull
  public final LinearLayout reappearanceLl;

  @NonNull
  public final TextView reappearanceNumTv;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ProductLabelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout couponsLl, @NonNull TextView couponsNumTv,
      @NonNull LinearLayout reappearanceLl, @NonNull TextView reappearanceNumTv) {
    this.rootView = rootView;
    this.couponsLl = couponsLl;
    this.couponsNumTv = couponsNumTv;
    this.reappearanceLl = reappearanceLl;
    this.reappearanceNumTv = reappearanceNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so the layout takes the parent's
   * layout parameters without being added to it. The add happens below only when attachToParent is
   * true, and then parent must not be null or addView throws.
   */
  @NonNull
  public static ProductLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_label_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast at the end throws ClassCastException if rootView is not a LinearLayout, even when all
   * four children are found.
   */
  @NonNull
  public static ProductLabelLayoutBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // Each step records its field name before its lookup, so a break leaves missingId naming
    // exactly the view that failed. If coupons_num_tv is absent, the message ends in
    // "couponsNumTv" and the two later lookups never run.
    missingId: {
      missingId = "couponsLl";
      LinearLayout couponsLl = rootView.findViewById(R.id.coupons_ll);
      if (couponsLl == null) {
        break missingId;
      }

      missingId = "couponsNumTv";
      TextView couponsNumTv = rootView.findViewById(R.id.coupons_num_tv);
      if (couponsNumTv == null) {
        break missingId;
      }

      missingId = "reappearanceLl";
      LinearLayout reappearanceLl = rootView.findViewById(R.id.reappearance_ll);
      if (reappearanceLl == null) {
        break missingId;
      }

      missingId = "reappearanceNumTv";
      TextView reappearanceNumTv = rootView.findViewById(R.id.reappearance_num_tv);
      if (reappearanceNumTv == null) {
        break missingId;
      }

      return new ProductLabelLayoutBinding((LinearLayout) rootView, couponsLl, couponsNumTv,
          reappearanceLl, reappearanceNumTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
