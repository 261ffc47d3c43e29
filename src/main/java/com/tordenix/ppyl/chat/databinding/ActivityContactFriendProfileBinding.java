/*
 * Binds the activity_contact_friend_profile layout and exposes its needed descendants as public
 * final fields. The root is a LinearLayout, and the descendants include two checkboxes, a
 * ScrollView, a RoundImageView, several LinearLayout and RelativeLayout groups and many text
 * views. An instance is built only through bind, which is reached directly or from inflate. bind
 * resolves each ID in turn, stops and throws at the first one absent, and otherwise passes every
 * reference to the private constructor. The result is a fixed set of non-null references that
 * callers read instead of repeated findViewById calls.
 */
package com.tordenix.ppyl.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.chat.R;
import com.tordenix.ppym.widgets.RoundImageView;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class ActivityContactFriendProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView addWordingContainer;

  /**
   * The binding holds the view reference, not a checked state, so calls such as isChecked on this
   * field read the live checkbox.
   */
  @NonNull
  public final CheckBox cbAdminSwitch;

  @NonNull
  public final CheckBox cbBlacklistSwitch;

  /**
   * bind looks this up as a plain View with no cast, so a view of any class under the divider ID
   * satisfies it.
   */
  @NonNull
  public final View divider;

  /**
   * bind casts this to RoundImageView, so an ImageView of another class under iv_avatar would
   * throw ClassCastException during bind.
   */
  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final LinearLayout llMute;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final RelativeLayout rlAdminSwitch;

  @NonNull
  public final RelativeLayout rlBlacklistSwitch;

  @NonNull
  public final RelativeLayout rlComplain;

  @NonNull
  public final SimpleTitleBar titleBar;

  @NonNull
  public final TextView tvAction1;

  @NonNull
  public final TextView tvAction2;

  @NonNull
  public final TextView tvAddWord;

  @NonNull
  public final TextView tvBlackListTip;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMuteDuration;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvNotLine;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSource;

  /**
   * Parameters follow the same order as the lookups in bind and the field declarations. Many of
   * them share the TextView type, so swapping two of them would still compile but would bind the
   * wrong views. Edit this list and the call in bind together.
   */
  private ActivityContactFriendProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView addWordingContainer, @NonNull CheckBox cbAdminSwitch,
      @NonNull CheckBox cbBlacklistSwitch, @NonNull View divider, @NonNull RoundImageView ivAvatar,
      @NonNull LinearLayout llMute, @NonNull LinearLayout llRemark, @NonNull LinearLayout llSource,
      @NonNull RelativeLayout rlAdminSwitch, @NonNull RelativeLayout rlBlacklistSwitch,
      @NonNull RelativeLayout rlComplain, @NonNull SimpleTitleBar titleBar,
      @NonNull TextView tvAction1, @NonNull TextView tvAction2, @NonNull TextView tvAddWord,
      @NonNull TextView tvBlackListTip, @NonNull TextView tvInviteCode, @NonNull TextView tvLevel,
      @NonNull TextView tvMuteDuration, @NonNull TextView tvName1, @NonNull TextView tvName2,
      @NonNull TextView tvNotLine, @NonNull TextView tvRemark, @NonNull TextView tvSource) {
    this.rootView = rootView;
    this.addWordingContainer = addWordingContainer;
    this.cbAdminSwitch = cbAdminSwitch;
    this.cbBlacklistSwitch = cbBlacklistSwitch;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.llMute = llMute;
    this.llRemark = llRemark;
    this.llSource = llSource;
    this.rlAdminSwitch = rlAdminSwitch;
    this.rlBlacklistSwitch = rlBlacklistSwitch;
    this.rlComplain = rlComplain;
    this.titleBar = titleBar;
    this.tvAction1 = tvAction1;
    this.tvAction2 = tvAction2;
    this.tvAddWord = tvAddWord;
    this.tvBlackListTip = tvBlackListTip;
    this.tvInviteCode = tvInviteCode;
    this.tvLevel = tvLevel;
    this.tvMuteDuration = tvMuteDuration;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvNotLine = tvNotLine;
    this.tvRemark = tvRemark;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent supplies layout params and the root is
   * left detached.
   */
  @NonNull
  public static ActivityContactFriendProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactFriendProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always off at the inflater. parent only supplies layout params during inflation,
    // and the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_contact_friend_profile, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a failed lookup leaves the root already added to parent while
    // the exception propagates.
    return bind(root);
  }

  @NonNull
  public static ActivityContactFriendProfileBinding bind(@NonNull View rootView) {
    // missingId is set to the field name before each lookup. A null result breaks out of the
    // labeled block, which skips the return and lands on the throw with that name.
    String missingId;
    missingId: {
      missingId = "addWordingContainer";
      // The element at add_wording_container must be a ScrollView or a subclass of it, or the cast
      // throws ClassCastException before any null check.
      ScrollView addWordingContainer =
          (ScrollView) rootView.findViewById(R.id.add_wording_container);
      if (addWordingContainer == null) {
        break missingId;
      }

      missingId = "cbAdminSwitch";
      CheckBox cbAdminSwitch = (CheckBox) rootView.findViewById(R.id.cb_admin_switch);
      if (cbAdminSwitch == null) {
        break missingId;
      }

      missingId = "cbBlacklistSwitch";
      CheckBox cbBlacklistSwitch = (CheckBox) rootView.findViewById(R.id.cb_blacklist_switch);
      if (cbBlacklistSwitch == null) {
        break missingId;
      }

      missingId = "divider";
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      missingId = "ivAvatar";
      RoundImageView ivAvatar = (RoundImageView) rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "llMute";
      LinearLayout llMute = (LinearLayout) rootView.findViewById(R.id.ll_mute);
      if (llMute == null) {
        break missingId;
      }

      missingId = "llRemark";
      LinearLayout llRemark = (LinearLayout) rootView.findViewById(R.id.ll_remark);
      if (llRemark == null) {
        break missingId;
      }

      missingId = "llSource";
      LinearLayout llSource = (LinearLayout) rootView.findViewById(R.id.ll_source);
      if (llSource == null) {
        break missingId;
      }

      missingId = "rlAdminSwitch";
      RelativeLayout rlAdminSwitch = (RelativeLayout) rootView.findViewById(R.id.rl_admin_switch);
      if (rlAdminSwitch == null) {
        break missingId;
      }

      missingId = "rlBlacklistSwitch";
      RelativeLayout rlBlacklistSwitch =
          (RelativeLayout) rootView.findViewById(R.id.rl_blacklist_switch);
      if (rlBlacklistSwitch == null) {
        break missingId;
      }

      missingId = "rlComplain";
      RelativeLayout rlComplain = (RelativeLayout) rootView.findViewById(R.id.rl_complain);
      if (rlComplain == null) {
        break missingId;
      }

      missingId = "titleBar";
      SimpleTitleBar titleBar = (SimpleTitleBar) rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "tvAction1";
      TextView tvAction1 = (TextView) rootView.findViewById(R.id.tv_action1);
      if (tvAction1 == null) {
        break missingId;
      }

      missingId = "tvAction2";
      TextView tvAction2 = (TextView) rootView.findViewById(R.id.tv_action2);
      if (tvAction2 == null) {
        break missingId;
      }

      missingId = "tvAddWord";
      TextView tvAddWord = (TextView) rootView.findViewById(R.id.tv_add_word);
      if (tvAddWord == null) {
        break missingId;
      }

      missingId = "tvBlackListTip";
      TextView tvBlackListTip = (TextView) rootView.findViewById(R.id.tv_black_list_tip);
      if (tvBlackListTip == null) {
        break missingId;
      }

      missingId = "tvInviteCode";
      TextView tvInviteCode = (TextView) rootView.findViewById(R.id.tv_invite_code);
      if (tvInviteCode == null) {
        break missingId;
      }

      missingId = "tvLevel";
      TextView tvLevel = (TextView) rootView.findViewById(R.id.tv_level);
      if (tvLevel == null) {
        break missingId;
      }

      missingId = "tvMuteDuration";
      TextView tvMuteDuration = (TextView) rootView.findViewById(R.id.tv_mute_duration);
      if (tvMuteDuration == null) {
        break missingId;
      }

      missingId = "tvName1";
      TextView tvName1 = (TextView) rootView.findViewById(R.id.tv_name1);
      if (tvName1 == null) {
        break missingId;
      }

      missingId = "tvName2";
      TextView tvName2 = (TextView) rootView.findViewById(R.id.tv_name2);
      if (tvName2 == null) {
        break missingId;
      }

      missingId = "tvNotLine";
      TextView tvNotLine = (TextView) rootView.findViewById(R.id.tv_not_line);
      if (tvNotLine == null) {
        break missingId;
      }

      missingId = "tvRemark";
      TextView tvRemark = (TextView) rootView.findViewById(R.id.tv_remark);
      if (tvRemark == null) {
        break missingId;
      }

      missingId = "tvSource";
      TextView tvSource = (TextView) rootView.findViewById(R.id.tv_source);
      if (tvSource == null) {
        break missingId;
      }

      // Reached only when every check above passed. The root is cast to LinearLayout only here,
      // after all the lookups, so a root of another class fails at this point with
      // ClassCastException.
      return new ActivityContactFriendProfileBinding((LinearLayout) rootView, addWordingContainer,
          cbAdminSwitch, cbBlacklistSwitch, divider, ivAvatar, llMute, llRemark, llSource,
          rlAdminSwitch, rlBlacklistSwitch, rlComplain, titleBar, tvAction1, tvAction2, tvAddWord,
          tvBlackListTip, tvInviteCode, tvLevel, tvMuteDuration, tvName1, tvName2, tvNotLine,
          tvRemark, tvSource);
    }
    // The message names the first missing field. If tv_level is absent, addWordingContainer
    // through tvInviteCode are found, tvLevel is null, and the message ends with tvLevel.
    // tvMuteDuration and the later views are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
