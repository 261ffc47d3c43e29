/*
 * Binds the earnings record row layout, five TextViews under a ConstraintLayout root, to typed
 * fields. Callers enter through inflate, which builds R.layout.adapter_earnings_record and passes
 * the root to bind, or call bind directly on an existing row view. bind yields a populated holder
 * only when every id resolves. Otherwise it throws a NullPointerException naming the first field
 * whose lookup returned null.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

public final class AdapterEarningsRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private AdapterEarningsRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvDate, @NonNull TextView tvId,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvId = tvId;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEarningsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEarningsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still using a non-null parent for
    // layout params. The explicit addView attaches only on request, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_earnings_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEarningsRecordBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its field name.
    String missingId;
    // R.id.tv_amount and R.id.tv_title are the same constants used by
    // AdapterEarningsCenterRecordBinding. Because each lookup searches only this rootView's tree,
    // each binding finds views in its own layout. Checks run in field order, and the first null
    // decides the reported name.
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

      missingId = "tvId";
      TextView tvId = rootView.findViewById(R.id.tv_id);
      if (tvId == null) {
        break missingId;
      }

      missingId = "tvStatus";
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new AdapterEarningsRecordBinding((ConstraintLayout) rootView, tvAmount, tvDate, tvId,
          tvStatus, tvTitle);
    }
    // Reached only via break, so missingId holds the name set just before the failed lookup, for
    // example "tvStatus" if R.id.tv_status is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
