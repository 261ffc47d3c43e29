/*
 * Inflates adapter_sku_flow and binds its LinearLayout root to an AutoFlowLayout and a TextView.
 * inflate builds the tree, and bind resolves sku_flow and then tv_property_name. Only when both
 * exist does the private constructor store them. The first missing id ends bind with a
 * NullPointerException naming the field.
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
import com.tordenix.ppym.widgets.autoflow.AutoFlowLayout;

public final class AdapterSkuFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.sku_flow; bind only checks that it exists and adds no children to it.
   */
  @NonNull
  public final AutoFlowLayout skuFlow;

  @NonNull
  public final TextView tvPropertyName;

  private AdapterSkuFlowBinding(@NonNull LinearLayout rootView, @NonNull AutoFlowLayout skuFlow,
      @NonNull TextView tvPropertyName) {
    this.rootView = rootView;
    this.skuFlow = skuFlow;
    this.tvPropertyName = tvPropertyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSkuFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params while inflating. With attachToParent true it must be
   * non-null, since addView is called on it before bind.
   */
  @NonNull
  public static AdapterSkuFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_sku_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSkuFlowBinding bind(@NonNull View rootView) {
    // Tracks the field name of the view being looked up, for the error message.
    String missingId;
    // If sku_flow is absent, the break comes before tv_property_name is searched, so the message
    // names "skuFlow" even when both are missing.
    missingId: {
      missingId = "skuFlow";
      AutoFlowLayout skuFlow = rootView.findViewById(R.id.sku_flow);
      if (skuFlow == null) {
        break missingId;
      }

      missingId = "tvPropertyName";
      TextView tvPropertyName = rootView.findViewById(R.id.tv_property_name);
      if (tvPropertyName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new AdapterSkuFlowBinding((LinearLayout) rootView, skuFlow, tvPropertyName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
