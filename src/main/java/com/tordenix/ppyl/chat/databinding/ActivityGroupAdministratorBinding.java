/*
 * Binds the activity_group_administrator layout to a GridViewInScrollView and a SimpleTitleBar
 * under a LinearLayout root. Callers can inflate fresh or bind an existing root. In both cases
 * bind must find both views, or it throws naming the first one absent.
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
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;
import com.tencent.qcloud.tim.uikit.component.GridViewInScrollView;

public final class ActivityGroupAdministratorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridViewInScrollView groupMembers;

  @NonNull
  public final SimpleTitleBar titleBar;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ActivityGroupAdministratorBinding(@NonNull LinearLayout rootView,
      @NonNull GridViewInScrollView groupMembers, @NonNull SimpleTitleBar titleBar) {
    this.rootView = rootView;
    this.groupMembers = groupMembers;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupAdministratorBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so no container layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupAdministratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout root; if attachToParent is true, the non-null
    // parent receives it through addView.
    View root = inflater.inflate(R.layout.activity_group_administrator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupAdministratorBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // groupMembers is looked up first. If it is missing, titleBar is never searched, and the
    // message names groupMembers.
    missingId: {
      id = R.id.group_members;
      missingId = "groupMembers";
      GridViewInScrollView groupMembers = rootView.findViewById(id);
      if (groupMembers == null) {
        break missingId;
      }

      id = R.id.title_bar;
      missingId = "titleBar";
      SimpleTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so binding a root of another type throws
      // ClassCastException.
      return new ActivityGroupAdministratorBinding((LinearLayout) rootView, groupMembers, titleBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
