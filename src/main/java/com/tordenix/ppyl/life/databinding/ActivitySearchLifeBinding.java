/*
 * Binds the activity_search_life layout by locating thirteen child views under a ConstraintLayout
 * root and storing them as final typed fields. inflate creates the tree and passes it to bind;
 * bind checks the views in declaration order and constructs the binding only after all are found,
 * otherwise it throws a NullPointerException naming the first missing field.
 */
package com.tordenix.ppyl.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tordenix.ppyl.life.R;
import com.tordenix.ppyl.life.widgets.LifeCatLayout;
import com.tordenix.ppym.widgets.autoflow.AutoFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchLifeBinding implements ViewBinding {
  /**
   * The root is typed ConstraintLayout both here and in getRoot, so bind only accepts a tree whose
   * top view is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionContainer;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LifeCatLayout catLayout;

  @NonNull
  public final RelativeLayout clearBtn;

  @NonNull
  public final RelativeLayout delHistoryBtn;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AutoFlowLayout flowHistory;

  @NonNull
  public final ScrollView historyContainer;

  @NonNull
  public final LinearLayout historyTitleBar;

  @NonNull
  public final SmartRefreshLayout refresher;

  /**
   * searchBg is declared as plain View, so any view class carrying the search_bg id is accepted
   * without a narrowing cast.
   */
  @NonNull
  public final View searchBg;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Reachable only from bind, after every lookup has returned a non-null view.
   */
  private ActivitySearchLifeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionContainer, @NonNull ImageView backBtn,
      @NonNull LifeCatLayout catLayout, @NonNull RelativeLayout clearBtn,
      @NonNull RelativeLayout delHistoryBtn, @NonNull EditText etSearch,
      @NonNull AutoFlowLayout flowHistory, @NonNull ScrollView historyContainer,
      @NonNull LinearLayout historyTitleBar, @NonNull SmartRefreshLayout refresher,
      @NonNull View searchBg, @NonNull TextView tvSearch, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.backBtn = backBtn;
    this.catLayout = catLayout;
    this.clearBtn = clearBtn;
    this.delHistoryBtn = delHistoryBtn;
    this.etSearch = etSearch;
    this.flowHistory = flowHistory;
    this.historyContainer = historyContainer;
    this.historyTitleBar = historyTitleBar;
    this.refresher = refresher;
    this.searchBg = searchBg;
    this.tvSearch = tvSearch;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchLifeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attachment is done separately below so the
    // returned view is the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_search_life, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchLifeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Any null result jumps past the return straight to the throw, with missingId set to the field
    // whose lookup failed.
    missingId: {
      id = R.id.action_container;
      missingId = "actionContainer";
      ConstraintLayout actionContainer = rootView.findViewById(id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.back_btn;
      missingId = "backBtn";
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cat_layout;
      missingId = "catLayout";
      // LifeCatLayout, AutoFlowLayout, SmartRefreshLayout and ViewPager are matched by the
      // implicit cast on findViewById's result, so a view of a different class under the same id
      // throws ClassCastException rather than being reported missing.
      LifeCatLayout catLayout = rootView.findViewById(id);
      if (catLayout == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      missingId = "clearBtn";
      RelativeLayout clearBtn = rootView.findViewById(id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.del_history_btn;
      missingId = "delHistoryBtn";
      RelativeLayout delHistoryBtn = rootView.findViewById(id);
      if (delHistoryBtn == null) {
        break missingId;
      }

      id = R.id.et_search;
      missingId = "etSearch";
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flow_history;
      missingId = "flowHistory";
      AutoFlowLayout flowHistory = rootView.findViewById(id);
      if (flowHistory == null) {
        break missingId;
      }

      id = R.id.history_container;
      missingId = "historyContainer";
      ScrollView historyContainer = rootView.findViewById(id);
      if (historyContainer == null) {
        break missingId;
      }

      id = R.id.history_title_bar;
      missingId = "historyTitleBar";
      LinearLayout historyTitleBar = rootView.findViewById(id);
      if (historyTitleBar == null) {
        break missingId;
      }

      id = R.id.refresher;
      missingId = "refresher";
      SmartRefreshLayout refresher = rootView.findViewById(id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.search_bg;
      missingId = "searchBg";
      View searchBg = rootView.findViewById(id);
      if (searchBg == null) {
        break missingId;
      }

      id = R.id.tv_search;
      missingId = "tvSearch";
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewpager;
      missingId = "viewpager";
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The unchecked cast of rootView must succeed, so bind must receive the layout's top view
      // rather than one of its children.
      return new ActivitySearchLifeBinding((ConstraintLayout) rootView, actionContainer, backBtn,
          catLayout, clearBtn, delHistoryBtn, etSearch, flowHistory, historyContainer,
          historyTitleBar, refresher, searchBg, tvSearch, viewpager);
    }
    // For example, a tree lacking R.id.refresher but having every view checked before it yields
    // "Missing required view with ID: refresher".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
