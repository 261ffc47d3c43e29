/*
 * Binds the fragment_group_members layout, keeping its LinearLayout root and the
 * GroupMemberManagerLayout found under group_member_grid_layout. bind does one lookup and either
 * returns a holder with both fields set or throws, and both inflate overloads route through it.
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
import com.tordenix.ppyl.chat.group.widgets.GroupMemberManagerLayout;

public final class FragmentGroupMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GroupMemberManagerLayout groupMemberGridLayout;

  private FragmentGroupMembersBinding(@NonNull LinearLayout rootView,
      @NonNull GroupMemberManagerLayout groupMemberGridLayout) {
    this.rootView = rootView;
    this.groupMemberGridLayout = groupMemberGridLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root stored at bind time, typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentGroupMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout's own root; with true
    // the inflater would return parent instead, and the cast in bind would then apply to the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_group_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupMembersBinding bind(@NonNull View rootView) {
    // Fails with the name of the first required view that is missing.
    String missingId;
    missingId: {
      GroupMemberManagerLayout groupMemberGridLayout =
          (GroupMemberManagerLayout) rootView.findViewById(R.id.group_member_grid_layout);
      if (groupMemberGridLayout == null) {
        missingId = "groupMemberGridLayout";
        break missingId;
      }
      return new FragmentGroupMembersBinding((LinearLayout) rootView, groupMemberGridLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
