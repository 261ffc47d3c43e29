/*
 * Holds typed references to the views of the home fragment layout so callers avoid repeated ID
 * lookups. An inflate overload builds the view tree and hands its root to bind. bind finds each
 * required child by ID in a fixed order, wraps the toolbar and top panel includes in their own
 * bindings, and only then calls the private constructor. A layout missing any of these IDs makes
 * bind throw a NullPointerException that names the field, so no instance ever exists with a null
 * field.
 */
package com.tordenix.ppyl.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tordenix.ppyl.main.R;
import com.tordenix.ppym.base.ui.AppBarInnerRecyclerView;
import com.tordenix.ppym.base.ui.ExpandTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout auths;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout flTabsContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppBarInnerRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final ExpandTabLayout subTabs;

  @NonNull
  public final View tabIndicatorMask;

  @NonNull
  public final ExpandTabLayout tabs;

  @NonNull
  public final TextView textFlipper;

  /**
   * Nested binding over the included toolbar view. That view's children are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final CompHomeToolbarBinding toolbar;

  @NonNull
  public final CompHomeToppanelBinding topPanel;

  @NonNull
  public final LinearLayout topPanelContainer;

  @NonNull
  public final ViewPager viewpager;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout auths, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull CoordinatorLayout coordinator, @NonNull FrameLayout flTabsContainer,
      @NonNull ImageView ivClose, @NonNull AppBarInnerRecyclerView recycler,
      @NonNull SmartRefreshLayout refresher, @NonNull ExpandTabLayout subTabs,
      @NonNull View tabIndicatorMask, @NonNull ExpandTabLayout tabs, @NonNull TextView textFlipper,
      @NonNull CompHomeToolbarBinding toolbar, @NonNull CompHomeToppanelBinding topPanel,
      @NonNull LinearLayout topPanelContainer, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.auths = auths;
    this.collapsing = collapsing;
    this.coordinator = coordinator;
    this.flTabsContainer = flTabsContainer;
    this.ivClose = ivClose;
    this.recycler = recycler;
    this.refresher = refresher;
    this.subTabs = subTabs;
    this.tabIndicatorMask = tabIndicatorMask;
    this.tabs = tabs;
    this.textFlipper = textFlipper;
    this.toolbar = toolbar;
    this.topPanel = topPanel;
    this.topPanelContainer = topPanelContainer;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes are not applied and the root is left detached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still builds the root's layout params from parent.
    // Doing the attach separately below means bind always receives the layout root rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its field name recorded.
    int id;
    String missingId;
    // Each lookup first records its ID and field name, then breaks out of this labelled block on
    // null. Reaching the return means every lookup succeeded; any break lands on the throw after
    // the block.
    missingId: {
      id = R.id.app_bar;
      missingId = "appBar";
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.auths;
      missingId = "auths";
      ConstraintLayout auths = rootView.findViewById(id);
      if (auths == null) {
        break missingId;
      }

      id = R.id.collapsing;
      missingId = "collapsing";
      CollapsingToolbarLayout collapsing = rootView.findViewById(id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.coordinator;
      missingId = "coordinator";
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.fl_tabs_container;
      missingId = "flTabsContainer";
      FrameLayout flTabsContainer = rootView.findViewById(id);
      if (flTabsContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler;
      missingId = "recycler";
      AppBarInnerRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresher;
      missingId = "refresher";
      SmartRefreshLayout refresher = rootView.findViewById(id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.sub_tabs;
      missingId = "subTabs";
      ExpandTabLayout subTabs = rootView.findViewById(id);
      if (subTabs == null) {
        break missingId;
      }

      id = R.id.tab_indicator_mask;
      missingId = "tabIndicatorMask";
      View tabIndicatorMask = rootView.findViewById(id);
      if (tabIndicatorMask == null) {
        break missingId;
      }

      id = R.id.tabs;
      missingId = "tabs";
      ExpandTabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.text_flipper;
      missingId = "textFlipper";
      TextView textFlipper = rootView.findViewById(id);
      if (textFlipper == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      // The include is looked up as a plain View because only its presence is checked here. Its
      // typed children come from the nested bind call.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // This nested bind runs before topPanel and the later IDs are looked up, so any exception it
      // raises propagates before a missing view further down the list is reported.
      CompHomeToolbarBinding binding_toolbar = CompHomeToolbarBinding.bind(toolbar);

      id = R.id.topPanel;
      missingId = "topPanel";
      View topPanel = rootView.findViewById(id);
      if (topPanel == null) {
        break missingId;
      }
      CompHomeToppanelBinding binding_topPanel = CompHomeToppanelBinding.bind(topPanel);

      id = R.id.topPanelContainer;
      missingId = "topPanelContainer";
      LinearLayout topPanelContainer = rootView.findViewById(id);
      if (topPanelContainer == null) {
        break missingId;
      }

      id = R.id.viewpager;
      missingId = "viewpager";
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // bind requires the view passed in to be a FrameLayout root. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new FragmentHomeBinding((FrameLayout) rootView, appBar, auths, collapsing, coordinator,
          flTabsContainer, ivClose, recycler, refresher, subTabs, tabIndicatorMask, tabs,
          textFlipper, binding_toolbar, binding_topPanel, topPanelContainer, viewpager);
    }
    // The message carries the field name, not the resource name: a missing R.id.fl_tabs_container
    // reports "Missing required view with ID: flTabsContainer". The search stops at the first gap,
    // so if app_bar and tabs are both absent, only appBar is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
