/*
 * Holds typed references to the root and ten child views of the activity_single_items_earnings
 * layout, so callers can reach them without repeated lookups. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks up each child by resource id in field order and
 * passes them all to the private constructor. bind can also be called directly on a tree inflated
 * elsewhere. Every field is final and set once, so one instance stays tied to one view tree.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.widgets.autoflow.AutoFlowLayout;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySingleItemsEarningsBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it as the top of the tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AutoFlowLayout flowTab;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final SimpleTitleBar titleBar;

  @NonNull
  public final TextView tvFundsAccount;

  @NonNull
  public final TextView tvUncollected;

  @NonNull
  public final TextView tvWdz;

  @NonNull
  public final TextView tvYdz;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private ActivitySingleItemsEarningsBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull AutoFlowLayout flowTab, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refresher, @NonNull TabLayout tabs,
      @NonNull SimpleTitleBar titleBar, @NonNull TextView tvFundsAccount,
      @NonNull TextView tvUncollected, @NonNull TextView tvWdz, @NonNull TextView tvYdz) {
    this.rootView = rootView;
    this.divider = divider;
    this.flowTab = flowTab;
    this.recycler = recycler;
    this.refresher = refresher;
    this.tabs = tabs;
    this.titleBar = titleBar;
    this.tvFundsAccount = tvFundsAccount;
    this.tvUncollected = tvUncollected;
    this.tvWdz = tvWdz;
    this.tvYdz = tvYdz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the returned root is left detached; the caller must add
   * getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivitySingleItemsEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleItemsEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in this call, so LayoutInflater still uses parent to build the root's
    // layout params but returns the layout's own root rather than parent. Attaching is done by
    // hand below, and when attachToParent is true a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_single_items_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleItemsEarningsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block to the exception naming its field.
    String missingId;
    missingId: {
      // missingId is set before each lookup, so at a break it already holds the name of the view
      // that was not found. Lookups run in field order, so if both tvFundsAccount and tvYdz are
      // absent the message names tvFundsAccount and the later ids are never searched.
      missingId = "divider";
      // findViewById searches rootView and all of its descendants, so a match can sit at any depth
      // below the root.
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      missingId = "flowTab";
      AutoFlowLayout flowTab = rootView.findViewById(R.id.flow_tab);
      if (flowTab == null) {
        break missingId;
      }

      missingId = "recycler";
      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      missingId = "refresher";
      SmartRefreshLayout refresher = rootView.findViewById(R.id.refresher);
      if (refresher == null) {
        break missingId;
      }

      missingId = "tabs";
      TabLayout tabs = rootView.findViewById(R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      missingId = "titleBar";
      SimpleTitleBar titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "tvFundsAccount";
      TextView tvFundsAccount = rootView.findViewById(R.id.tv_funds_account);
      if (tvFundsAccount == null) {
        break missingId;
      }

      missingId = "tvUncollected";
      TextView tvUncollected = rootView.findViewById(R.id.tv_uncollected);
      if (tvUncollected == null) {
        break missingId;
      }

      missingId = "tvWdz";
      TextView tvWdz = rootView.findViewById(R.id.tv_wdz);
      if (tvWdz == null) {
        break missingId;
      }

      missingId = "tvYdz";
      TextView tvYdz = rootView.findViewById(R.id.tv_ydz);
      if (tvYdz == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout, even when
      // every child was found.
      return new ActivitySingleItemsEarningsBinding((LinearLayout) rootView, divider, flowTab,
          recycler, refresher, tabs, titleBar, tvFundsAccount, tvUncollected, tvWdz, tvYdz);
    }
    // Reached only through a break; the message ends with the Java field name, such as flowTab,
    // not the resource id flow_tab.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
