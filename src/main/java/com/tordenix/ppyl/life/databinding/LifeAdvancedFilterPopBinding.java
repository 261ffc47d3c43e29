/*
 * Wraps the advanced filter popup layout so callers can reach its views as typed fields: a
 * LinearLayout root with a confirm and a reset TextView, a lowest and a highest price EditText,
 * and an AutoFlowLayout. Either inflate overload builds the view tree from the layout and hands it
 * to bind. bind looks up every child once and throws as soon as one is absent. bind can also be
 * called alone on a view already inflated from the same layout, and since all fields are final,
 * the binding keeps the views it found at creation.
 */
package com.tordenix.ppyl.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.life.R;
import com.tordenix.ppym.widgets.autoflow.AutoFlowLayout;

public final class LifeAdvancedFilterPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final EditText etHighestPrice;

  @NonNull
  public final EditText etLowestPrice;

  @NonNull
  public final AutoFlowLayout flow;

  @NonNull
  public final TextView resetBtn;

  private LifeAdvancedFilterPopBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmBtn,
      @NonNull EditText etHighestPrice, @NonNull EditText etLowestPrice,
      @NonNull AutoFlowLayout flow, @NonNull TextView resetBtn) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.etHighestPrice = etHighestPrice;
    this.etLowestPrice = etLowestPrice;
    this.flow = flow;
    this.resetBtn = resetBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifeAdvancedFilterPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeAdvancedFilterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is always false, so the inflater can build the root's layout
    // params from the parent without attaching it. Attaching, when asked, is done by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.life_advanced_filter_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeAdvancedFilterPopBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its field name set.
    String missingId;
    // Views are checked in field order, so the first absent one names the exception: with
    // confirmBtn and both price fields found but flow absent, the message ends with "flow".
    missingId: {
      missingId = "confirmBtn";
      TextView confirmBtn = rootView.findViewById(R.id.confirm_btn);
      if (confirmBtn == null) {
        break missingId;
      }

      missingId = "etHighestPrice";
      EditText etHighestPrice = rootView.findViewById(R.id.et_highest_price);
      if (etHighestPrice == null) {
        break missingId;
      }

      missingId = "etLowestPrice";
      EditText etLowestPrice = rootView.findViewById(R.id.et_lowest_price);
      if (etLowestPrice == null) {
        break missingId;
      }

      missingId = "flow";
      AutoFlowLayout flow = rootView.findViewById(R.id.flow);
      if (flow == null) {
        break missingId;
      }

      missingId = "resetBtn";
      TextView resetBtn = rootView.findViewById(R.id.reset_btn);
      if (resetBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LifeAdvancedFilterPopBinding((LinearLayout) rootView, confirmBtn, etHighestPrice,
          etLowestPrice, flow, resetBtn);
    }
    // The message carries the field name rather than the resource name, e.g. "etLowestPrice"
    // rather than et_lowest_price.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
