/*
 * Binds the fragment_chat layout, pairing its LinearLayout root with the ChatLayout found under
 * chat_layout. inflate produces the tree and bind performs the single lookup, throwing if the view
 * is absent, so chatLayout is non-null on every instance.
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
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatLayout chatLayout;

  private FragmentChatBinding(@NonNull LinearLayout rootView, @NonNull ChatLayout chatLayout) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets LayoutParams from it; false keeps the inflater from
    // attaching, which leaves attachment to the explicit addView.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Fails with the name of the first required view that is missing.
    String missingId;
    missingId: {
      // The cast requires the view under chat_layout to be a ChatLayout or a subclass; any other
      // type throws ClassCastException instead of the missing-view error.
      ChatLayout chatLayout = (ChatLayout) rootView.findViewById(R.id.chat_layout);
      if (chatLayout == null) {
        missingId = "chatLayout";
        break missingId;
      }
      return new FragmentChatBinding((LinearLayout) rootView, chatLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
