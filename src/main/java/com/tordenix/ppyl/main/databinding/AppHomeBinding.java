/*
 * Holds the app_home layout's FitSystemConstraintLayout root together with its MagicIndicator tab
 * strip and DisabledSlideViewPager. inflate creates the tree, and bind resolves tab_layout then
 * view_pager. bind returns a binding only when both are present and otherwise throws with the
 * first missing field name.
 */
package com.tordenix.ppyl.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.main.R;
import com.tordenix.ppyl.main.ui.FitSystemConstraintLayout;
import com.tordenix.ppym.widgets.DisabledSlideViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class AppHomeBinding implements ViewBinding {
  @NonNull
  private final FitSystemConstraintLayout rootView;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final DisabledSlideViewPager viewPager;

  private AppHomeBinding(@NonNull FitSystemConstraintLayout rootView,
      @NonNull MagicIndicator tabLayout, @NonNull DisabledSlideViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FitSystemConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root, not parent, which the cast in
    // bind relies on; attachment happens afterwards through addView.
    View root = inflater.inflate(R.layout.app_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppHomeBinding bind(@NonNull View rootView) {
    // Each step records the field name so the error names the first missing view.
    String missingId;
    // If tab_layout is missing, the break fires with missingId "tabLayout" and view_pager is never
    // looked up; if only view_pager is missing, the message ends with "viewPager".
    missingId: {
      missingId = "tabLayout";
      MagicIndicator tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "viewPager";
      DisabledSlideViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      return new AppHomeBinding((FitSystemConstraintLayout) rootView, tabLayout, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
