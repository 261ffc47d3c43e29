/*
 * Binds the comp_page_tips_closeable layout, a LinearLayout root holding a content TextView and
 * two ImageViews, into one object with final fields. inflate builds the tree from the resource and
 * forwards its root to bind. bind looks up each child by id and fails with a NullPointerException
 * naming the first absent one.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;

public final class CompPageTipsCloseableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivRight;

  private CompPageTipsCloseableBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView icon, @NonNull ImageView ivRight) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.ivRight = ivRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompPageTipsCloseableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompPageTipsCloseableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; that is left to addView below. The root passed to bind is
    // therefore the inflated LinearLayout, and parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.comp_page_tips_closeable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompPageTipsCloseableBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "content";
      TextView content = (TextView) rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "icon";
      ImageView icon = (ImageView) rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "ivRight";
      // Last lookup: a missing iv_right is reported as ivRight only after content and icon were
      // found.
      ImageView ivRight = (ImageView) rootView.findViewById(R.id.iv_right);
      if (ivRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new CompPageTipsCloseableBinding((LinearLayout) rootView, content, icon, ivRight);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
