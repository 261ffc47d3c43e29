/*
 * Gives typed, non-null access to the eight child views of the login-entry layout. These are a
 * frame container, two image views (agreement toggle and back), and five labels for agreement,
 * phone login, title, visitor login and the third login option. inflate turns the layout resource
 * into a view tree and passes its root to bind. bind checks each child in field-name order and
 * creates the binding only when all eight are present. The first missing one throws instead, so
 * callers never receive a binding with a null field.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

public final class UserActivityLoginEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final ImageView ivAgreeAgreement;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVisitorLogin;

  @NonNull
  public final TextView tvWechatLogin;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private UserActivityLoginEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flVideoContainer, @NonNull ImageView ivAgreeAgreement,
      @NonNull ImageView ivBack, @NonNull TextView tvAgreement, @NonNull TextView tvPhoneLogin,
      @NonNull TextView tvTitle, @NonNull TextView tvVisitorLogin, @NonNull TextView tvWechatLogin) {
    this.rootView = rootView;
    this.flVideoContainer = flVideoContainer;
    this.ivAgreeAgreement = ivAgreeAgreement;
    this.ivBack = ivBack;
    this.tvAgreement = tvAgreement;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvTitle = tvTitle;
    this.tvVisitorLogin = tvVisitorLogin;
    this.tvWechatLogin = tvWechatLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityLoginEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes give no layout params here; the
    // caller sets layout when the view is attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityLoginEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, not by the inflater. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.user_activity_login_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityLoginEntryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      // The search order is alphabetical by field name. For example, if the first three views
      // exist but tvAgreement does not, the fourth lookup breaks out and the error names
      // tvAgreement, even if later views are also absent.
      id = R.id.fl_video_container;
      missingId = "flVideoContainer";
      FrameLayout flVideoContainer = rootView.findViewById(id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.iv_agree_agreement;
      missingId = "ivAgreeAgreement";
      ImageView ivAgreeAgreement = rootView.findViewById(id);
      if (ivAgreeAgreement == null) {
        break missingId;
      }

      id = R.id.iv_back;
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      missingId = "tvAgreement";
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_phone_login;
      missingId = "tvPhoneLogin";
      TextView tvPhoneLogin = rootView.findViewById(id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_visitor_login;
      missingId = "tvVisitorLogin";
      TextView tvVisitorLogin = rootView.findViewById(id);
      if (tvVisitorLogin == null) {
        break missingId;
      }

      id = R.id.tv_wechat_login;
      missingId = "tvWechatLogin";
      TextView tvWechatLogin = rootView.findViewById(id);
      if (tvWechatLogin == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after all eight lookups have passed.
      return new UserActivityLoginEntryBinding((ConstraintLayout) rootView, flVideoContainer,
          ivAgreeAgreement, ivBack, tvAgreement, tvPhoneLogin, tvTitle, tvVisitorLogin,
          tvWechatLogin);
    }
    // Only a break reaches this line, so missingId always holds the name assigned just before the
    // failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
