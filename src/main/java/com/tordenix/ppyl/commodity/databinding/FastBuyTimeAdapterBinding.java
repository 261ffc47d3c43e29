/*
 * Binds the fast_buy_time_adapter layout, a LinearLayout root with a CheckedTextView named status
 * and a TextView named time. inflate and bind follow the same path: the root is searched for both
 * ids in turn, and the binding is created only when both are present.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;

public final class FastBuyTimeAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CheckedTextView, so it carries a checked state beside its text. bind fails with
   * ClassCastException if the view at status is a plain TextView.
   */
  @NonNull
  public final CheckedTextView status;

  @NonNull
  public final TextView time;

  private FastBuyTimeAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView status, @NonNull TextView time) {
    this.rootView = rootView;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastBuyTimeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastBuyTimeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater give the root layout params
    // from that parent, while leaving whether and when it is added to the caller.
    View root = inflater.inflate(R.layout.fast_buy_time_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastBuyTimeAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String name;
    missingId: {
      id = R.id.status;
      name = "status";
      CheckedTextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      name = "time";
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new FastBuyTimeAdapterBinding((LinearLayout) rootView, status, time);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
