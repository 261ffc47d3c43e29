/*
 * Binds the activity_start_group_chat layout to five views under a LinearLayout root: a TextView,
 * a RecyclerView, a ContactListView, a RelativeLayout and a SimpleTitleBar. Inflation goes through
 * either inflate method into bind, or a caller binds an existing root. bind finds the children one
 * by one and fails on the first absent view.
 */
package com.tordenix.ppyl.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.chat.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

public final class ActivityStartGroupChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMsgOk;

  @NonNull
  public final RecyclerView contactSelectList;

  @NonNull
  public final ContactListView groupCreateMemberList;

  @NonNull
  public final RelativeLayout selectListLayout;

  @NonNull
  public final SimpleTitleBar titleBar;

  /**
   * Private; bind is the only caller, and it passes only views it found, so none of the five
   * fields is null.
   */
  private ActivityStartGroupChatBinding(@NonNull LinearLayout rootView, @NonNull TextView btnMsgOk,
      @NonNull RecyclerView contactSelectList, @NonNull ContactListView groupCreateMemberList,
      @NonNull RelativeLayout selectListLayout, @NonNull SimpleTitleBar titleBar) {
    this.rootView = rootView;
    this.btnMsgOk = btnMsgOk;
    this.contactSelectList = contactSelectList;
    this.groupCreateMemberList = groupCreateMemberList;
    this.selectListLayout = selectListLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root while a given parent still shapes its
    // layout parameters. The later addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_start_group_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root: lookups search it and its descendants, and the final cast
   * requires a LinearLayout.
   */
  @NonNull
  public static ActivityStartGroupChatBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The order is btnMsgOk, contactSelectList, groupCreateMemberList, selectListLayout, titleBar.
    // For example, if the first two are found and group_create_member_list is not, the message
    // names groupCreateMemberList and the last two are never searched.
    missingId: {
      id = R.id.btn_msg_ok;
      missingId = "btnMsgOk";
      TextView btnMsgOk = rootView.findViewById(id);
      if (btnMsgOk == null) {
        break missingId;
      }

      id = R.id.contact_select_list;
      missingId = "contactSelectList";
      RecyclerView contactSelectList = rootView.findViewById(id);
      if (contactSelectList == null) {
        break missingId;
      }

      id = R.id.group_create_member_list;
      missingId = "groupCreateMemberList";
      ContactListView groupCreateMemberList = rootView.findViewById(id);
      if (groupCreateMemberList == null) {
        break missingId;
      }

      id = R.id.select_list_layout;
      missingId = "selectListLayout";
      RelativeLayout selectListLayout = rootView.findViewById(id);
      if (selectListLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      missingId = "titleBar";
      SimpleTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new ActivityStartGroupChatBinding((LinearLayout) rootView, btnMsgOk, contactSelectList,
          groupCreateMemberList, selectListLayout, titleBar);
    }
    // Only a break reaches this line, so missingId names the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
