/*
 * Binds the fragment_conversation layout: a RelativeLayout root plus six views, namely a
 * ConversationLayout, a LinearLayout, a plain View and three TextViews. inflate creates the tree
 * without attaching during inflation, then bind looks up each id in a fixed order and stops at the
 * first one that is absent. The constructor is called only when all six resolve, so the public
 * fields are non-null on any instance and stay tied to that one tree.
 */
package com.tordenix.ppyl.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.chat.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public final class FragmentConversationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final LinearLayout freezeContainer;

  /**
   * Typed as plain View, so callers can use only View methods on it unless they cast.
   */
  @NonNull
  public final View statusBarFiller;

  @NonNull
  public final TextView tvFreezeReason;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView unreadRedDot;

  /**
   * Parameter order matches the lookup order in bind; swapping two TextView arguments would still
   * compile but would put the wrong widgets in the fields.
   */
  private FragmentConversationBinding(@NonNull RelativeLayout rootView,
      @NonNull ConversationLayout conversationLayout, @NonNull LinearLayout freezeContainer,
      @NonNull View statusBarFiller, @NonNull TextView tvFreezeReason, @NonNull TextView tvService,
      @NonNull TextView unreadRedDot) {
    this.rootView = rootView;
    this.conversationLayout = conversationLayout;
    this.freezeContainer = freezeContainer;
    this.statusBarFiller = statusBarFiller;
    this.tvFreezeReason = tvFreezeReason;
    this.tvService = tvService;
    this.unreadRedDot = unreadRedDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even when attachToParent is false lets the root take layout params generated
    // by that parent.
    View root = inflater.inflate(R.layout.fragment_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationBinding bind(@NonNull View rootView) {
    // Fails with the name of the first required view that is missing.
    String missingId;
    missingId: {
      ConversationLayout conversationLayout =
          (ConversationLayout) rootView.findViewById(R.id.conversation_layout);
      if (conversationLayout == null) {
        missingId = "conversationLayout";
        break missingId;
      }

      LinearLayout freezeContainer = (LinearLayout) rootView.findViewById(R.id.freeze_container);
      if (freezeContainer == null) {
        missingId = "freezeContainer";
        break missingId;
      }

      // No cast here because the field is a plain View, so any view type under status_bar_filler
      // is accepted.
      View statusBarFiller = rootView.findViewById(R.id.status_bar_filler);
      if (statusBarFiller == null) {
        missingId = "statusBarFiller";
        break missingId;
      }

      TextView tvFreezeReason = (TextView) rootView.findViewById(R.id.tv_freeze_reason);
      if (tvFreezeReason == null) {
        missingId = "tvFreezeReason";
        break missingId;
      }

      TextView tvService = (TextView) rootView.findViewById(R.id.tv_service);
      if (tvService == null) {
        missingId = "tvService";
        break missingId;
      }

      // Reached only after the five earlier lookups succeed; for example, a tree that lacks just
      // unread_red_dot ends with the message "Missing required view with ID: unreadRedDot".
      TextView unreadRedDot = (TextView) rootView.findViewById(R.id.unread_red_dot);
      if (unreadRedDot == null) {
        missingId = "unreadRedDot";
        break missingId;
      }

      return new FragmentConversationBinding((RelativeLayout) rootView, conversationLayout,
          freezeContainer, statusBarFiller, tvFreezeReason, tvService, unreadRedDot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
