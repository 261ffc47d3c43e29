/*
 * Holds typed references to the views of the activity_ai_robot layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and pass the resulting root to bind,
 * which is also the entry point when the view tree already exists. bind looks up all twenty-five
 * required child views by ID and calls the private constructor only when every lookup succeeds, so
 * a built instance never holds a null field. After construction the instance keeps no further
 * state, and its fields can be read in any order.
 */
package com.tordenix.ppyl.marketing.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.marketing.R;
import com.tordenix.ppym.widgets.CountDownView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Immutable holder: every field is final and is assigned once by the constructor, which only bind
 * calls.
 */
public final class ActivityAiRobotBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; its LinearLayout type
   * comes from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final CountDownView countDown;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final FrameLayout flNewerTutorial;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LinearLayout llAddWxBtn;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final LinearLayout llNotLogin;

  @NonNull
  public final LinearLayout llPrivilege;

  @NonNull
  public final LinearLayout newerTutorialContainer;

  @NonNull
  public final RecyclerView recyclerRights;

  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final NestedScrollView scroller;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenBtn;

  @NonNull
  public final TextView tvOpenDes;

  @NonNull
  public final TextView tvWxDel;

  @NonNull
  public final TextView tvWxLogout;

  @NonNull
  public final TextView tvWxName;

  @NonNull
  public final TextView tvWxNo;

  @NonNull
  public final TextView tvWxStatus;

  /**
   * Private so that instances come only from bind, after each argument has been checked against
   * null. The parameter order matches the call in bind, and both must be changed together when a
   * view is added or removed.
   */
  private ActivityAiRobotBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLogin, @NonNull CountDownView countDown,
      @NonNull FrameLayout flAvatar, @NonNull FrameLayout flNewerTutorial,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivWx,
      @NonNull LinearLayout llAddWxBtn, @NonNull LinearLayout llCountdown,
      @NonNull LinearLayout llNotLogin, @NonNull LinearLayout llPrivilege,
      @NonNull LinearLayout newerTutorialContainer, @NonNull RecyclerView recyclerRights,
      @NonNull SmartRefreshLayout refresher, @NonNull NestedScrollView scroller,
      @NonNull TextView title, @NonNull RelativeLayout titleBar, @NonNull TextView tvName,
      @NonNull TextView tvOpenBtn, @NonNull TextView tvOpenDes, @NonNull TextView tvWxDel,
      @NonNull TextView tvWxLogout, @NonNull TextView tvWxName, @NonNull TextView tvWxNo,
      @NonNull TextView tvWxStatus) {
    this.rootView = rootView;
    this.clLogin = clLogin;
    this.countDown = countDown;
    this.flAvatar = flAvatar;
    this.flNewerTutorial = flNewerTutorial;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivWx = ivWx;
    this.llAddWxBtn = llAddWxBtn;
    this.llCountdown = llCountdown;
    this.llNotLogin = llNotLogin;
    this.llPrivilege = llPrivilege;
    this.newerTutorialContainer = newerTutorialContainer;
    this.recyclerRights = recyclerRights;
    this.refresher = refresher;
    this.scroller = scroller;
    this.title = title;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvOpenBtn = tvOpenBtn;
    this.tvOpenDes = tvOpenDes;
    this.tvWxDel = tvWxDel;
    this.tvWxLogout = tvWxLogout;
    this.tvWxName = tvWxName;
    this.tvWxNo = tvWxNo;
    this.tvWxStatus = tvWxStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiRobotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attachToRoot false lets the parent build layout
    // parameters for the root, while the inflater still returns the layout's own root rather than
    // the parent; bind needs that root for its lookups and cast.
    View root = inflater.inflate(R.layout.activity_ai_robot, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiRobotBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    // Any break leaves this block with missingId set and skips the return, so control falls
    // through to the throw; reaching the return means every lookup succeeded.
    missingId: {
      // Lookups run in field-name order. If both iv_back and tv_name were absent, the break at
      // ivBack would come first and the message would name ivBack.
      id = R.id.cl_login;
      ConstraintLayout clLogin = rootView.findViewById(id);
      if (clLogin == null) {
        missingId = "clLogin";
        break missingId;
      }

      id = R.id.count_down;
      CountDownView countDown = rootView.findViewById(id);
      if (countDown == null) {
        missingId = "countDown";
        break missingId;
      }

      id = R.id.fl_avatar;
      FrameLayout flAvatar = rootView.findViewById(id);
      if (flAvatar == null) {
        missingId = "flAvatar";
        break missingId;
      }

      id = R.id.fl_newer_tutorial;
      FrameLayout flNewerTutorial = rootView.findViewById(id);
      if (flNewerTutorial == null) {
        missingId = "flNewerTutorial";
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        missingId = "ivAvatar";
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = rootView.findViewById(id);
      if (ivWx == null) {
        missingId = "ivWx";
        break missingId;
      }

      id = R.id.ll_add_wx_btn;
      LinearLayout llAddWxBtn = rootView.findViewById(id);
      if (llAddWxBtn == null) {
        missingId = "llAddWxBtn";
        break missingId;
      }

      id = R.id.ll_countdown;
      LinearLayout llCountdown = rootView.findViewById(id);
      if (llCountdown == null) {
        missingId = "llCountdown";
        break missingId;
      }

      id = R.id.ll_not_login;
      LinearLayout llNotLogin = rootView.findViewById(id);
      if (llNotLogin == null) {
        missingId = "llNotLogin";
        break missingId;
      }

      id = R.id.ll_privilege;
      LinearLayout llPrivilege = rootView.findViewById(id);
      if (llPrivilege == null) {
        missingId = "llPrivilege";
        break missingId;
      }

      id = R.id.newer_tutorial_container;
      LinearLayout newerTutorialContainer = rootView.findViewById(id);
      if (newerTutorialContainer == null) {
        missingId = "newerTutorialContainer";
        break missingId;
      }

      id = R.id.recycler_rights;
      RecyclerView recyclerRights = rootView.findViewById(id);
      if (recyclerRights == null) {
        missingId = "recyclerRights";
        break missingId;
      }

      id = R.id.refresher;
      SmartRefreshLayout refresher = rootView.findViewById(id);
      if (refresher == null) {
        missingId = "refresher";
        break missingId;
      }

      id = R.id.scroller;
      NestedScrollView scroller = rootView.findViewById(id);
      if (scroller == null) {
        missingId = "scroller";
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      // The generic findViewById result is cast to RelativeLayout on assignment. A view of another
      // class registered under title_bar fails with ClassCastException here, not with the
      // missing-view error.
      id = R.id.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        missingId = "titleBar";
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      id = R.id.tv_open_btn;
      TextView tvOpenBtn = rootView.findViewById(id);
      if (tvOpenBtn == null) {
        missingId = "tvOpenBtn";
        break missingId;
      }

      id = R.id.tv_open_des;
      TextView tvOpenDes = rootView.findViewById(id);
      if (tvOpenDes == null) {
        missingId = "tvOpenDes";
        break missingId;
      }

      id = R.id.tv_wx_del;
      TextView tvWxDel = rootView.findViewById(id);
      if (tvWxDel == null) {
        missingId = "tvWxDel";
        break missingId;
      }

      id = R.id.tv_wx_logout;
      TextView tvWxLogout = rootView.findViewById(id);
      if (tvWxLogout == null) {
        missingId = "tvWxLogout";
        break missingId;
      }

      id = R.id.tv_wx_name;
      TextView tvWxName = rootView.findViewById(id);
      if (tvWxName == null) {
        missingId = "tvWxName";
        break missingId;
      }

      id = R.id.tv_wx_no;
      TextView tvWxNo = rootView.findViewById(id);
      if (tvWxNo == null) {
        missingId = "tvWxNo";
        break missingId;
      }

      id = R.id.tv_wx_status;
      TextView tvWxStatus = rootView.findViewById(id);
      if (tvWxStatus == null) {
        missingId = "tvWxStatus";
        break missingId;
      }

      // rootView is cast only after all lookups, so a wrong root type shows up only once every ID
      // check has passed.
      return new ActivityAiRobotBinding((LinearLayout) rootView, clLogin, countDown, flAvatar,
          flNewerTutorial, ivAvatar, ivBack, ivWx, llAddWxBtn, llCountdown, llNotLogin, llPrivilege,
          newerTutorialContainer, recyclerRights, refresher, scroller, title, titleBar, tvName,
          tvOpenBtn, tvOpenDes, tvWxDel, tvWxLogout, tvWxName, tvWxNo, tvWxStatus);
    }
    // The message carries the field name, not the resource name. For example, a missing
    // R.id.ll_not_login yields "Missing required view with ID: llNotLogin".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
