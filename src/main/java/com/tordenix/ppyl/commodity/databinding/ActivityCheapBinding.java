/*
 * Binds the cheap-goods layout, rooted at a LinearLayout, to typed references for its app bar,
 * header image, tabs, title bar and ViewPager2. inflate creates the tree from the layout resource
 * and hands it to bind, which looks up the five children by ID in order. bind throws at the first
 * child it cannot find, so a returned object has every field set.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class ActivityCheapBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; the five children are public final fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final SimpleTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Only bind creates instances, after all five lookups have succeeded.
   */
  private ActivityCheapBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView headerImg, @NonNull TabLayout tabs, @NonNull SimpleTitleBar titleBar,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.headerImg = headerImg;
    this.tabs = tabs;
    this.titleBar = titleBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; the optional attach is
    // done next with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cheap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheapBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // A break leaves the block for the throw; reaching the return means all five views were found.
    missingView: {
      missingId = "appBar";
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(R.id.app_bar);
      if (appBar == null) {
        break missingView;
      }

      missingId = "headerImg";
      ImageView headerImg = (ImageView) rootView.findViewById(R.id.header_img);
      if (headerImg == null) {
        break missingView;
      }

      missingId = "tabs";
      TabLayout tabs = (TabLayout) rootView.findViewById(R.id.tabs);
      if (tabs == null) {
        break missingView;
      }

      missingId = "titleBar";
      // This lookup uses the ID title_Bar while the field is titleBar, so a failure here reports
      // titleBar, not the ID spelling.
      SimpleTitleBar titleBar = (SimpleTitleBar) rootView.findViewById(R.id.title_Bar);
      if (titleBar == null) {
        break missingView;
      }

      missingId = "viewpager";
      ViewPager2 viewpager = (ViewPager2) rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingView;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCheapBinding((LinearLayout) rootView, appBar, headerImg, tabs, titleBar,
          viewpager);
    }
    // missingId holds the field of the first absent view; e.g. with only the view pager missing,
    // the message ends with viewpager.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
