/*
 * Gives typed, non-null access to the three children of the country-code layout: cancel and done
 * labels and a WheelPicker. The root of this layout is a LinearLayout rather than a
 * ConstraintLayout. inflate produces the root and passes it to bind, which checks each child in
 * order and builds the binding only when all three are present.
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
import com.tordenix.ppym.widgets.wheelpicker.WheelPicker;

public final class UserActivityCountryCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countrySelectCancel;

  @NonNull
  public final TextView countrySelectDone;

  @NonNull
  public final WheelPicker wheelPicker;

  /**
   * Private, so bind is the only constructor caller and no field can be null.
   */
  private UserActivityCountryCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countrySelectCancel, @NonNull TextView countrySelectDone,
      @NonNull WheelPicker wheelPicker) {
    this.rootView = rootView;
    this.countrySelectCancel = countrySelectCancel;
    this.countrySelectDone = countrySelectDone;
    this.wheelPicker = wheelPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is separate from inflation: with attachToParent true, the view is added to parent
    // below, which then must not be null.
    View root = inflater.inflate(R.layout.user_activity_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityCountryCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.country_select_cancel;
      missingId = "countrySelectCancel";
      TextView countrySelectCancel = rootView.findViewById(id);
      if (countrySelectCancel == null) {
        break missingId;
      }

      id = R.id.country_select_done;
      missingId = "countrySelectDone";
      TextView countrySelectDone = rootView.findViewById(id);
      if (countrySelectDone == null) {
        break missingId;
      }

      id = R.id.wheel_picker;
      missingId = "wheelPicker";
      // findViewById returns whatever type the assignment asks for. If the view with this ID is
      // not a WheelPicker, the assignment throws ClassCastException instead of taking the null
      // branch.
      WheelPicker wheelPicker = rootView.findViewById(id);
      if (wheelPicker == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups succeeded.
      return new UserActivityCountryCodeBinding((LinearLayout) rootView, countrySelectCancel,
          countrySelectDone, wheelPicker);
    }
    // Only a break reaches this line, so missingId always names the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
