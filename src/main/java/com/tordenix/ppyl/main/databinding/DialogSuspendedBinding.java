/*
 * Binds the dialog_suspended layout: a LinearLayout root with three TextViews found by the
 * tv_customer_service, tv_know and tv_reason ids. inflate creates the tree and passes it to bind.
 * bind returns the binding only when all three are present and otherwise throws naming the first
 * field it could not resolve.
 */
package com.tordenix.ppyl.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.main.R;

public final class DialogSuspendedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvReason;

  private DialogSuspendedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCustomerService, @NonNull TextView tvKnow, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.tvCustomerService = tvCustomerService;
    this.tvKnow = tvKnow;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuspendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuspendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that container;
    // the addView afterwards attaches it when asked, and bind always receives the layout root
    // itself.
    View root = inflater.inflate(R.layout.dialog_suspended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuspendedBinding bind(@NonNull View rootView) {
    // Each step records the field name so the error names the first missing view.
    String missingId;
    // For example, a layout with tv_customer_service but no tv_know breaks with missingId
    // "tvKnow", so tv_reason is never looked up.
    missingId: {
      missingId = "tvCustomerService";
      TextView tvCustomerService = rootView.findViewById(R.id.tv_customer_service);
      if (tvCustomerService == null) {
        break missingId;
      }

      missingId = "tvKnow";
      TextView tvKnow = rootView.findViewById(R.id.tv_know);
      if (tvKnow == null) {
        break missingId;
      }

      missingId = "tvReason";
      TextView tvReason = rootView.findViewById(R.id.tv_reason);
      if (tvReason == null) {
        break missingId;
      }

      return new DialogSuspendedBinding((LinearLayout) rootView, tvCustomerService, tvKnow,
          tvReason);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
