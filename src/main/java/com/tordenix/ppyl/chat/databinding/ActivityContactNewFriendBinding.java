/*
 * Binds the activity_contact_new_friend layout: a LinearLayout root with a TextView, a ListView
 * and a TitleBarLayout. inflate builds the tree and calls bind. bind finds the three children by
 * ID in field order and builds the binding only when all of them exist, so callers can use the
 * fields without null checks.
 */
package com.tordenix.ppyl.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.chat.R;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

public final class ActivityContactNewFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ListView newFriendList;

  @NonNull
  public final TitleBarLayout newFriendTitlebar;

  private ActivityContactNewFriendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyText, @NonNull ListView newFriendList,
      @NonNull TitleBarLayout newFriendTitlebar) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.newFriendList = newFriendList;
    this.newFriendTitlebar = newFriendTitlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. parent, if given, only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.activity_contact_new_friend, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactNewFriendBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "emptyText";
      // Lookups stop at the first null. The later views are not searched, and no partial binding
      // is returned.
      TextView emptyText = (TextView) rootView.findViewById(R.id.empty_text);
      if (emptyText == null) {
        break missingId;
      }

      missingId = "newFriendList";
      ListView newFriendList = (ListView) rootView.findViewById(R.id.new_friend_list);
      if (newFriendList == null) {
        break missingId;
      }

      missingId = "newFriendTitlebar";
      TitleBarLayout newFriendTitlebar =
          (TitleBarLayout) rootView.findViewById(R.id.new_friend_titlebar);
      if (newFriendTitlebar == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all three children are found.
      return new ActivityContactNewFriendBinding((LinearLayout) rootView, emptyText, newFriendList,
          newFriendTitlebar);
    }
    // If new_friend_list is absent, emptyText is found, newFriendList is null, and the message
    // ends with newFriendList. newFriendTitlebar is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
