/*
 * Binds the pop_earnings_center_drop layout, a LinearLayout root with two TextViews, tvCps and
 * tvStore. Both inflate overloads build the tree and call bind, which finds the two views in that
 * order. bind throws a NullPointerException naming the first missing view, and builds the instance
 * only when both are found.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

public final class PopEarningsCenterDropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCps;

  @NonNull
  public final TextView tvStore;

  private PopEarningsCenterDropBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCps,
      @NonNull TextView tvStore) {
    this.rootView = rootView;
    this.tvCps = tvCps;
    this.tvStore = tvStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEarningsCenterDropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEarningsCenterDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the LinearLayout root. Attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_earnings_center_drop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEarningsCenterDropBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingName;
    // If tv_cps is missing, the message names tvCps, and tv_store is never looked up.
    missingId: {
      missingName = "tvCps";
      TextView tvCps = rootView.findViewById(R.id.tv_cps);
      if (tvCps == null) {
        break missingId;
      }

      missingName = "tvStore";
      TextView tvStore = rootView.findViewById(R.id.tv_store);
      if (tvStore == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout.
      return new PopEarningsCenterDropBinding((LinearLayout) rootView, tvCps, tvStore);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
