/*
 * Gives the fragment whose layout is user_fragment_mine typed references to a FrameLayout root and
 * nine child views, among them a RecyclerView and a SmartRefreshLayout. inflate builds the tree
 * without attaching it, attaches only on request, and calls bind. bind finds each child under the
 * root in declaration order and throws NullPointerException naming the first absent one. Otherwise
 * it passes all of them to the private constructor, so every field is non-null.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class UserFragmentMineBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the layout root to FrameLayout, so another root class fails
   * with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * 假状态栏
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivClose;

  /**
   * 消息按钮
   */
  @NonNull
  public final ImageView ivMsg;

  /**
   * 跑马灯容器
   */
  @NonNull
  public final ConstraintLayout marqueeContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textFlipper;

  @NonNull
  public final TextView tvTitle;

  /**
   * 未读小红点
   */
  @NonNull
  public final View unreadRedDot;

  private UserFragmentMineBinding(@NonNull FrameLayout rootView, @NonNull View fakeStatusBar,
      @NonNull ImageView ivClose, @NonNull ImageView ivMsg,
      @NonNull ConstraintLayout marqueeContainer, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textFlipper,
      @NonNull TextView tvTitle, @NonNull View unreadRedDot) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.ivClose = ivClose;
    this.ivMsg = ivMsg;
    this.marqueeContainer = marqueeContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textFlipper = textFlipper;
    this.tvTitle = tvTitle;
    this.unreadRedDot = unreadRedDot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so bind receives the layout root; with
    // attachToParent true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.user_fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentMineBinding bind(@NonNull View rootView) {
    // missingId names the field being looked up so the exception after a break can report it.
    String missingId;
    missingId: {
      missingId = "fakeStatusBar";
      // Declared as plain View, so any view class with this ID is accepted and no cast can fail
      // here; unreadRedDot is looked up the same way.
      View fakeStatusBar = rootView.findViewById(R.id.fake_status_bar);
      if (fakeStatusBar == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivMsg";
      ImageView ivMsg = rootView.findViewById(R.id.iv_msg);
      if (ivMsg == null) {
        break missingId;
      }

      missingId = "marqueeContainer";
      ConstraintLayout marqueeContainer = rootView.findViewById(R.id.marquee_container);
      if (marqueeContainer == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      // The result is cast to SmartRefreshLayout on assignment; a view with this ID of another
      // class throws ClassCastException rather than being reported missing.
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "textFlipper";
      TextView textFlipper = rootView.findViewById(R.id.text_flipper);
      if (textFlipper == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "unreadRedDot";
      View unreadRedDot = rootView.findViewById(R.id.unread_red_dot);
      if (unreadRedDot == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new UserFragmentMineBinding((FrameLayout) rootView, fakeStatusBar, ivClose, ivMsg,
          marqueeContainer, recyclerView, refreshLayout, textFlipper, tvTitle, unreadRedDot);
    }
    // Reached only through a break: a layout without unread_red_dot passes eight lookups and
    // throws with "Missing required view with ID: unreadRedDot".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
