/*
 * Binds the layout adapter_transfer_records, whose RelativeLayout root holds six TextViews for
 * amount, date, fee, status, tax and title. inflate builds the tree and passes the root to bind.
 * bind looks up each TextView by id and throws on the first one absent, so a returned binding has
 * all six set. Fields are final and set only through the private constructor, so callers read the
 * views directly on every use.
 */
package com.tordenix.ppyl.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.trade.R;

public final class AdapterTransferRecordsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTitle;

  /**
   * All six views share the type TextView, so arguments are matched only by position. bind passes
   * them in field order, and swapping two would compile yet show values in the wrong views.
   */
  private AdapterTransferRecordsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvDate, @NonNull TextView tvFee,
      @NonNull TextView tvStatus, @NonNull TextView tvTax, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvFee = tvFee;
    this.tvStatus = tvStatus;
    this.tvTax = tvTax;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTransferRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTransferRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. The root is added below only when asked,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_transfer_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTransferRecordsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    String missingId;
    // Lookups follow field order: tvAmount, tvDate, tvFee, tvStatus, tvTax, tvTitle. missingId is
    // updated before each one, so a break carries the name of the view that was just not found.
    missingId: {
      missingId = "tvAmount";
      TextView tvAmount = rootView.findViewById(R.id.tv_amount);
      if (tvAmount == null) {
        break missingId;
      }

      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      missingId = "tvFee";
      TextView tvFee = rootView.findViewById(R.id.tv_fee);
      if (tvFee == null) {
        break missingId;
      }

      missingId = "tvStatus";
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      missingId = "tvTax";
      TextView tvTax = rootView.findViewById(R.id.tv_tax);
      if (tvTax == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when no lookup returned null. The root cast then needs the layout's root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new AdapterTransferRecordsBinding((RelativeLayout) rootView, tvAmount, tvDate, tvFee,
          tvStatus, tvTax, tvTitle);
    }
    // Only the first absent view is named. For example, a root lacking both tv_fee and tv_tax
    // reports "Missing required view with ID: tvFee".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
