/*
 * Holds typed references to a layout made of a back ImageView, a Material TabLayout and an
 * androidx ViewPager under a LinearLayout root. Callers reach an instance only through bind,
 * either directly or via an inflate overload that inflates the layout and then binds its root.
 * bind looks up the three children in order and throws on the first missing one, so all fields are
 * non-null afterwards.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppyl.commodity.R;

public final class ActivityTiktokGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is the older androidx.viewpager ViewPager, not ViewPager2, so it takes the adapter types
   * of that library.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityTiktokGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTiktokGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTiktokGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. The optional attach below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tiktok_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTiktokGoodsBinding bind(@NonNull View rootView) {

    ImageView _id_iv_back = rootView.findViewById(R.id.iv_back);
    if (_id_iv_back == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivBack"));
    }

    TabLayout _id_tab_layout = rootView.findViewById(R.id.tab_layout);
    if (_id_tab_layout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tabLayout"));
    }

    ViewPager _id_view_pager = rootView.findViewById(R.id.view_pager);
    if (_id_view_pager == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("viewPager"));
    }

    // The root is cast unchecked to LinearLayout, matching the return type of getRoot.
    return new ActivityTiktokGoodsBinding((LinearLayout) rootView, _id_iv_back, _id_tab_layout,
        _id_view_pager);
  }
}
