/*
 * Binds the earnings-center record-details layout, five TextViews under a ConstraintLayout root,
 * to typed fields. Callers enter through inflate, which builds
 * R.layout.adapter_earnings_center_record_details and passes the root to bind, or call bind
 * directly on an existing row view. bind fills the private constructor only after every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first field whose id was not
 * found, so callers never hold a partly bound instance.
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

public final class AdapterEarningsCenterRecordDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPreMonth;

  @NonNull
  public final TextView tvTMonth;

  private AdapterEarningsCenterRecordDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMore, @NonNull TextView tvNickname, @NonNull TextView tvPhone,
      @NonNull TextView tvPreMonth, @NonNull TextView tvTMonth) {
    this.rootView = rootView;
    this.tvMore = tvMore;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvPreMonth = tvPreMonth;
    this.tvTMonth = tvTMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEarningsCenterRecordDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEarningsCenterRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. A non-null parent only supplies layout params, and the
    // attach below runs only when requested, which requires that parent is non-null.
    View root = inflater.inflate(R.layout.adapter_earnings_center_record_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEarningsCenterRecordDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its field name.
    String missingId;
    // Checks run in field order: tvMore, tvNickname, tvPhone, tvPreMonth, then tvTMonth. If both
    // tv_phone and tv_t_month are absent, only "tvPhone" is reported, because the first null
    // breaks out immediately.
    missingId: {
      missingId = "tvMore";
      TextView tvMore = rootView.findViewById(R.id.tv_more);
      if (tvMore == null) {
        break missingId;
      }

      missingId = "tvNickname";
      TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      missingId = "tvPreMonth";
      TextView tvPreMonth = rootView.findViewById(R.id.tv_pre_month);
      if (tvPreMonth == null) {
        break missingId;
      }

      missingId = "tvTMonth";
      TextView tvTMonth = rootView.findViewById(R.id.tv_t_month);
      if (tvTMonth == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. A root that is not a ConstraintLayout
      // fails the cast with ClassCastException.
      return new AdapterEarningsCenterRecordDetailsBinding((ConstraintLayout) rootView, tvMore,
          tvNickname, tvPhone, tvPreMonth, tvTMonth);
    }
    // Reached only by break, with missingId holding the name set just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
