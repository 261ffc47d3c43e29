/*
 * Binds the activity_friend_profile_more_setting layout to typed fields: a CheckBox, a
 * RelativeLayout, a title bar and two TextViews under a LinearLayout root. Callers either inflate
 * through one of the inflate methods or pass an existing root to bind. Either way, bind checks
 * each required view before the private constructor stores them.
 */
package com.tordenix.ppyl.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.chat.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class ActivityFriendProfileMoreSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBlacklistSwitch;

  @NonNull
  public final RelativeLayout rlComplain;

  @NonNull
  public final SimpleTitleBar titleBar;

  @NonNull
  public final TextView tvClearConversation;

  @NonNull
  public final TextView tvDelete;

  /**
   * Only bind calls this, and only after all five views were found, so no stored field is null.
   */
  private ActivityFriendProfileMoreSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbBlacklistSwitch, @NonNull RelativeLayout rlComplain,
      @NonNull SimpleTitleBar titleBar, @NonNull TextView tvClearConversation,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.cbBlacklistSwitch = cbBlacklistSwitch;
    this.rlComplain = rlComplain;
    this.titleBar = titleBar;
    this.tvClearConversation = tvClearConversation;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root keeps no container layout parameters and stays detached.
   */
  @NonNull
  public static ActivityFriendProfileMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendProfileMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters here. Attaching is done by addView
    // below, and only when attachToParent is true; it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_friend_profile_more_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants by id. The root itself must be a LinearLayout for the
   * final cast to succeed.
   */
  @NonNull
  public static ActivityFriendProfileMoreSettingBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step records the id and name before looking up. A null result breaks out of the block,
    // so the first missing view ends binding; for example, a missing rl_complain reports
    // "rlComplain" and skips titleBar, tvClearConversation and tvDelete.
    missingId: {
      id = R.id.cb_blacklist_switch;
      missingId = "cbBlacklistSwitch";
      CheckBox cbBlacklistSwitch = rootView.findViewById(id);
      if (cbBlacklistSwitch == null) {
        break missingId;
      }

      id = R.id.rl_complain;
      missingId = "rlComplain";
      RelativeLayout rlComplain = rootView.findViewById(id);
      if (rlComplain == null) {
        break missingId;
      }

      id = R.id.title_bar;
      missingId = "titleBar";
      SimpleTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_clear_conversation;
      missingId = "tvClearConversation";
      TextView tvClearConversation = rootView.findViewById(id);
      if (tvClearConversation == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      missingId = "tvDelete";
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded.
      return new ActivityFriendProfileMoreSettingBinding((LinearLayout) rootView, cbBlacklistSwitch,
          rlComplain, titleBar, tvClearConversation, tvDelete);
    }
    // Only reached by a break, so the message always names a failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
