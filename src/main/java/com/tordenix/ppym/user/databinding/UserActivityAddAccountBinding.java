/*
 * Gives typed, non-null access to the seven child views of the add-account layout: two text
 * inputs, a phone row, the area-code and login labels, a title and a back icon. inflate builds the
 * layout from its resource and hands the root to bind. bind searches the root for each view in
 * turn and builds the binding only if none is missing. Otherwise it throws before any instance
 * exists, so a half-filled binding cannot be created.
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

public final class UserActivityAddAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view has been checked.
   */
  private UserActivityAddAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull ImageView ivBack,
      @NonNull LinearLayout llPhone, @NonNull TextView tvAreaCode, @NonNull TextView tvLogin,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.llPhone = llPhone;
    this.tvAreaCode = tvAreaCode;
    this.tvLogin = tvLogin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root gets no layout params from a container, so its layout_
    // attributes have no effect until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachment happens below only when asked, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.user_activity_add_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityAddAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      // Lookups run in field-name alphabetical order, not layout order. For example, if tvAreaCode
      // and tvLogin are both absent, four lookups succeed, the fifth breaks out, and the message
      // names only tvAreaCode.
      id = R.id.et_code;
      missingId = "etCode";
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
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

      id = R.id.tv_area_code;
      missingId = "tvAreaCode";
      TextView tvAreaCode = rootView.findViewById(id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      missingId = "tvLogin";
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; another root type throws ClassCastException
      // here.
      return new UserActivityAddAccountBinding((ConstraintLayout) rootView, etCode, etPhone, ivBack,
          llPhone, tvAreaCode, tvLogin, tvTitle);
    }
    // Reached only through a break, when missingId still holds the name assigned just before the
    // failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
