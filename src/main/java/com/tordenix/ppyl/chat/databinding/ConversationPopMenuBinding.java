/*
 * Holds the inflated conversation_pop_menu layout: a RelativeLayout root and the ListView found
 * under conversation_pop_list. inflate builds the tree and hands it to bind, which resolves the
 * list once and keeps it in a final field for the life of the binding.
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

public final class ConversationPopMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView conversationPopList;

  private ConversationPopMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView conversationPopList) {
    this.rootView = rootView;
    this.conversationPopList = conversationPopList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationPopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root is inflated on its own, so its layout_ attributes have no
    // parent to produce LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationPopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_pop_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationPopMenuBinding bind(@NonNull View rootView) {
    // Fails with the name of the first required view that is missing.
    String missingId;
    missingId: {
      ListView conversationPopList = (ListView) rootView.findViewById(R.id.conversation_pop_list);
      if (conversationPopList == null) {
        missingId = "conversationPopList";
        break missingId;
      }
      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here rather than the missing-view message.
      return new ConversationPopMenuBinding((RelativeLayout) rootView, conversationPopList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
