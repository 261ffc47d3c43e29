/*
 * Binds the activity_search_group_member layout to a ContactListView and a TitleBarLayout under a
 * LinearLayout root. Callers inflate through either inflate method or bind an existing root. bind
 * needs both children present and throws, naming the first missing one.
 */
package com.tordenix.ppyl.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.chat.R;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

public final class ActivitySearchGroupMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactListView memberList;

  /**
   * Here titleBar is a TitleBarLayout, while several other bindings in this package declare a
   * field of the same name as SimpleTitleBar, so code written against one cannot use the other's
   * field unchanged.
   */
  @NonNull
  public final TitleBarLayout titleBar;

  /**
   * Private, so only bind builds instances, after both views are found.
   */
  private ActivitySearchGroupMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ContactListView memberList, @NonNull TitleBarLayout titleBar) {
    this.rootView = rootView;
    this.memberList = memberList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the result; attaching through addView requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_search_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchGroupMemberBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // memberList is searched first, so if both views are missing the message names memberList.
    missingId: {
      id = R.id.member_list;
      missingId = "memberList";
      ContactListView memberList = rootView.findViewById(id);
      if (memberList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      missingId = "titleBar";
      TitleBarLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayout for the cast.
      return new ActivitySearchGroupMemberBinding((LinearLayout) rootView, memberList, titleBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
