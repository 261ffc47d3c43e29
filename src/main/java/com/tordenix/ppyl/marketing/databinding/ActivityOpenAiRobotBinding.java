/*
 * Holds typed references to the views of the open-AI-robot layout, whose root here is a
 * RelativeLayout. Inflation through either inflate overload ends in bind. bind resolves each view
 * by ID in field order and either builds the binding or throws naming the first view not found.
 * The banner field has the Banner type from the com.youth.banner library, so the view with that ID
 * must be of that class.
 */
package com.tordenix.ppyl.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.marketing.R;
import com.youth.banner.Banner;

public final class ActivityOpenAiRobotBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, matching both getRoot's return type and the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivNoPrivilege;

  @NonNull
  public final ImageView ivPrivilege;

  @NonNull
  public final LinearLayout llNoPrivilege;

  @NonNull
  public final NestedScrollView scroller;

  /**
   * Typed as a plain RelativeLayout, so the view with ID title_bar in this layout must be a
   * RelativeLayout or a subclass, or bind's assignment fails.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvConfirmBtn;

  @NonNull
  public final TextView tvOpenRecord;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all thirteen lookups have succeeded; it stores the references as
   * given.
   */
  private ActivityOpenAiRobotBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull RelativeLayout bottom, @NonNull ImageView ivBack, @NonNull ImageView ivCheck,
      @NonNull ImageView ivNoPrivilege, @NonNull ImageView ivPrivilege,
      @NonNull LinearLayout llNoPrivilege, @NonNull NestedScrollView scroller,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvAgreement,
      @NonNull TextView tvConfirmBtn, @NonNull TextView tvOpenRecord, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottom = bottom;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.ivNoPrivilege = ivNoPrivilege;
    this.ivPrivilege = ivPrivilege;
    this.llNoPrivilege = llNoPrivilege;
    this.scroller = scroller;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvConfirmBtn = tvConfirmBtn;
    this.tvOpenRecord = tvOpenRecord;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view that bind received and cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenAiRobotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenAiRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root; a given parent still shapes the
    // root's layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_open_ai_robot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  /**
   * Works on any tree that has this layout's root; the lookups search the whole subtree under
   * rootView.
   */
  @NonNull
  public static ActivityOpenAiRobotBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so the first missing view is reported by name.
    String missingId;
    missingId: {
      missingId = "banner";
      // Example: a tree with no R.id.banner fails this first check, so bind throws "Missing
      // required view with ID: banner" without making any other lookups.
      Banner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      missingId = "bottom";
      RelativeLayout bottom = rootView.findViewById(R.id.bottom);
      if (bottom == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivCheck";
      ImageView ivCheck = rootView.findViewById(R.id.iv_check);
      if (ivCheck == null) {
        break missingId;
      }

      missingId = "ivNoPrivilege";
      ImageView ivNoPrivilege = rootView.findViewById(R.id.iv_no_privilege);
      if (ivNoPrivilege == null) {
        break missingId;
      }

      missingId = "ivPrivilege";
      ImageView ivPrivilege = rootView.findViewById(R.id.iv_privilege);
      if (ivPrivilege == null) {
        break missingId;
      }

      missingId = "llNoPrivilege";
      LinearLayout llNoPrivilege = rootView.findViewById(R.id.ll_no_privilege);
      if (llNoPrivilege == null) {
        break missingId;
      }

      missingId = "scroller";
      NestedScrollView scroller = rootView.findViewById(R.id.scroller);
      if (scroller == null) {
        break missingId;
      }

      missingId = "titleBar";
      RelativeLayout titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "tvAgreement";
      TextView tvAgreement = rootView.findViewById(R.id.tv_agreement);
      if (tvAgreement == null) {
        break missingId;
      }

      missingId = "tvConfirmBtn";
      TextView tvConfirmBtn = rootView.findViewById(R.id.tv_confirm_btn);
      if (tvConfirmBtn == null) {
        break missingId;
      }

      missingId = "tvOpenRecord";
      TextView tvOpenRecord = rootView.findViewById(R.id.tv_open_record);
      if (tvOpenRecord == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout; the null checks
      // only cover the child views.
      return new ActivityOpenAiRobotBinding((RelativeLayout) rootView, banner, bottom, ivBack,
          ivCheck, ivNoPrivilege, ivPrivilege, llNoPrivilege, scroller, titleBar, tvAgreement,
          tvConfirmBtn, tvOpenRecord, tvTitle);
    }
    // Reached only through a break, so missingId names the first view in field order that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
