/*
 * Binds the add-address layout, rooted in a ConstraintLayout, to thirteen typed child fields: four
 * EditTexts with four RelativeLayout rows, a CheckBox, a plain View divider, a SimpleTitleBar and
 * two TextViews. Inflation always goes through bind, which resolves the children in declaration
 * order and throws a NullPointerException naming the first one absent. The constructor is private,
 * so every instance has all fields set.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class ActivityAddAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSwitch;

  /**
   * Typed as a plain View, so whatever widget carries the divider id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etDetailAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlDetailAddress;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPhone;

  /**
   * This is a custom widget class, so the layout must declare this id on a SimpleTitleBar or a
   * subclass of it.
   */
  @NonNull
  public final SimpleTitleBar titleBar;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSetAsDefault;

  private ActivityAddAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSwitch, @NonNull View divider, @NonNull EditText etAddress,
      @NonNull EditText etDetailAddress, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlDetailAddress,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlPhone,
      @NonNull SimpleTitleBar titleBar, @NonNull TextView tvSave,
      @NonNull TextView tvSetAsDefault) {
    this.rootView = rootView;
    this.cbSwitch = cbSwitch;
    this.divider = divider;
    this.etAddress = etAddress;
    this.etDetailAddress = etDetailAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.rlAddress = rlAddress;
    this.rlDetailAddress = rlDetailAddress;
    this.rlName = rlName;
    this.rlPhone = rlPhone;
    this.titleBar = titleBar;
    this.tvSave = tvSave;
    this.tvSetAsDefault = tvSetAsDefault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form with no parent: the result is detached, and its root lacks parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout attributes resolve against it.
    // Attaching happens next, and only when asked.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    missingId: {
      id = R.id.cb_switch;
      missingId = "cbSwitch";
      // findViewById searches the root and its whole subtree, and the assignment to a typed local
      // casts the result. A view with this id but another class therefore throws
      // ClassCastException instead of breaking to the missing-id path.
      CheckBox cbSwitch = rootView.findViewById(id);
      if (cbSwitch == null) {
        break missingId;
      }

      id = R.id.divider;
      missingId = "divider";
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_address;
      missingId = "etAddress";
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_detail_address;
      missingId = "etDetailAddress";
      EditText etDetailAddress = rootView.findViewById(id);
      if (etDetailAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      missingId = "etName";
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      missingId = "etPhone";
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.rl_address;
      missingId = "rlAddress";
      RelativeLayout rlAddress = rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_detail_address;
      missingId = "rlDetailAddress";
      RelativeLayout rlDetailAddress = rootView.findViewById(id);
      if (rlDetailAddress == null) {
        break missingId;
      }

      id = R.id.rl_name;
      missingId = "rlName";
      RelativeLayout rlName = rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      missingId = "rlPhone";
      RelativeLayout rlPhone = rootView.findViewById(id);
      if (rlPhone == null) {
        break missingId;
      }

      // Failure path example: if every view up to rl_phone is found but title_bar is not,
      // missingId is now titleBar and the thrown message ends with that name.
      id = R.id.title_bar;
      missingId = "titleBar";
      SimpleTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_save;
      missingId = "tvSave";
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_set_as_default;
      missingId = "tvSetAsDefault";
      TextView tvSetAsDefault = rootView.findViewById(id);
      if (tvSetAsDefault == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root is then cast to
      // ConstraintLayout, which fails if the layout's root element is of another type.
      return new ActivityAddAddressBinding((ConstraintLayout) rootView, cbSwitch, divider,
          etAddress, etDetailAddress, etName, etPhone, rlAddress, rlDetailAddress, rlName, rlPhone,
          titleBar, tvSave, tvSetAsDefault);
    }
    // This line is only reachable by a break, so missingId is always assigned here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
