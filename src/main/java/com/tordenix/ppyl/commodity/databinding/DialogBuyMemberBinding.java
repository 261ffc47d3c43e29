/*
 * Binds a layout with a FrameLayout root holding two text views, content and openBtn, looked up by
 * ID. inflate builds the tree, and bind returns a binding only when both were found.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;

public final class DialogBuyMemberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView openBtn;

  private DialogBuyMemberBinding(@NonNull FrameLayout rootView, @NonNull TextView content,
      @NonNull TextView openBtn) {
    this.rootView = rootView;
    this.content = content;
    this.openBtn = openBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout parameters; addView below attaches, and needs a non-null
    // parent if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_buy_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyMemberBinding bind(@NonNull View rootView) {
    // Names the view being searched for, so the NullPointerException reports content when it is
    // absent, and openBtn only when content exists.
    String missingId;
    missingId: {
      missingId = "content";
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "openBtn";
      TextView openBtn = rootView.findViewById(R.id.open_btn);
      if (openBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new DialogBuyMemberBinding((FrameLayout) rootView, content, openBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
