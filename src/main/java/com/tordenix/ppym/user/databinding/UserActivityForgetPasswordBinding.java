/*
 * Gives typed, non-null access to the eleven child views of the forgot-password layout. These are
 * three text inputs (code, password, phone), a phone row, a back icon, and six labels for action,
 * area code, resend, resend tip, subtitle and title. inflate turns the layout resource into a view
 * tree and passes its root to bind. bind searches that tree for each view in a fixed order, stops
 * at the first lookup that fails, and otherwise passes all eleven views with the root to the
 * private constructor. A caller therefore either gets a complete binding or an exception, never a
 * partial one.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

public final class UserActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvResendTip;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances are created only by bind, after all eleven lookups have returned
   * non-null views.
   */
  private UserActivityForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCode, @NonNull EditText etPass, @NonNull EditText etPhone,
      @NonNull ImageView ivBack, @NonNull LinearLayout llPhone, @NonNull TextView tvAction,
      @NonNull TextView tvAreaCode, @NonNull TextView tvResend, @NonNull TextView tvResendTip,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPass = etPass;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.llPhone = llPhone;
    this.tvAction = tvAction;
    this.tvAreaCode = tvAreaCode;
    this.tvResend = tvResend;
    this.tvResendTip = tvResendTip;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root's layout_ attributes are not turned into layout
    // params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. When attachToParent is true, the root is added to parent
    // below, and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.user_activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      // Lookups follow field-name alphabetical order. For example, with tvResend present but
      // tvResendTip missing, eight lookups succeed, the ninth breaks out, and the error names
      // tvResendTip.
      id = R.id.et_code;
      missingId = "etCode";
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_pass;
      missingId = "etPass";
      EditText etPass = rootView.findViewById(id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.et_phone;
      missingId = "etPhone";
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      missingId = "llPhone";
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_action;
      missingId = "tvAction";
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      missingId = "tvAreaCode";
      TextView tvAreaCode = rootView.findViewById(id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      missingId = "tvResend";
      TextView tvResend = rootView.findViewById(id);
      if (tvResend == null) {
        break missingId;
      }

      // tvResend and tvResendTip are separate IDs and separate checks, so each one has to exist in
      // the layout on its own.
      id = R.id.tv_resend_tip;
      missingId = "tvResendTip";
      TextView tvResendTip = rootView.findViewById(id);
      if (tvResendTip == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      missingId = "tvSubtitle";
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException even
      // when every child was found.
      return new UserActivityForgetPasswordBinding((ConstraintLayout) rootView, etCode, etPass,
          etPhone, ivBack, llPhone, tvAction, tvAreaCode, tvResend, tvResendTip, tvSubtitle,
          tvTitle);
    }
    // Reached only through a break, when missingId holds the field name set just before the lookup
    // that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
