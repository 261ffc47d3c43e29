/*
 * Binds the group_info_layout tree: a LinearLayout root and twelve child views, made up of eight
 * LineControllerViews, two Buttons, a TitleBarLayout and a GridViewInScrollView. inflate hands the
 * tree to bind, which looks up the ids in alphabetical order of their field names and stops at the
 * first absent one, reporting that field's name. The constructor runs only after all twelve
 * lookups succeed, so no instance has a null field, and each field keeps the same view object for
 * the life of the binding.
 */
package com.tordenix.ppyl.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.chat.R;
import com.tencent.qcloud.tim.uikit.component.GridViewInScrollView;
import com.tencent.qcloud.tim.uikit.component.LineControllerView;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

public final class GroupInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field is public final and set once by the constructor, so callers read the views
   * directly rather than calling findViewById again.
   */
  @NonNull
  public final LineControllerView administrator;

  @NonNull
  public final LineControllerView chatToTopSwitch;

  @NonNull
  public final LineControllerView groupAccount;

  @NonNull
  public final Button groupClearHistoryButton;

  @NonNull
  public final Button groupDissolveButton;

  @NonNull
  public final TitleBarLayout groupInfoTitleBar;

  @NonNull
  public final LineControllerView groupMemberBar;

  @NonNull
  public final GridViewInScrollView groupMembers;

  @NonNull
  public final LineControllerView groupName;

  @NonNull
  public final LineControllerView groupNotice;

  @NonNull
  public final LineControllerView msgRevOption;

  @NonNull
  public final LineControllerView selfNicknameBar;

  /**
   * The eight LineControllerView parameters share one type, so the compiler cannot catch two of
   * them being swapped; keep this order identical to the return statement in bind.
   */
  private GroupInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LineControllerView administrator, @NonNull LineControllerView chatToTopSwitch,
      @NonNull LineControllerView groupAccount, @NonNull Button groupClearHistoryButton,
      @NonNull Button groupDissolveButton, @NonNull TitleBarLayout groupInfoTitleBar,
      @NonNull LineControllerView groupMemberBar, @NonNull GridViewInScrollView groupMembers,
      @NonNull LineControllerView groupName, @NonNull LineControllerView groupNotice,
      @NonNull LineControllerView msgRevOption, @NonNull LineControllerView selfNicknameBar) {
    this.rootView = rootView;
    this.administrator = administrator;
    this.chatToTopSwitch = chatToTopSwitch;
    this.groupAccount = groupAccount;
    this.groupClearHistoryButton = groupClearHistoryButton;
    this.groupDissolveButton = groupDissolveButton;
    this.groupInfoTitleBar = groupInfoTitleBar;
    this.groupMemberBar = groupMemberBar;
    this.groupMembers = groupMembers;
    this.groupName = groupName;
    this.groupNotice = groupNotice;
    this.msgRevOption = msgRevOption;
    this.selfNicknameBar = selfNicknameBar;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind then casts
    // to LinearLayout; attaching during inflation would return parent instead.
    View root = inflater.inflate(R.layout.group_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupInfoLayoutBinding bind(@NonNull View rootView) {
    // Fails with the name of the first required view that is missing.
    String missingId;
    missingId: {
      // Each block sets missingId and breaks before the next lookup, so of the twelve ids at most
      // one name ever reaches the message.
      LineControllerView administrator = (LineControllerView) rootView.findViewById(R.id.administrator);
      if (administrator == null) {
        missingId = "administrator";
        break missingId;
      }

      LineControllerView chatToTopSwitch =
          (LineControllerView) rootView.findViewById(R.id.chat_to_top_switch);
      if (chatToTopSwitch == null) {
        missingId = "chatToTopSwitch";
        break missingId;
      }

      LineControllerView groupAccount = (LineControllerView) rootView.findViewById(R.id.group_account);
      if (groupAccount == null) {
        missingId = "groupAccount";
        break missingId;
      }

      Button groupClearHistoryButton = (Button) rootView.findViewById(R.id.group_clear_history_button);
      if (groupClearHistoryButton == null) {
        missingId = "groupClearHistoryButton";
        break missingId;
      }

      Button groupDissolveButton = (Button) rootView.findViewById(R.id.group_dissolve_button);
      if (groupDissolveButton == null) {
        missingId = "groupDissolveButton";
        break missingId;
      }

      TitleBarLayout groupInfoTitleBar = (TitleBarLayout) rootView.findViewById(R.id.group_info_title_bar);
      if (groupInfoTitleBar == null) {
        missingId = "groupInfoTitleBar";
        break missingId;
      }

      // For example, a tree missing both group_member_bar and group_name reports only
      // "groupMemberBar", because this check runs first.
      LineControllerView groupMemberBar =
          (LineControllerView) rootView.findViewById(R.id.group_member_bar);
      if (groupMemberBar == null) {
        missingId = "groupMemberBar";
        break missingId;
      }

      // The cast requires a GridViewInScrollView or a subclass; a plain GridView under
      // group_members throws ClassCastException instead of the missing-view message.
      GridViewInScrollView groupMembers = (GridViewInScrollView) rootView.findViewById(R.id.group_members);
      if (groupMembers == null) {
        missingId = "groupMembers";
        break missingId;
      }

      LineControllerView groupName = (LineControllerView) rootView.findViewById(R.id.group_name);
      if (groupName == null) {
        missingId = "groupName";
        break missingId;
      }

      LineControllerView groupNotice = (LineControllerView) rootView.findViewById(R.id.group_notice);
      if (groupNotice == null) {
        missingId = "groupNotice";
        break missingId;
      }

      LineControllerView msgRevOption = (LineControllerView) rootView.findViewById(R.id.msg_rev_option);
      if (msgRevOption == null) {
        missingId = "msgRevOption";
        break missingId;
      }

      LineControllerView selfNicknameBar =
          (LineControllerView) rootView.findViewById(R.id.self_nickname_bar);
      if (selfNicknameBar == null) {
        missingId = "selfNicknameBar";
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; reordering only one side would
      // quietly put views into the wrong fields wherever the types match.
      return new GroupInfoLayoutBinding((LinearLayout) rootView, administrator, chatToTopSwitch,
          groupAccount, groupClearHistoryButton, groupDissolveButton, groupInfoTitleBar,
          groupMemberBar, groupMembers, groupName, groupNotice, msgRevOption, selfNicknameBar);
    }
    // Reachable only through one of the twelve breaks, so missingId is always assigned when concat
    // runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
