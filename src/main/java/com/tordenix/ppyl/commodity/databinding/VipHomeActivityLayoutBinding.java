/*
 * Gives typed access to the views of the vip_home_activity_layout layout, whose root must be a
 * RelativeLayout. The inflate overloads create the layout and pass its root to bind. bind resolves
 * nine children by ID and builds the binding only if every one is found. Several of these children
 * are classes from the consecutive-scroller, SmartRefresh and Material libraries, and one is a
 * title bar widget from the app. The first ID that is not found ends the search and is reported by
 * field name in a NullPointerException.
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

/**
 * Built only by bind through the private constructor; every field is final, so one binding keeps
 * pointing at the same views for its whole life.
 */
public final class VipHomeActivityLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is a RelativeLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConsecutiveScrollerLayout cpsSnHomeDemandCsl;

  @NonNull
  public final SmartRefreshLayout cpsSnHomeDemandSml;

  @NonNull
  public final CardView cpsVipHomeCv;

  @NonNull
  public final ConsecutiveViewPager cpsVipHomeCvp;

  @NonNull
  public final RecyclerView cpsVipHomeDemandRv;

  @NonNull
  public final FrameLayout cpsVipHomeFl;

  @NonNull
  public final LinearLayout cpsVipHomeSearchLl;

  @NonNull
  public final SimpleTitleBar cpsVipHomeStb;

  @NonNull
  public final TabLayout cpsVipHomeTl;

  /**
   * Assigns the references without checking them; nullness has already been ruled out by bind, its
   * only caller.
   */
  private VipHomeActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ConsecutiveScrollerLayout cpsSnHomeDemandCsl,
      @NonNull SmartRefreshLayout cpsSnHomeDemandSml, @NonNull CardView cpsVipHomeCv,
      @NonNull ConsecutiveViewPager cpsVipHomeCvp, @NonNull RecyclerView cpsVipHomeDemandRv,
      @NonNull FrameLayout cpsVipHomeFl, @NonNull LinearLayout cpsVipHomeSearchLl,
      @NonNull SimpleTitleBar cpsVipHomeStb, @NonNull TabLayout cpsVipHomeTl) {
    this.rootView = rootView;
    this.cpsSnHomeDemandCsl = cpsSnHomeDemandCsl;
    this.cpsSnHomeDemandSml = cpsSnHomeDemandSml;
    this.cpsVipHomeCv = cpsVipHomeCv;
    this.cpsVipHomeCvp = cpsVipHomeCvp;
    this.cpsVipHomeDemandRv = cpsVipHomeDemandRv;
    this.cpsVipHomeFl = cpsVipHomeFl;
    this.cpsVipHomeSearchLl = cpsVipHomeSearchLl;
    this.cpsVipHomeStb = cpsVipHomeStb;
    this.cpsVipHomeTl = cpsVipHomeTl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipHomeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means LayoutInflater builds no layout params for the root, so the root's
    // layout_ attributes are dropped and the caller must provide params when attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipHomeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching stays false here so that this call
    // returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.vip_home_activity_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before any
      // lookup is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipHomeActivityLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingId;
    // Each failed lookup breaks out of this block to the throw after it. Order matters: if both
    // cps_vip_home_fl and cps_vip_home_tl are absent, only cpsVipHomeFl is reported and the tab
    // layout is never searched for.
    missingId: {
      id = R.id.cps_sn_home_demand_csl;
      missingId = "cpsSnHomeDemandCsl";
      // The generic result of findViewById is cast on assignment, so a view with this ID that is
      // not a ConsecutiveScrollerLayout raises ClassCastException rather than the missing-view
      // error; the same applies to each lookup below.
      ConsecutiveScrollerLayout cpsSnHomeDemandCsl = rootView.findViewById(id);
      if (cpsSnHomeDemandCsl == null) {
        break missingId;
      }

      id = R.id.cps_sn_home_demand_sml;
      missingId = "cpsSnHomeDemandSml";
      SmartRefreshLayout cpsSnHomeDemandSml = rootView.findViewById(id);
      if (cpsSnHomeDemandSml == null) {
        break missingId;
      }

      id = R.id.cps_vip_home_cv;
      missingId = "cpsVipHomeCv";
      CardView cpsVipHomeCv = rootView.findViewById(id);
      if (cpsVipHomeCv == null) {
        break missingId;
      }

      id = R.id.cps_vip_home_cvp;
      missingId = "cpsVipHomeCvp";
      ConsecutiveViewPager cpsVipHomeCvp = rootView.findViewById(id);
      if (cpsVipHomeCvp == null) {
        break missingId;
      }

      id = R.id.cps_vip_home_demand_rv;
      missingId = "cpsVipHomeDemandRv";
      RecyclerView cpsVipHomeDemandRv = rootView.findViewById(id);
      if (cpsVipHomeDemandRv == null) {
        break missingId;
      }

      id = R.id.cps_vip_home_fl;
      missingId = "cpsVipHomeFl";
      FrameLayout cpsVipHomeFl = rootView.findViewById(id);
      if (cpsVipHomeFl == null) {
        break missingId;
      }

      id = R.id.cps_vip_home_search_ll;
      missingId = "cpsVipHomeSearchLl";
      LinearLayout cpsVipHomeSearchLl = rootView.findViewById(id);
      if (cpsVipHomeSearchLl == null) {
        break missingId;
      }

      id = R.id.cps_vip_home_stb;
      missingId = "cpsVipHomeStb";
      SimpleTitleBar cpsVipHomeStb = rootView.findViewById(id);
      if (cpsVipHomeStb == null) {
        break missingId;
      }

      id = R.id.cps_vip_home_tl;
      missingId = "cpsVipHomeTl";
      TabLayout cpsVipHomeTl = rootView.findViewById(id);
      if (cpsVipHomeTl == null) {
        break missingId;
      }

      // Reached only when all nine children were found; the cast then still requires the root to
      // be a RelativeLayout.
      return new VipHomeActivityLayoutBinding((RelativeLayout) rootView, cpsSnHomeDemandCsl,
          cpsSnHomeDemandSml, cpsVipHomeCv, cpsVipHomeCvp, cpsVipHomeDemandRv, cpsVipHomeFl,
          cpsVipHomeSearchLl, cpsVipHomeStb, cpsVipHomeTl);
    }
    // missingId is set just before each lookup, so it always names the lookup that failed, for
    // example "Missing required view with ID: cpsVipHomeTl".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
