/*
 * Binds R.layout.fans_classification_fragment_layout to its LinearLayout root, a TabLayout and a
 * ViewPager. inflate produces the tree and bind checks that both children exist before the private
 * constructor runs. Any instance therefore carries all three views, and linking the tabs to the
 * pager is left to the caller.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppym.user.R;

public final class FansClassificationFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout fansClassificationTl;

  @NonNull
  public final ViewPager fansClassificationVp;

  private FansClassificationFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout fansClassificationTl, @NonNull ViewPager fansClassificationVp) {
    this.rootView = rootView;
    this.fansClassificationTl = fansClassificationTl;
    this.fansClassificationVp = fansClassificationVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansClassificationFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout_ attributes are not applied until getRoot() is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansClassificationFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached so the layout root is returned. attachToParent adds it
    // afterwards and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fans_classification_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansClassificationFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Two lookups run, the tab layout first. If both ids are absent, the message names
    // fansClassificationTl only.
    missingId: {
      id = R.id.fans_classification_tl;
      TabLayout fansClassificationTl = rootView.findViewById(id);
      if (fansClassificationTl == null) {
        missingId = "fansClassificationTl";
        break missingId;
      }

      id = R.id.fans_classification_vp;
      ViewPager fansClassificationVp = rootView.findViewById(id);
      if (fansClassificationVp == null) {
        missingId = "fansClassificationVp";
        break missingId;
      }

      // The cast throws ClassCastException unless the view given to bind is the LinearLayout root
      // of this layout.
      return new FansClassificationFragmentLayoutBinding((LinearLayout) rootView,
          fansClassificationTl, fansClassificationVp);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
