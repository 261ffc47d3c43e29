/*
 * Binds the views of the home layout that holds a view pager, a tab bar, a refreshable list, a
 * title bar and a search row. inflate builds the layout and passes its root to bind, which finds
 * six required children by id in field order. The object is built only when all six exist;
 * otherwise bind throws a NullPointerException naming the first missing field. getRoot returns the
 * RelativeLayout root that was passed to bind.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCpsTbHomeLayoutBinding implements ViewBinding {
  @NonNull
  public final ConsecutiveViewPager cpsTbHomeCvp;

  @NonNull
  public final RecyclerView cpsTbHomeDemandRv;

  @NonNull
  public final SmartRefreshLayout cpsTbHomeDemandSml;

  @NonNull
  public final SimpleTitleBar cpsTbHomeStb;

  @NonNull
  public final TabLayout cpsTbHomeTl;

  @NonNull
  public final LinearLayout iconCpsTbHomeSearchLl;

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Private, so instances come only from bind, which fills all six view fields with non-null
   * values.
   */
  private ActivityCpsTbHomeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ConsecutiveViewPager cpsTbHomeCvp, @NonNull RecyclerView cpsTbHomeDemandRv,
      @NonNull SmartRefreshLayout cpsTbHomeDemandSml, @NonNull SimpleTitleBar cpsTbHomeStb,
      @NonNull TabLayout cpsTbHomeTl, @NonNull LinearLayout iconCpsTbHomeSearchLl) {
    this.rootView = rootView;
    this.cpsTbHomeCvp = cpsTbHomeCvp;
    this.cpsTbHomeDemandRv = cpsTbHomeDemandRv;
    this.cpsTbHomeDemandSml = cpsTbHomeDemandSml;
    this.cpsTbHomeStb = cpsTbHomeStb;
    this.cpsTbHomeTl = cpsTbHomeTl;
    this.iconCpsTbHomeSearchLl = iconCpsTbHomeSearchLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCpsTbHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpsTbHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root itself; the parent, if given, only
    // shapes the root's LayoutParams before the optional addView below.
    View root = inflater.inflate(R.layout.activity_cps_tb_home_layout, parent, false);
    // A null parent with attachToParent set to true fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCpsTbHomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // Each lookup records its field name first, so a break leaves name pointing at the view that
    // was not found. Example: a layout without cps_tb_home_tl fails with "Missing required view
    // with ID: cpsTbHomeTl".
    missingId: {
      id = R.id.cps_tb_home_cvp;
      name = "cpsTbHomeCvp";
      ConsecutiveViewPager cpsTbHomeCvp = rootView.findViewById(id);
      if (cpsTbHomeCvp == null) {
        break missingId;
      }

      id = R.id.cps_tb_home_demand_rv;
      name = "cpsTbHomeDemandRv";
      RecyclerView cpsTbHomeDemandRv = rootView.findViewById(id);
      if (cpsTbHomeDemandRv == null) {
        break missingId;
      }

      id = R.id.cps_tb_home_demand_sml;
      name = "cpsTbHomeDemandSml";
      SmartRefreshLayout cpsTbHomeDemandSml = rootView.findViewById(id);
      if (cpsTbHomeDemandSml == null) {
        break missingId;
      }

      id = R.id.cps_tb_home_stb;
      name = "cpsTbHomeStb";
      SimpleTitleBar cpsTbHomeStb = rootView.findViewById(id);
      if (cpsTbHomeStb == null) {
        break missingId;
      }

      id = R.id.cps_tb_home_tl;
      name = "cpsTbHomeTl";
      TabLayout cpsTbHomeTl = rootView.findViewById(id);
      if (cpsTbHomeTl == null) {
        break missingId;
      }

      id = R.id.icon_cps_tb_home_search_ll;
      name = "iconCpsTbHomeSearchLl";
      LinearLayout iconCpsTbHomeSearchLl = rootView.findViewById(id);
      if (iconCpsTbHomeSearchLl == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of any other class throws a ClassCastException
      // here even though all six children were found.
      return new ActivityCpsTbHomeLayoutBinding((RelativeLayout) rootView, cpsTbHomeCvp,
          cpsTbHomeDemandRv, cpsTbHomeDemandSml, cpsTbHomeStb, cpsTbHomeTl, iconCpsTbHomeSearchLl);
    }
    // Reached only after a break, so name holds the field name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
