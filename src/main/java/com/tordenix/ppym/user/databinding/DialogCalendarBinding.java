/*
 * Binds the dialog_calendar layout, a LinearLayout root with three CalendarView children and two
 * TextViews, to final fields. inflate builds the view tree and defers to bind, which resolves each
 * child by ID and throws NullPointerException naming the first one absent. The lookup order is
 * day, month, tvCancel, tvFinish, year, which decides which name is reported when several views
 * are missing.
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

import com.tordenix.ppyl.user.earnings.widget.CalendarView;
import com.tordenix.ppym.user.R;

public final class DialogCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView day;

  @NonNull
  public final CalendarView month;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final CalendarView year;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private DialogCalendarBinding(@NonNull LinearLayout rootView, @NonNull CalendarView day,
      @NonNull CalendarView month, @NonNull TextView tvCancel, @NonNull TextView tvFinish,
      @NonNull CalendarView year) {
    this.rootView = rootView;
    this.day = day;
    this.month = month;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not parent, is returned; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // Example: if both month and year are absent, the message names month, because it is checked
    // before year.
    missingId: {
      missingId = "day";
      CalendarView day = rootView.findViewById(R.id.day);
      if (day == null) {
        break missingId;
      }

      missingId = "month";
      CalendarView month = rootView.findViewById(R.id.month);
      if (month == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvFinish";
      TextView tvFinish = rootView.findViewById(R.id.tv_finish);
      if (tvFinish == null) {
        break missingId;
      }

      missingId = "year";
      CalendarView year = rootView.findViewById(R.id.year);
      if (year == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogCalendarBinding((LinearLayout) rootView, day, month, tvCancel, tvFinish,
          year);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
