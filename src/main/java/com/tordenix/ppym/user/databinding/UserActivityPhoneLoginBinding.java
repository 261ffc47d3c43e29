/*
 * Gives the phone login screen typed references to its layout's views, so callers read fields
 * instead of searching by ID. Both inflate overloads build the tree from the layout resource and
 * pass its root to bind, which can also be called on a tree inflated elsewhere. bind finds the
 * twelve child views under the root in a fixed order and hands them to the private constructor. No
 * instance exists unless every lookup succeeded, so no field is ever null.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

public final class UserActivityPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout llCode;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginMethod;

  @NonNull
  public final TextView tvResendTip;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  private UserActivityPhoneLoginBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull ImageView ivBack, @NonNull RelativeLayout llCode,
      @NonNull LinearLayout llPhone, @NonNull TextView tvAreaCode,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvLogin, @NonNull TextView tvLoginMethod,
      @NonNull TextView tvResendTip, @NonNull TextView tvSend, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.llCode = llCode;
    this.llPhone = llPhone;
    this.tvAreaCode = tvAreaCode;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvLoginMethod = tvLoginMethod;
    this.tvResendTip = tvResendTip;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, so the root gets no parent-derived layout params and
    // the caller must place it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only supplies the root's layout params, and
    // attaching is a separate step so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.user_activity_phone_login, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // Set to a field's name just before its lookup, so that when a break leaves the labelled block
    // it names the view that was not found.
    String missingId;
    missingId: {
      missingId = "etCode";
      // findViewById searches rootView and its descendants; the result is cast to EditText on
      // assignment, so a view with this ID of another class throws ClassCastException instead of
      // being reported missing.
      EditText etCode = rootView.findViewById(R.id.et_code);
      if (etCode == null) {
        break missingId;
      }

      // Lookups stop at the first failure: if both et_phone and tv_send are absent, only etPhone
      // is reported.
      missingId = "etPhone";
      EditText etPhone = rootView.findViewById(R.id.et_phone);
      if (etPhone == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "llCode";
      RelativeLayout llCode = rootView.findViewById(R.id.ll_code);
      if (llCode == null) {
        break missingId;
      }

      missingId = "llPhone";
      LinearLayout llPhone = rootView.findViewById(R.id.ll_phone);
      if (llPhone == null) {
        break missingId;
      }

      missingId = "tvAreaCode";
      TextView tvAreaCode = rootView.findViewById(R.id.tv_area_code);
      if (tvAreaCode == null) {
        break missingId;
      }

      missingId = "tvForgetPassword";
      TextView tvForgetPassword = rootView.findViewById(R.id.tv_forget_password);
      if (tvForgetPassword == null) {
        break missingId;
      }

      missingId = "tvLogin";
      TextView tvLogin = rootView.findViewById(R.id.tv_login);
      if (tvLogin == null) {
        break missingId;
      }

      missingId = "tvLoginMethod";
      TextView tvLoginMethod = rootView.findViewById(R.id.tv_login_method);
      if (tvLoginMethod == null) {
        break missingId;
      }

      missingId = "tvResendTip";
      TextView tvResendTip = rootView.findViewById(R.id.tv_resend_tip);
      if (tvResendTip == null) {
        break missingId;
      }

      missingId = "tvSend";
      TextView tvSend = rootView.findViewById(R.id.tv_send);
      if (tvSend == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new UserActivityPhoneLoginBinding((ConstraintLayout) rootView, etCode, etPhone,
          ivBack, llCode, llPhone, tvAreaCode, tvForgetPassword, tvLogin, tvLoginMethod,
          tvResendTip, tvSend, tvTitle);
    }
    // Reached only through a break; a layout without tv_login fails with "Missing required view
    // with ID: tvLogin".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
