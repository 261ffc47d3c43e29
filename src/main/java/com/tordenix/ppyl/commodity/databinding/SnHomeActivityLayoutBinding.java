/*
 * Binds sn_home_activity_layout: a RelativeLayout root plus nine children, including a scroller, a
 * refresh layout, a view pager, a tab strip, a list and a title bar. Callers inflate the layout,
 * either detached or added to a parent, and bind then resolves all nine IDs in a fixed order. The
 * results are stored in final public fields, so every reference is resolved before the object
 * exists and stays the same for its lifetime. A single missing ID stops construction with a
 * NullPointerException that names the field.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SnHomeActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConsecutiveScrollerLayout cpsSnHomeDemandCsl;

  @NonNull
  public final SmartRefreshLayout cpsSnHomeDemandSml;

  @NonNull
  public final CardView cpsSuHomeCv;

  @NonNull
  public final ConsecutiveViewPager cpsSuHomeCvp;

  @NonNull
  public final RecyclerView cpsSuHomeDemandRv;

  @NonNull
  public final FrameLayout cpsSuHomeFl;

  @NonNull
  public final LinearLayout cpsSuHomeSearchLl;

  @NonNull
  public final SimpleTitleBar cpsSuHomeStb;

  @NonNull
  public final TabLayout cpsSuHomeTl;

  /**
   * Reached only from bind, after all nine lookups have returned non-null views.
   */
  private SnHomeActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ConsecutiveScrollerLayout cpsSnHomeDemandCsl,
      @NonNull SmartRefreshLayout cpsSnHomeDemandSml, @NonNull CardView cpsSuHomeCv,
      @NonNull ConsecutiveViewPager cpsSuHomeCvp, @NonNull RecyclerView cpsSuHomeDemandRv,
      @NonNull FrameLayout cpsSuHomeFl, @NonNull LinearLayout cpsSuHomeSearchLl,
      @NonNull SimpleTitleBar cpsSuHomeStb, @NonNull TabLayout cpsSuHomeTl) {
    this.rootView = rootView;
    this.cpsSnHomeDemandCsl = cpsSnHomeDemandCsl;
    this.cpsSnHomeDemandSml = cpsSnHomeDemandSml;
    this.cpsSuHomeCv = cpsSuHomeCv;
    this.cpsSuHomeCvp = cpsSuHomeCvp;
    this.cpsSuHomeDemandRv = cpsSuHomeDemandRv;
    this.cpsSuHomeFl = cpsSuHomeFl;
    this.cpsSuHomeSearchLl = cpsSuHomeSearchLl;
    this.cpsSuHomeStb = cpsSuHomeStb;
    this.cpsSuHomeTl = cpsSuHomeTl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnHomeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnHomeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the parent gives only layout parameters. The manual addView below
    // runs just for attachToParent, which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.sn_home_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnHomeActivityLayoutBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // The lookups follow field order, and the first null skips the rest. For example, with both
    // cps_su_home_cv and cps_su_home_tl absent, the message names only cpsSuHomeCv. Adding a view
    // means adding a field, a constructor parameter and a step here that sets missingId before its
    // lookup.
    missingId: {
      missingId = "cpsSnHomeDemandCsl";
      ConsecutiveScrollerLayout cpsSnHomeDemandCsl = rootView.findViewById(R.id.cps_sn_home_demand_csl);
      if (cpsSnHomeDemandCsl == null) {
        break missingId;
      }

      missingId = "cpsSnHomeDemandSml";
      SmartRefreshLayout cpsSnHomeDemandSml = rootView.findViewById(R.id.cps_sn_home_demand_sml);
      if (cpsSnHomeDemandSml == null) {
        break missingId;
      }

      missingId = "cpsSuHomeCv";
      CardView cpsSuHomeCv = rootView.findViewById(R.id.cps_su_home_cv);
      if (cpsSuHomeCv == null) {
        break missingId;
      }

      missingId = "cpsSuHomeCvp";
      ConsecutiveViewPager cpsSuHomeCvp = rootView.findViewById(R.id.cps_su_home_cvp);
      if (cpsSuHomeCvp == null) {
        break missingId;
      }

      missingId = "cpsSuHomeDemandRv";
      RecyclerView cpsSuHomeDemandRv = rootView.findViewById(R.id.cps_su_home_demand_rv);
      if (cpsSuHomeDemandRv == null) {
        break missingId;
      }

      missingId = "cpsSuHomeFl";
      FrameLayout cpsSuHomeFl = rootView.findViewById(R.id.cps_su_home_fl);
      if (cpsSuHomeFl == null) {
        break missingId;
      }

      missingId = "cpsSuHomeSearchLl";
      LinearLayout cpsSuHomeSearchLl = rootView.findViewById(R.id.cps_su_home_search_ll);
      if (cpsSuHomeSearchLl == null) {
        break missingId;
      }

      missingId = "cpsSuHomeStb";
      SimpleTitleBar cpsSuHomeStb = rootView.findViewById(R.id.cps_su_home_stb);
      if (cpsSuHomeStb == null) {
        break missingId;
      }

      missingId = "cpsSuHomeTl";
      TabLayout cpsSuHomeTl = rootView.findViewById(R.id.cps_su_home_tl);
      if (cpsSuHomeTl == null) {
        break missingId;
      }

      // This cast throws ClassCastException for any other root type, even after every lookup has
      // succeeded.
      return new SnHomeActivityLayoutBinding((RelativeLayout) rootView, cpsSnHomeDemandCsl,
          cpsSnHomeDemandSml, cpsSuHomeCv, cpsSuHomeCvp, cpsSuHomeDemandRv, cpsSuHomeFl,
          cpsSuHomeSearchLl, cpsSuHomeStb, cpsSuHomeTl);
    }
    // Reached only through a break, so missingId holds the last name assigned before the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
