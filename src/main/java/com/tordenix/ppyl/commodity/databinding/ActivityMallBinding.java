/*
 * Turns the activity_mall resource into typed references to a LinearLayout root and eleven child
 * views. The inflate overloads build the view tree and pass its root to bind. bind resolves each
 * child by id in a fixed order, stops at the first one absent, and otherwise builds the binding
 * through the private constructor. A returned instance therefore holds every listed view, and its
 * final fields never change afterwards.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppym.base.ui.AppBarInnerRecyclerView;
import com.tordenix.ppym.base.ui.ExpandTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMallBinding implements ViewBinding {
  /**
   * Returned by getRoot with its LinearLayout type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivLinkConvert;

  @NonNull
  public final ImageView ivPlatform;

  @NonNull
  public final AppBarInnerRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final ExpandTabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Reached only from bind, after every lookup has returned a view.
   */
  private ActivityMallBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout actionBar,
      @NonNull AppBarLayout appBar, @NonNull ImageView backBtn,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView ivLinkConvert,
      @NonNull ImageView ivPlatform, @NonNull AppBarInnerRecyclerView recycler,
      @NonNull SmartRefreshLayout refresher, @NonNull LinearLayout searchBar,
      @NonNull ExpandTabLayout tabs, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.appBar = appBar;
    this.backBtn = backBtn;
    this.coordinator = coordinator;
    this.ivLinkConvert = ivLinkConvert;
    this.ivPlatform = ivPlatform;
    this.recycler = recycler;
    this.refresher = refresher;
    this.searchBar = searchBar;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from one and stays unattached.
   */
  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; attachToRoot stays false so
    // that the add below happens at most once.
    View root = inflater.inflate(R.layout.activity_mall, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup runs against the whole subtree, so views such as appBar and coordinator are found
   * wherever they sit inside rootView. Lookups run in the order written, and the first null one
   * decides the error.
   */
  @NonNull
  public static ActivityMallBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.action_bar;
      // A view with this id whose class is not RelativeLayout fails the generic cast with
      // ClassCastException instead of the missing-view message.
      RelativeLayout actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        missingId = "actionBar";
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        missingId = "appBar";
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        missingId = "backBtn";
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        missingId = "coordinator";
        break missingId;
      }

      id = R.id.iv_link_convert;
      ImageView ivLinkConvert = rootView.findViewById(id);
      if (ivLinkConvert == null) {
        missingId = "ivLinkConvert";
        break missingId;
      }

      id = R.id.iv_platform;
      ImageView ivPlatform = rootView.findViewById(id);
      if (ivPlatform == null) {
        missingId = "ivPlatform";
        break missingId;
      }

      id = R.id.recycler;
      AppBarInnerRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        missingId = "recycler";
        break missingId;
      }

      id = R.id.refresher;
      SmartRefreshLayout refresher = rootView.findViewById(id);
      if (refresher == null) {
        missingId = "refresher";
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        missingId = "searchBar";
        break missingId;
      }

      id = R.id.tabs;
      ExpandTabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        missingId = "tabs";
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        missingId = "viewpager";
        break missingId;
      }

      // The rootView passed in must be a LinearLayout; any other class throws ClassCastException
      // at this cast.
      return new ActivityMallBinding((LinearLayout) rootView, actionBar, appBar, backBtn,
          coordinator, ivLinkConvert, ivPlatform, recycler, refresher, searchBar, tabs, viewpager);
    }
    // Example: if no view has the tabs id, the nine lookups before it succeed and missingId is
    // "tabs". viewpager is never looked up, and the message reads "Missing required view with ID:
    // tabs".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
