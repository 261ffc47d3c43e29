/*
 * Wraps the activity_forword_chat layout, whose root is a RelativeLayout, in typed fields for a
 * MessageLayout, a title bar and a plain view. Both inflate methods end in bind. bind fills the
 * fields only if all three lookups succeed and otherwise throws, naming the missing view.
 */
package com.tordenix.ppyl.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.chat.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;

public final class ActivityForwordChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MessageLayout chatMessageLayout;

  @NonNull
  public final SimpleTitleBar titleBar;

  @NonNull
  public final View viewLine;

  private ActivityForwordChatBinding(@NonNull RelativeLayout rootView,
      @NonNull MessageLayout chatMessageLayout, @NonNull SimpleTitleBar titleBar,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.chatMessageLayout = chatMessageLayout;
    this.titleBar = titleBar;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForwordChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForwordChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the inflated root; the optional attach happens afterwards
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forword_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForwordChatBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups go chatMessageLayout, titleBar, viewLine. If titleBar is absent, the exception names
    // titleBar and viewLine is never searched.
    missingId: {
      id = R.id.chat_message_layout;
      missingId = "chatMessageLayout";
      MessageLayout chatMessageLayout = rootView.findViewById(id);
      if (chatMessageLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      missingId = "titleBar";
      SimpleTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_line;
      missingId = "viewLine";
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root type fails here
      // with ClassCastException, even after every lookup succeeded.
      return new ActivityForwordChatBinding((RelativeLayout) rootView, chatMessageLayout, titleBar,
          viewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
