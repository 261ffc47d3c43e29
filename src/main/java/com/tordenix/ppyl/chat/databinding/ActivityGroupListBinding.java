/*
 * Binds the activity_group_list layout to a ContactListView and a TitleBarLayout under a
 * LinearLayout root. Each inflate method creates the tree and passes it to bind. bind requires
 * both children and throws for the first one it cannot find.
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

public final class ActivityGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactListView groupList;

  @NonNull
  public final TitleBarLayout groupListTitlebar;

  /**
   * Private, so every instance comes from bind with both views already checked.
   */
  private ActivityGroupListBinding(@NonNull LinearLayout rootView,
      @NonNull ContactListView groupList, @NonNull TitleBarLayout groupListTitlebar) {
    this.rootView = rootView;
    this.groupList = groupList;
    this.groupListTitlebar = groupListTitlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not the parent, because attachToRoot is false; attaching is left to
    // addView when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.activity_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // If groupList is absent, binding stops there and reports "groupList" without searching for
    // groupListTitlebar.
    missingId: {
      id = R.id.group_list;
      missingId = "groupList";
      ContactListView groupList = rootView.findViewById(id);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.group_list_titlebar;
      missingId = "groupListTitlebar";
      TitleBarLayout groupListTitlebar = rootView.findViewById(id);
      if (groupListTitlebar == null) {
        break missingId;
      }

      // Reached only with both views found. The cast needs the root to be a LinearLayout, or it
      // throws ClassCastException.
      return new ActivityGroupListBinding((LinearLayout) rootView, groupList, groupListTitlebar);
    }
    // missingId names the lookup that returned null, since only a break leads here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
