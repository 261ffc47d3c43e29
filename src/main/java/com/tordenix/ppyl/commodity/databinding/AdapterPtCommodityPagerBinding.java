/*
 * Inflates adapter_pt_commodity_pager and binds its RelativeLayout root to three children: an
 * ExpandTabLayout, a TabLayout and a ViewPager2. inflate creates the view tree and passes it to
 * bind. bind checks each id in turn and calls the private constructor only when all three exist.
 * Otherwise it throws a NullPointerException naming the first missing field.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppym.base.ui.ExpandTabLayout;

public final class AdapterPtCommodityPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandTabLayout firstTabs;

  @NonNull
  public final TabLayout secondTabs;

  @NonNull
  public final ViewPager2 viewpager2;

  private AdapterPtCommodityPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandTabLayout firstTabs, @NonNull TabLayout secondTabs,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.firstTabs = firstTabs;
    this.secondTabs = secondTabs;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPtCommodityPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it only shapes the root's layout params during inflation. Adding
   * happens afterwards and needs a non-null parent.
   */
  @NonNull
  public static AdapterPtCommodityPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_pt_commodity_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPtCommodityPagerBinding bind(@NonNull View rootView) {
    // Tracks the field name of the view being looked up, for the error message.
    String missingId;
    // If R.id.second_tabs is absent, firstTabs has already been found, missingId is "secondTabs",
    // and viewpager2 is never looked up.
    missingId: {
      missingId = "firstTabs";
      ExpandTabLayout firstTabs = rootView.findViewById(R.id.first_tabs);
      if (firstTabs == null) {
        break missingId;
      }

      missingId = "secondTabs";
      TabLayout secondTabs = rootView.findViewById(R.id.second_tabs);
      if (secondTabs == null) {
        break missingId;
      }

      missingId = "viewpager2";
      ViewPager2 viewpager2 = rootView.findViewById(R.id.viewpager2);
      if (viewpager2 == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed to bind is not a RelativeLayout.
      return new AdapterPtCommodityPagerBinding((RelativeLayout) rootView, firstTabs, secondTabs,
          viewpager2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
