/*
 * Gives typed access to the dialog_area_picker layout: a ConstraintLayout root holding a
 * FrameLayout, an ImageView, a TabLayout, a TextView and a ViewPager2. Callers get an instance
 * through inflate, which inflates the layout and passes the tree to bind, or by calling bind on a
 * tree that already exists. bind resolves the five children in a fixed order and stops at the
 * first ID it cannot find. This class does not connect tabLayout to viewpager; it only holds the
 * references.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppym.user.R;

public final class DialogAreaPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final ViewPager2 viewpager;

  private DialogAreaPickerBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flTab,
      @NonNull ImageView ivClose, @NonNull TabLayout tabLayout, @NonNull TextView tvSelected,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.flTab = flTab;
    this.ivClose = ivClose;
    this.tabLayout = tabLayout;
    this.tvSelected = tvSelected;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAreaPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root is neither attached nor given
    // parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAreaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards returns the layout root itself; a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_area_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAreaPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // Example: if fl_tab and iv_close exist but tab_layout does not, the third check breaks with
    // missingId equal to tabLayout, and tv_selected and viewpager are never searched for.
    missingId: {
      missingId = "flTab";
      FrameLayout flTab = rootView.findViewById(R.id.fl_tab);
      if (flTab == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "tvSelected";
      TextView tvSelected = rootView.findViewById(R.id.tv_selected);
      if (tvSelected == null) {
        break missingId;
      }

      missingId = "viewpager";
      ViewPager2 viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root passed to bind is a ConstraintLayout.
      return new DialogAreaPickerBinding((ConstraintLayout) rootView, flTab, ivClose, tabLayout,
          tvSelected, viewpager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
