/*
 * Binds the personal-info screen layout to typed view references. inflate builds the view tree
 * from R.layout.activity_personal_info and passes its root to bind. bind looks up fourteen child
 * views by id under that root and hands them, with the root cast to ConstraintLayout, to the
 * private constructor. Callers therefore get either a fully populated instance or a
 * NullPointerException naming the first view bind could not find, so no public field needs a null
 * check. The instance only holds references and sets up no listeners or other state.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

public final class ActivityPersonalInfoBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, typed as the concrete ConstraintLayout that
   * bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivProceed;

  @NonNull
  public final ImageView ivWxProceed;

  @NonNull
  public final RelativeLayout rlChangePhone;

  @NonNull
  public final RelativeLayout rlIdAuth;

  @NonNull
  public final RelativeLayout rlLoginPassword;

  @NonNull
  public final RelativeLayout rlLogout;

  @NonNull
  public final RelativeLayout rlWxChangeBind;

  @NonNull
  public final TextView tvAuthState;

  @NonNull
  public final TextView tvBindState;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument
   * before calling here.
   */
  private ActivityPersonalInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull ImageView ivProceed, @NonNull ImageView ivWxProceed,
      @NonNull RelativeLayout rlChangePhone, @NonNull RelativeLayout rlIdAuth,
      @NonNull RelativeLayout rlLoginPassword, @NonNull RelativeLayout rlLogout,
      @NonNull RelativeLayout rlWxChangeBind, @NonNull TextView tvAuthState,
      @NonNull TextView tvBindState, @NonNull TextView tvExit, @NonNull TextView tvNickname,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivProceed = ivProceed;
    this.ivWxProceed = ivWxProceed;
    this.rlChangePhone = rlChangePhone;
    this.rlIdAuth = rlIdAuth;
    this.rlLoginPassword = rlLoginPassword;
    this.rlLogout = rlLogout;
    this.rlWxChangeBind = rlWxChangeBind;
    this.tvAuthState = tvAuthState;
    this.tvBindState = tvBindState;
    this.tvExit = tvExit;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, matching the cast
   * done in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds getRoot() to a view tree.
   */
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but always with attach set to false. The inflater can then build
   * layout params from parent while still returning the layout root rather than parent, and
   * attaching is done separately by addView. When attachToParent is true, parent must be non-null
   * or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // root is the layout's own top view, which is exactly what the ConstraintLayout cast in bind
    // expects.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order; findViewById searches rootView
   * and all its descendants, so any root built from this layout can be passed in.
   */
  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      // The order matters only for the error message: if both iv_avatar and tv_title are absent,
      // this check fires first and the exception reads "Missing required view with ID: ivAvatar".
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        missingId = "ivAvatar";
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.iv_proceed;
      ImageView ivProceed = rootView.findViewById(id);
      if (ivProceed == null) {
        missingId = "ivProceed";
        break missingId;
      }

      id = R.id.iv_wx_proceed;
      ImageView ivWxProceed = rootView.findViewById(id);
      if (ivWxProceed == null) {
        missingId = "ivWxProceed";
        break missingId;
      }

      id = R.id.rl_change_phone;
      RelativeLayout rlChangePhone = rootView.findViewById(id);
      if (rlChangePhone == null) {
        missingId = "rlChangePhone";
        break missingId;
      }

      id = R.id.rl_id_auth;
      RelativeLayout rlIdAuth = rootView.findViewById(id);
      if (rlIdAuth == null) {
        missingId = "rlIdAuth";
        break missingId;
      }

      id = R.id.rl_login_password;
      RelativeLayout rlLoginPassword = rootView.findViewById(id);
      if (rlLoginPassword == null) {
        missingId = "rlLoginPassword";
        break missingId;
      }

      id = R.id.rl_logout;
      RelativeLayout rlLogout = rootView.findViewById(id);
      if (rlLogout == null) {
        missingId = "rlLogout";
        break missingId;
      }

      id = R.id.rl_wx_change_bind;
      RelativeLayout rlWxChangeBind = rootView.findViewById(id);
      if (rlWxChangeBind == null) {
        missingId = "rlWxChangeBind";
        break missingId;
      }

      id = R.id.tv_auth_state;
      TextView tvAuthState = rootView.findViewById(id);
      if (tvAuthState == null) {
        missingId = "tvAuthState";
        break missingId;
      }

      id = R.id.tv_bind_state;
      TextView tvBindState = rootView.findViewById(id);
      if (tvBindState == null) {
        missingId = "tvBindState";
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        missingId = "tvExit";
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        missingId = "tvNickname";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout, for example when the root of another layout is passed
      // in.
      return new ActivityPersonalInfoBinding((ConstraintLayout) rootView, ivAvatar, ivBack,
          ivProceed, ivWxProceed, rlChangePhone, rlIdAuth, rlLoginPassword, rlLogout,
          rlWxChangeBind, tvAuthState, tvBindState, tvExit, tvNickname, tvTitle);
    }
    // Only a break reaches this line, so missingId is always assigned here; the message carries
    // the Java field name, e.g. tvNickname, not the resource id name tv_nickname.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
