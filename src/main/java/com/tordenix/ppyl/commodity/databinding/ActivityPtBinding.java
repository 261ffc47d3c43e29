/*
 * Turns the activity_pt resource into typed references to a RelativeLayout root and seven child
 * views. The inflate overloads build the tree and pass its root to bind. bind checks each id in
 * turn and throws at the first missing one; otherwise it calls the private constructor. Every
 * instance therefore holds all seven views, fixed for its lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.widgets.coordinatorRecycler.ParentRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPtBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout clNav;

  @NonNull
  public final ImageView headerBg;

  @NonNull
  public final LinearLayout llNav;

  @NonNull
  public final ParentRecyclerView parentRecycler;

  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final LinearLayout searchBar;

  private ActivityPtBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull ConstraintLayout clNav, @NonNull ImageView headerBg, @NonNull LinearLayout llNav,
      @NonNull ParentRecyclerView parentRecycler, @NonNull SmartRefreshLayout refresher,
      @NonNull LinearLayout searchBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.clNav = clNav;
    this.headerBg = headerBg;
    this.llNav = llNav;
    this.parentRecycler = parentRecycler;
    this.refresher = refresher;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root is neither attached nor given layout params from a parent.
   */
  @NonNull
  public static ActivityPtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that LayoutInflater can build layout params for the root; the
    // actual add happens below.
    View root = inflater.inflate(R.layout.activity_pt, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById covers rootView and its whole subtree. The checks run in the order written,
   * and the first one that finds nothing determines the error.
   */
  @NonNull
  public static ActivityPtBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        missingId = "backBtn";
        break missingId;
      }

      id = R.id.cl_nav;
      ConstraintLayout clNav = rootView.findViewById(id);
      if (clNav == null) {
        missingId = "clNav";
        break missingId;
      }

      id = R.id.header_bg;
      ImageView headerBg = rootView.findViewById(id);
      if (headerBg == null) {
        missingId = "headerBg";
        break missingId;
      }

      id = R.id.ll_nav;
      LinearLayout llNav = rootView.findViewById(id);
      if (llNav == null) {
        missingId = "llNav";
        break missingId;
      }

      id = R.id.parent_recycler;
      ParentRecyclerView parentRecycler = rootView.findViewById(id);
      if (parentRecycler == null) {
        missingId = "parentRecycler";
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

      // A rootView that is not a RelativeLayout throws ClassCastException at this cast.
      return new ActivityPtBinding((RelativeLayout) rootView, backBtn, clNav, headerBg, llNav,
          parentRecycler, refresher, searchBar);
    }
    // Example: if ll_nav is absent, backBtn, clNav and headerBg are found, and the message reads
    // "Missing required view with ID: llNav". parentRecycler, refresher and searchBar are never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
