/*
 * Binds the group_member_layout tree: a LinearLayout root with a GridView found under
 * group_all_members and a TitleBarLayout found under group_member_title_bar. bind checks the grid
 * first and then the title bar, and builds the holder only when both exist; otherwise it throws,
 * naming the first missing field.
 */
package com.tordenix.ppyl.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.chat.R;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

public final class GroupMemberLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView groupAllMembers;

  @NonNull
  public final TitleBarLayout groupMemberTitleBar;

  /**
   * Stores the views found by bind; the constructor is private, so instances come only from bind
   * or from the inflate overloads that call it.
   */
  private GroupMemberLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull GridView groupAllMembers, @NonNull TitleBarLayout groupMemberTitleBar) {
    this.rootView = rootView;
    this.groupAllMembers = groupAllMembers;
    this.groupMemberTitleBar = groupMemberTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_member_layout, parent, false);
    // With parent null and attachToParent true, addView is called on null and throws
    // NullPointerException, so that pairing must not be used.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMemberLayoutBinding bind(@NonNull View rootView) {
    // Fails with the name of the first required view that is missing.
    String missingId;
    missingId: {
      GridView groupAllMembers = (GridView) rootView.findViewById(R.id.group_all_members);
      if (groupAllMembers == null) {
        missingId = "groupAllMembers";
        break missingId;
      }

      // Reached only when group_all_members resolved; a tree lacking just the title bar throws
      // "Missing required view with ID: groupMemberTitleBar".
      TitleBarLayout groupMemberTitleBar =
          (TitleBarLayout) rootView.findViewById(R.id.group_member_title_bar);
      if (groupMemberTitleBar == null) {
        missingId = "groupMemberTitleBar";
        break missingId;
      }

      return new GroupMemberLayoutBinding((LinearLayout) rootView, groupAllMembers,
          groupMemberTitleBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
