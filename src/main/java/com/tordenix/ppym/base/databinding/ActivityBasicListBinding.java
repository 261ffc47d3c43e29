/*
 * Binds the views of a refreshable list screen layout to typed fields. inflate builds the layout
 * and hands the root to bind, which looks up each required child by id and either returns a
 * binding holding all of them or throws naming the first one missing. The fields are final, so a
 * binding always holds the views it was made with.
 */
package com.tordenix.ppym.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.base.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 列表页面，如积分明细、个人中心购物金列表，适合有刷新，加载使用。
 */
public final class ActivityBasicListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same RelativeLayout that bind was
   * given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final RelativeLayout backBtn;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ImageView icToTop;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final RelativeLayout rightBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRight;

  /**
   * Private, so bindings are only made by bind after every lookup has succeeded; the arguments are
   * stored unchanged.
   */
  private ActivityBasicListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBar, @NonNull RelativeLayout backBtn,
      @NonNull FrameLayout footer, @NonNull FrameLayout header, @NonNull ImageView icToTop,
      @NonNull ImageView ivRight, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refresher, @NonNull RelativeLayout rightBtn,
      @NonNull TextView title, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.backBtn = backBtn;
    this.footer = footer;
    this.header = header;
    this.icToTop = icToTop;
    this.ivRight = ivRight;
    this.recycler = recycler;
    this.refresher = refresher;
    this.rightBtn = rightBtn;
    this.title = title;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, since the parent is then used to add
   * the root.
   */
  @NonNull
  public static ActivityBasicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can give the root layout
    // params from that parent without adding it; adding happens below only when asked.
    View root = inflater.inflate(R.layout.activity_basic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in a fixed order: action bar, back button, footer, header, to-top icon, right
   * icon, recycler, refresher, right button, title, right text. missingName is set before each
   * lookup, so a break leaves it naming the view that was not found.
   */
  @NonNull
  public static ActivityBasicListBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingName;
    missingId: {
      missingName = "actionBar";
      RelativeLayout actionBar = rootView.findViewById(R.id.action_bar);
      if (actionBar == null) {
        break missingId;
      }

      missingName = "backBtn";
      RelativeLayout backBtn = rootView.findViewById(R.id.back_btn);
      if (backBtn == null) {
        break missingId;
      }

      missingName = "footer";
      FrameLayout footer = rootView.findViewById(R.id.footer);
      if (footer == null) {
        break missingId;
      }

      missingName = "header";
      FrameLayout header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      missingName = "icToTop";
      ImageView icToTop = rootView.findViewById(R.id.ic_to_top);
      if (icToTop == null) {
        break missingId;
      }

      missingName = "ivRight";
      ImageView ivRight = rootView.findViewById(R.id.iv_right);
      if (ivRight == null) {
        break missingId;
      }

      missingName = "recycler";
      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      missingName = "refresher";
      SmartRefreshLayout refresher = rootView.findViewById(R.id.refresher);
      if (refresher == null) {
        break missingId;
      }

      missingName = "rightBtn";
      RelativeLayout rightBtn = rootView.findViewById(R.id.right_btn);
      if (rightBtn == null) {
        break missingId;
      }

      missingName = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingName = "tvRight";
      TextView tvRight = rootView.findViewById(R.id.tv_right);
      if (tvRight == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The root itself is cast to
      // RelativeLayout, so a root of another type throws ClassCastException here instead of the
      // missing-view error.
      return new ActivityBasicListBinding((RelativeLayout) rootView, actionBar, backBtn, footer,
          header, icToTop, ivRight, recycler, refresher, rightBtn, title, tvRight);
    }
    // Reports the field name, not the resource name: if back_btn is absent, actionBar passes,
    // backBtn fails, and the message ends in backBtn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
