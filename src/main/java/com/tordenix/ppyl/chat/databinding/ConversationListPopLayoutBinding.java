/*
 * Wraps the inflated conversation_list_pop_layout tree in a holder that keeps its RelativeLayout
 * root and the ListView found under pop_menu_list. Both inflate overloads end in bind, which looks
 * the list up once and stores it, so callers reach it through the final field instead of searching
 * again.
 */
package com.tordenix.ppyl.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.chat.R;

public final class ConversationListPopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView popMenuList;

  private ConversationListPopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView popMenuList) {
    this.rootView = rootView;
    this.popMenuList = popMenuList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationListPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationListPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // is done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.conversation_list_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationListPopLayoutBinding bind(@NonNull View rootView) {
    // Fails with the name of the first required view that is missing.
    String missingId;
    // A missing list makes break skip the return, so the throw below runs with the message
    // "Missing required view with ID: popMenuList".
    missingId: {
      ListView popMenuList = (ListView) rootView.findViewById(R.id.pop_menu_list);
      if (popMenuList == null) {
        missingId = "popMenuList";
        break missingId;
      }
      return new ConversationListPopLayoutBinding((RelativeLayout) rootView, popMenuList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
