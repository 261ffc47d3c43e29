/*
 * Wraps a layout rooted at a RelativeLayout in a binding that exposes six required children: an
 * ImageView, a LinearLayout, a SimpleTitleBar and three TextViews. The inflate overloads produce
 * the tree and delegate to bind. bind resolves each child by ID and builds the binding only if
 * none is missing; otherwise it throws with the name of the first absent field.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class ActivityDailySettleApplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExplanation1;

  @NonNull
  public final LinearLayout llStandardContainer;

  @NonNull
  public final SimpleTitleBar titleBar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvState;

  /**
   * Only bind calls this, passing the six children in field order after each has passed its null
   * check.
   */
  private ActivityDailySettleApplyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivExplanation1, @NonNull LinearLayout llStandardContainer,
      @NonNull SimpleTitleBar titleBar, @NonNull TextView tvBalance,
      @NonNull TextView tvItemTitle, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivExplanation1 = ivExplanation1;
    this.llStandardContainer = llStandardContainer;
    this.titleBar = titleBar;
    this.tvBalance = tvBalance;
    this.tvItemTitle = tvItemTitle;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailySettleApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailySettleApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and a non-null parent only supplies layout params.
    // Attaching happens in the next step, so bind gets the layout root.
    View root = inflater.inflate(R.layout.activity_daily_settle_apply, parent, false);
    // A true value needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailySettleApplyBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    String missingId;
    // Stops at the first null. With no title_bar in the layout, ivExplanation1 and
    // llStandardContainer resolve, missingId becomes titleBar, and control leaves the block.
    missingId: {
      missingId = "ivExplanation1";
      ImageView ivExplanation1 = rootView.findViewById(R.id.iv_explanation1);
      if (ivExplanation1 == null) {
        break missingId;
      }

      missingId = "llStandardContainer";
      LinearLayout llStandardContainer = rootView.findViewById(R.id.ll_standard_container);
      if (llStandardContainer == null) {
        break missingId;
      }

      missingId = "titleBar";
      SimpleTitleBar titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "tvBalance";
      TextView tvBalance = rootView.findViewById(R.id.tv_balance);
      if (tvBalance == null) {
        break missingId;
      }

      missingId = "tvItemTitle";
      TextView tvItemTitle = rootView.findViewById(R.id.tv_item_title);
      if (tvItemTitle == null) {
        break missingId;
      }

      missingId = "tvState";
      TextView tvState = rootView.findViewById(R.id.tv_state);
      if (tvState == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new ActivityDailySettleApplyBinding((RelativeLayout) rootView, ivExplanation1,
          llStandardContainer, titleBar, tvBalance, tvItemTitle, tvState);
    }
    // Reports the Java field name, for example "Missing required view with ID: titleBar", not the
    // resource name title_bar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
