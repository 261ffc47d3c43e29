/*
 * Binds R.layout.fans_activity_layout, whose root is a ConstraintLayout, to nine typed child
 * views, among them a SmartRefreshLayout, a TabLayout and a ViewPager. inflate creates the tree
 * and passes it to bind. bind resolves the children in declaration order and either returns a
 * complete binding or throws naming the first absent one. Connecting fansTl to fansVp or
 * configuring fansSml is left to the caller, since this class only stores references.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppym.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FansActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fansActivityChiefTv;

  @NonNull
  public final ImageView fansActivitySearchIv;

  @NonNull
  public final RelativeLayout fansActivityTitleRl;

  @NonNull
  public final ImageView fansBackIv;

  /**
   * Declared as plain View, so any widget carrying the fans_ling_view id satisfies bind.
   */
  @NonNull
  public final View fansLingView;

  @NonNull
  public final SmartRefreshLayout fansSml;

  @NonNull
  public final TabLayout fansTl;

  @NonNull
  public final TextView fansToSettingTv;

  @NonNull
  public final ViewPager fansVp;

  /**
   * Two TextViews and two ImageViews are passed by position. Swapping fansActivityChiefTv with
   * fansToSettingTv, or fansActivitySearchIv with fansBackIv, still compiles but cross-wires the
   * fields.
   */
  private FansActivityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fansActivityChiefTv, @NonNull ImageView fansActivitySearchIv,
      @NonNull RelativeLayout fansActivityTitleRl, @NonNull ImageView fansBackIv,
      @NonNull View fansLingView, @NonNull SmartRefreshLayout fansSml, @NonNull TabLayout fansTl,
      @NonNull TextView fansToSettingTv, @NonNull ViewPager fansVp) {
    this.rootView = rootView;
    this.fansActivityChiefTv = fansActivityChiefTv;
    this.fansActivitySearchIv = fansActivitySearchIv;
    this.fansActivityTitleRl = fansActivityTitleRl;
    this.fansBackIv = fansBackIv;
    this.fansLingView = fansLingView;
    this.fansSml = fansSml;
    this.fansTl = fansTl;
    this.fansToSettingTv = fansToSettingTv;
    this.fansVp = fansVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without layout params from a container. The caller must
    // add getRoot() somewhere before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflater returns the layout root rather than parent. Adding
    // to parent afterwards requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fans_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups stop at the first null. If fans_sml is missing, the five earlier views resolve and
    // the exception reads "Missing required view with ID: fansSml", whatever else is absent.
    missingId: {
      id = R.id.fans_activity_chief_tv;
      TextView fansActivityChiefTv = rootView.findViewById(id);
      if (fansActivityChiefTv == null) {
        missingId = "fansActivityChiefTv";
        break missingId;
      }

      id = R.id.fans_activity_search_iv;
      ImageView fansActivitySearchIv = rootView.findViewById(id);
      if (fansActivitySearchIv == null) {
        missingId = "fansActivitySearchIv";
        break missingId;
      }

      id = R.id.fans_activity_title_rl;
      RelativeLayout fansActivityTitleRl = rootView.findViewById(id);
      if (fansActivityTitleRl == null) {
        missingId = "fansActivityTitleRl";
        break missingId;
      }

      id = R.id.fans_back_iv;
      ImageView fansBackIv = rootView.findViewById(id);
      if (fansBackIv == null) {
        missingId = "fansBackIv";
        break missingId;
      }

      id = R.id.fans_ling_view;
      View fansLingView = rootView.findViewById(id);
      if (fansLingView == null) {
        missingId = "fansLingView";
        break missingId;
      }

      id = R.id.fans_sml;
      // findViewById returns the first match in a depth-first search, so a duplicate fans_sml id
      // deeper in the tree is ignored.
      SmartRefreshLayout fansSml = rootView.findViewById(id);
      if (fansSml == null) {
        missingId = "fansSml";
        break missingId;
      }

      id = R.id.fans_tl;
      TabLayout fansTl = rootView.findViewById(id);
      if (fansTl == null) {
        missingId = "fansTl";
        break missingId;
      }

      id = R.id.fans_to_setting_tv;
      TextView fansToSettingTv = rootView.findViewById(id);
      if (fansToSettingTv == null) {
        missingId = "fansToSettingTv";
        break missingId;
      }

      id = R.id.fans_vp;
      ViewPager fansVp = rootView.findViewById(id);
      if (fansVp == null) {
        missingId = "fansVp";
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Passing a child view to bind
      // throws ClassCastException here, after every lookup has already succeeded.
      return new FansActivityLayoutBinding((ConstraintLayout) rootView, fansActivityChiefTv,
          fansActivitySearchIv, fansActivityTitleRl, fansBackIv, fansLingView, fansSml, fansTl,
          fansToSettingTv, fansVp);
    }
    // Only a break reaches this line, so missingId always holds the field name of the first absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
