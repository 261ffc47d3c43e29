/*
 * Holds typed references to the views of the find-user-profile layout so callers reach them
 * without repeated lookups. Both inflate methods end in bind, and a caller can also pass an
 * already inflated root to bind directly. bind looks up each required child by id in a fixed order
 * and builds the holder only when all of them are found. Otherwise it throws, naming the first
 * absent view.
 */
package com.tordenix.ppyl.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.chat.R;
import com.tordenix.ppym.widgets.RoundImageView;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class ActivityFindUserProfileBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the same view that bind received and cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final SimpleTitleBar titleBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNickName2;

  @NonNull
  public final TextView tvNotLine;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSendMessage;

  @NonNull
  public final TextView tvSource;

  /**
   * Private, so instances come only from bind after every lookup has been checked for null; that
   * check is what keeps the NonNull fields true.
   */
  private ActivityFindUserProfileBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView avatar, @NonNull View divider, @NonNull LinearLayout llRemark,
      @NonNull SimpleTitleBar titleBar, @NonNull TextView tvAdd, @NonNull TextView tvInviteCode,
      @NonNull TextView tvLevel, @NonNull TextView tvNickName, @NonNull TextView tvNickName2,
      @NonNull TextView tvNotLine, @NonNull TextView tvRemark, @NonNull TextView tvSendMessage,
      @NonNull TextView tvSource) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.divider = divider;
    this.llRemark = llRemark;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvInviteCode = tvInviteCode;
    this.tvLevel = tvLevel;
    this.tvNickName = tvNickName;
    this.tvNickName2 = tvNickName2;
    this.tvNotLine = tvNotLine;
    this.tvRemark = tvRemark;
    this.tvSendMessage = tvSendMessage;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static ActivityFindUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityFindUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, while a given
    // parent still supplies layout parameters; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_find_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root: findViewById searches it and its descendants, and it is
   * cast to LinearLayout at the end.
   */
  @NonNull
  public static ActivityFindUserProfileBinding bind(@NonNull View rootView) {
    // id and missingId are overwritten before each lookup, so when a lookup fails they still
    // describe that view as control leaves the labeled block.
    int id;
    String missingId;
    // Lookups run in field order and stop at the first null. For example, if avatar is found but
    // divider is not, the exception reads "Missing required view with ID: divider", and the eleven
    // later views are never searched.
    missingId: {
      id = R.id.avatar;
      missingId = "avatar";
      RoundImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.divider;
      missingId = "divider";
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      missingId = "llRemark";
      LinearLayout llRemark = rootView.findViewById(id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.title_bar;
      missingId = "titleBar";
      SimpleTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      missingId = "tvAdd";
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      missingId = "tvInviteCode";
      TextView tvInviteCode = rootView.findViewById(id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_level;
      missingId = "tvLevel";
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      missingId = "tvNickName";
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_nick_name2;
      missingId = "tvNickName2";
      TextView tvNickName2 = rootView.findViewById(id);
      if (tvNickName2 == null) {
        break missingId;
      }

      id = R.id.tv_not_line;
      missingId = "tvNotLine";
      TextView tvNotLine = rootView.findViewById(id);
      if (tvNotLine == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      missingId = "tvRemark";
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_send_message;
      missingId = "tvSendMessage";
      TextView tvSendMessage = rootView.findViewById(id);
      if (tvSendMessage == null) {
        break missingId;
      }

      id = R.id.tv_source;
      missingId = "tvSource";
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new ActivityFindUserProfileBinding((LinearLayout) rootView, avatar, divider, llRemark,
          titleBar, tvAdd, tvInviteCode, tvLevel, tvNickName, tvNickName2, tvNotLine, tvRemark,
          tvSendMessage, tvSource);
    }
    // Reached only through a break, so missingId holds the name of the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
