/*
 * Binds the views of the activity_earnings_center layout to typed fields so callers avoid repeated
 * ID lookups. Both inflate overloads end in bind, which looks up each required child of the root
 * in turn and builds the instance only if every one is found. The fields are final and set once in
 * the private constructor, so a binding always refers to the views it was built from. getRoot
 * returns the RelativeLayout that heads the layout.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

public final class ActivityEarningsCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private ActivityEarningsCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout content, @NonNull ImageView ivBack, @NonNull ImageView ivRight,
      @NonNull ImageView ivTriangle, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.ivTriangle = ivTriangle;
    this.llTitle = llTitle;
    this.titleBar = titleBar;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarningsCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarningsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params for the root, while
    // attaching happens just below; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_earnings_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarningsCenterBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing
    String missingId;
    // Each failed lookup breaks out of this labeled block straight to the throw, skipping the
    // constructor, so only the first missing ID in this order is reported; e.g. if content is
    // found but iv_back is not, the message ends with "ivBack".
    missingId: {
      missingId = "content";
      FrameLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivRight";
      ImageView ivRight = rootView.findViewById(R.id.iv_right);
      if (ivRight == null) {
        break missingId;
      }

      missingId = "ivTriangle";
      ImageView ivTriangle = rootView.findViewById(R.id.iv_triangle);
      if (ivTriangle == null) {
        break missingId;
      }

      missingId = "llTitle";
      LinearLayout llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      missingId = "titleBar";
      RelativeLayout titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "tvRight";
      TextView tvRight = rootView.findViewById(R.id.tv_right);
      if (tvRight == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise a ClassCastException
      // is thrown here.
      return new ActivityEarningsCenterBinding((RelativeLayout) rootView, content, ivBack, ivRight,
          ivTriangle, llTitle, titleBar, tvRight, tvTitle);
    }
    // Reached only through a break above, with missingId holding the field whose view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
