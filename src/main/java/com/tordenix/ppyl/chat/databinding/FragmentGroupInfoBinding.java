/*
 * Binds the fragment_group_info layout, pairing its LinearLayout root with the GroupInfoLayout
 * found under group_info_layout. Both inflate overloads funnel into bind, so a holder exists only
 * when that view is present.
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
import com.tordenix.ppyl.chat.group.widgets.GroupInfoLayout;

public final class FragmentGroupInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GroupInfoLayout groupInfoLayout;

  private FragmentGroupInfoBinding(@NonNull LinearLayout rootView,
      @NonNull GroupInfoLayout groupInfoLayout) {
    // Both views come from one tree: rootView is the view passed to bind, and groupInfoLayout was
    // found by searching it.
    this.rootView = rootView;
    this.groupInfoLayout = groupInfoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupInfoBinding bind(@NonNull View rootView) {
    // Fails with the name of the first required view that is missing.
    String missingId;
    missingId: {
      // If the view under group_info_layout is missing, the message reads "Missing required view
      // with ID: groupInfoLayout"; if it exists but is not a GroupInfoLayout, the cast throws
      // ClassCastException.
      GroupInfoLayout groupInfoLayout = (GroupInfoLayout) rootView.findViewById(R.id.group_info_layout);
      if (groupInfoLayout == null) {
        missingId = "groupInfoLayout";
        break missingId;
      }
      // The root cast means a root that is not a LinearLayout throws here, after the child lookup
      // has already succeeded.
      return new FragmentGroupInfoBinding((LinearLayout) rootView, groupInfoLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
