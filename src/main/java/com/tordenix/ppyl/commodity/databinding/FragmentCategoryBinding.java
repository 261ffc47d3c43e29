/*
 * Holds the views of the fragment_category layout under a LinearLayout root: a FrameLayout, a
 * SmartRefreshLayout, two RecyclerViews, a plain View and a TextView. Either inflate overload
 * produces the tree and hands it to bind. bind finds the six children by id in field order and
 * returns the binding only if every lookup succeeded; otherwise it throws NullPointerException
 * with the field name of the first gap. The view references are final, so the binding stays tied
 * to the tree it was built from.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitleBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvVenues;

  /**
   * Typed as plain View, so any widget class at status_bar_filler is accepted and no cast can fail
   * for this field.
   */
  @NonNull
  public final View statusBarFiller;

  @NonNull
  public final TextView tvSearchHint;

  private FragmentCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTitleBar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvCategories, @NonNull RecyclerView rvVenues,
      @NonNull View statusBarFiller, @NonNull TextView tvSearchHint) {
    this.rootView = rootView;
    this.flTitleBar = flTitleBar;
    this.refreshLayout = refreshLayout;
    this.rvCategories = rvCategories;
    this.rvVenues = rvVenues;
    this.statusBarFiller = statusBarFiller;
    this.tvSearchHint = tvSearchHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String name;
    missingId: {
      id = R.id.fl_title_bar;
      name = "flTitleBar";
      FrameLayout flTitleBar = rootView.findViewById(id);
      if (flTitleBar == null) {
        break missingId;
      }

      // R.id.refresh_layout is the same id constant that FastBuyPageBinding looks up. The lookup
      // is scoped to this root, so it resolves to this layout's SmartRefreshLayout.
      id = R.id.refresh_layout;
      name = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_categories;
      name = "rvCategories";
      RecyclerView rvCategories = rootView.findViewById(id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rv_venues;
      name = "rvVenues";
      RecyclerView rvVenues = rootView.findViewById(id);
      if (rvVenues == null) {
        break missingId;
      }

      id = R.id.status_bar_filler;
      name = "statusBarFiller";
      View statusBarFiller = rootView.findViewById(id);
      if (statusBarFiller == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      name = "tvSearchHint";
      TextView tvSearchHint = rootView.findViewById(id);
      if (tvSearchHint == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. A tree with a different root class passes all six
      // lookups and then fails here with ClassCastException.
      return new FragmentCategoryBinding((LinearLayout) rootView, flTitleBar, refreshLayout,
          rvCategories, rvVenues, statusBarFiller, tvSearchHint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
