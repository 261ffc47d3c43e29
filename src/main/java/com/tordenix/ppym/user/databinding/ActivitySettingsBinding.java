/*
 * Binds the settings layout to typed references: a back ImageView, nine RelativeLayout rows and
 * five TextViews. inflate builds the tree from R.layout.activity_settings and hands its root to
 * bind. bind looks up all fifteen views by id and stops at the first one absent with a
 * NullPointerException naming it. Otherwise it passes them, with the root cast to LinearLayout, to
 * the private constructor. Construction happens only after every lookup succeeds, so each public
 * field is non-null for the life of the instance.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

/**
 * Shares the ivBack field name and R.id.iv_back id with the personal-info binding, but each
 * binding searches only under its own root, so one binding never picks up the other layout's view.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlAccountManage;

  @NonNull
  public final RelativeLayout rlBindAlipay;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final RelativeLayout rlMessageSetting;

  @NonNull
  public final RelativeLayout rlPddAuth;

  @NonNull
  public final RelativeLayout rlPersonalInfo;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlTbAuth;

  @NonNull
  public final TextView tvAlipayBindState;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvPddAuthState;

  @NonNull
  public final TextView tvTbAuthState;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, and the argument order must match the call in bind exactly. Many parameters share a
   * type, so swapping, say, rlPddAuth with rlTbAuth would still compile but bind the wrong rows.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlAboutUs, @NonNull RelativeLayout rlAccountManage,
      @NonNull RelativeLayout rlBindAlipay, @NonNull RelativeLayout rlClearCache,
      @NonNull RelativeLayout rlMessageSetting, @NonNull RelativeLayout rlPddAuth,
      @NonNull RelativeLayout rlPersonalInfo, @NonNull RelativeLayout rlPrivacy,
      @NonNull RelativeLayout rlTbAuth, @NonNull TextView tvAlipayBindState,
      @NonNull TextView tvCache, @NonNull TextView tvPddAuthState, @NonNull TextView tvTbAuthState,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlAboutUs = rlAboutUs;
    this.rlAccountManage = rlAccountManage;
    this.rlBindAlipay = rlBindAlipay;
    this.rlClearCache = rlClearCache;
    this.rlMessageSetting = rlMessageSetting;
    this.rlPddAuth = rlPddAuth;
    this.rlPersonalInfo = rlPersonalInfo;
    this.rlPrivacy = rlPrivacy;
    this.rlTbAuth = rlTbAuth;
    this.tvAlipayBindState = tvAlipayBindState;
    this.tvCache = tvCache;
    this.tvPddAuthState = tvPddAuthState;
    this.tvTbAuthState = tvTbAuthState;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root gets no container layout params and stays detached until the caller
   * adds it.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so the inflater returns the layout root for bind; attachToParent true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup is by id anywhere under rootView, so this works on a freshly inflated root or on one
   * already on screen, as long as it is the LinearLayout root of this layout.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      // Checks run top to bottom and stop at the first failure; e.g. with rl_pdd_auth and
      // tv_version both absent, the message ends with rlPddAuth and tv_version is never looked up.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.rl_about_us;
      RelativeLayout rlAboutUs = rootView.findViewById(id);
      if (rlAboutUs == null) {
        missingId = "rlAboutUs";
        break missingId;
      }

      id = R.id.rl_account_manage;
      RelativeLayout rlAccountManage = rootView.findViewById(id);
      if (rlAccountManage == null) {
        missingId = "rlAccountManage";
        break missingId;
      }

      id = R.id.rl_bind_alipay;
      RelativeLayout rlBindAlipay = rootView.findViewById(id);
      if (rlBindAlipay == null) {
        missingId = "rlBindAlipay";
        break missingId;
      }

      id = R.id.rl_clear_cache;
      RelativeLayout rlClearCache = rootView.findViewById(id);
      if (rlClearCache == null) {
        missingId = "rlClearCache";
        break missingId;
      }

      id = R.id.rl_message_setting;
      RelativeLayout rlMessageSetting = rootView.findViewById(id);
      if (rlMessageSetting == null) {
        missingId = "rlMessageSetting";
        break missingId;
      }

      id = R.id.rl_pdd_auth;
      RelativeLayout rlPddAuth = rootView.findViewById(id);
      if (rlPddAuth == null) {
        missingId = "rlPddAuth";
        break missingId;
      }

      id = R.id.rl_personal_info;
      RelativeLayout rlPersonalInfo = rootView.findViewById(id);
      if (rlPersonalInfo == null) {
        missingId = "rlPersonalInfo";
        break missingId;
      }

      id = R.id.rl_privacy;
      RelativeLayout rlPrivacy = rootView.findViewById(id);
      if (rlPrivacy == null) {
        missingId = "rlPrivacy";
        break missingId;
      }

      id = R.id.rl_tb_auth;
      RelativeLayout rlTbAuth = rootView.findViewById(id);
      if (rlTbAuth == null) {
        missingId = "rlTbAuth";
        break missingId;
      }

      id = R.id.tv_alipay_bind_state;
      TextView tvAlipayBindState = rootView.findViewById(id);
      if (tvAlipayBindState == null) {
        missingId = "tvAlipayBindState";
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = rootView.findViewById(id);
      if (tvCache == null) {
        missingId = "tvCache";
        break missingId;
      }

      id = R.id.tv_pdd_auth_state;
      TextView tvPddAuthState = rootView.findViewById(id);
      if (tvPddAuthState == null) {
        missingId = "tvPddAuthState";
        break missingId;
      }

      id = R.id.tv_tb_auth_state;
      TextView tvTbAuthState = rootView.findViewById(id);
      if (tvTbAuthState == null) {
        missingId = "tvTbAuthState";
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        missingId = "tvVersion";
        break missingId;
      }

      // All fifteen lookups passed; the cast throws ClassCastException if rootView is not a
      // LinearLayout.
      return new ActivitySettingsBinding((LinearLayout) rootView, ivBack, rlAboutUs, rlAccountManage,
          rlBindAlipay, rlClearCache, rlMessageSetting, rlPddAuth, rlPersonalInfo, rlPrivacy,
          rlTbAuth, tvAlipayBindState, tvCache, tvPddAuthState, tvTbAuthState, tvVersion);
    }
    // missingId is always assigned on this path, since only a break reaches it; the message names
    // the Java field, e.g. tvCache, not the resource id tv_cache.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
