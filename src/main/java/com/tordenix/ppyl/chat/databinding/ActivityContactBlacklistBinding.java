/*
 * Binds the activity_contact_blacklist layout: a LinearLayout root holding a ContactListView and a
 * TitleBarLayout. inflate builds the tree with the inflater's own attach turned off and hands it
 * to bind. bind finds both children by ID before the private constructor runs, so neither field is
 * ever null afterwards.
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

public final class ActivityContactBlacklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactListView blackList;

  @NonNull
  public final TitleBarLayout blackListTitlebar;

  private ActivityContactBlacklistBinding(@NonNull LinearLayout rootView,
      @NonNull ContactListView blackList, @NonNull TitleBarLayout blackListTitlebar) {
    this.rootView = rootView;
    this.blackList = blackList;
    this.blackListTitlebar = blackListTitlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact_blacklist, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBlacklistBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Lookups run in field order. If both views are absent, only blackList is reported, since
      // the first null breaks out before the second search happens.
      missingId = "blackList";
      ContactListView blackList = (ContactListView) rootView.findViewById(R.id.black_list);
      if (blackList == null) {
        break missingId;
      }

      missingId = "blackListTitlebar";
      TitleBarLayout blackListTitlebar =
          (TitleBarLayout) rootView.findViewById(R.id.black_list_titlebar);
      if (blackListTitlebar == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root class shows up as
      // ClassCastException rather than NullPointerException.
      return new ActivityContactBlacklistBinding((LinearLayout) rootView, blackList,
          blackListTitlebar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
