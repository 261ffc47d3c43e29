/*
 * Binds the earnings source item layout, four TextViews under a LinearLayout root, to typed
 * fields. Callers enter through inflate, which builds R.layout.adapter_earnings_source_item and
 * passes the root to bind, or call bind directly on an existing item view. bind calls the private
 * constructor only after every lookup returns a view. Otherwise it throws a NullPointerException
 * carrying the missing field's name, so no caller ever sees a holder with an unbound field.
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

public final class AdapterEarningsSourceItemBinding implements ViewBinding {
  /**
   * Returned by getRoot as the same object bind received. bind casts it to LinearLayout, so the
   * layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCloseDealEstimate;

  @NonNull
  public final TextView tvPayNum;

  @NonNull
  public final TextView tvSettleEstimate;

  @NonNull
  public final TextView tvSource;

  private AdapterEarningsSourceItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCloseDealEstimate, @NonNull TextView tvPayNum,
      @NonNull TextView tvSettleEstimate, @NonNull TextView tvSource) {
    this.rootView = rootView;
    this.tvCloseDealEstimate = tvCloseDealEstimate;
    this.tvPayNum = tvPayNum;
    this.tvSettleEstimate = tvSettleEstimate;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEarningsSourceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEarningsSourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. A non-null parent only provides layout params, and addView
    // below attaches on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_earnings_source_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEarningsSourceItemBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its field name.
    String missingId;
    // The name is assigned before each lookup, so a null breaks out with missingId set. For
    // example, a missing R.id.tv_settle_estimate yields "Missing required view with ID:
    // tvSettleEstimate".
    missingId: {
      missingId = "tvCloseDealEstimate";
      TextView tvCloseDealEstimate = rootView.findViewById(R.id.tv_close_deal_estimate);
      if (tvCloseDealEstimate == null) {
        break missingId;
      }

      missingId = "tvPayNum";
      TextView tvPayNum = rootView.findViewById(R.id.tv_pay_num);
      if (tvPayNum == null) {
        break missingId;
      }

      missingId = "tvSettleEstimate";
      TextView tvSettleEstimate = rootView.findViewById(R.id.tv_settle_estimate);
      if (tvSettleEstimate == null) {
        break missingId;
      }

      missingId = "tvSource";
      TextView tvSource = rootView.findViewById(R.id.tv_source);
      if (tvSource == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A non-LinearLayout root fails the cast with
      // ClassCastException.
      return new AdapterEarningsSourceItemBinding((LinearLayout) rootView, tvCloseDealEstimate,
          tvPayNum, tvSettleEstimate, tvSource);
    }
    // Reached only through a break, with missingId naming the view whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
