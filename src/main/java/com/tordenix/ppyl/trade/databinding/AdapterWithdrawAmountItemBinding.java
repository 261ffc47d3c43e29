/*
 * Wraps the layout adapter_withdraw_amount_item, whose root is itself a TextView with no child
 * views to look up. The binding is only a typed handle on that root. getRoot returns TextView, so
 * callers can set text on it directly without a cast.
 */
package com.tordenix.ppyl.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.trade.R;

public final class AdapterWithdrawAmountItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private AdapterWithdrawAmountItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWithdrawAmountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWithdrawAmountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_withdraw_amount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWithdrawAmountItemBinding bind(@NonNull View rootView) {
    // The only check, since no ids are looked up. The message names the parameter, not a view id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout's root is not a TextView, this cast throws ClassCastException.
    return new AdapterWithdrawAmountItemBinding((TextView) rootView);
  }
}
