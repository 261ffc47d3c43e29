/*
 * Binds the cat layout: a LinearLayout root holding a TabLayout, a tabs container, and four
 * LinearLayout entries named advanced, cat, circle and distance, with one ImageView and one
 * TextView per name. inflate builds the tree from the layout and bind resolves all fourteen child
 * views in field order, stopping at the first one missing. The fields fall into three groups of
 * four (item, iv, tv) sharing the same four prefixes, plus tabs and tabsContainer. All references
 * are final, so a binding reflects only the tree it was created from.
 */
package com.tordenix.ppyl.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppyl.life.R;

public final class LifeCatLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the four Item fields has a matching iv and tv field with the same prefix, e.g.
   * advancedItem, ivAdvanced and tvAdvanced.
   */
  @NonNull
  public final LinearLayout advancedItem;

  @NonNull
  public final LinearLayout catItem;

  @NonNull
  public final LinearLayout circleItem;

  @NonNull
  public final LinearLayout distanceItem;

  @NonNull
  public final ImageView ivAdvanced;

  @NonNull
  public final ImageView ivCat;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivDistance;

  /**
   * tabs is a Material TabLayout; tabsContainer below is a separate LinearLayout found under
   * tabs_container.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LinearLayout tabsContainer;

  @NonNull
  public final TextView tvAdvanced;

  @NonNull
  public final TextView tvCat;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvDistance;

  private LifeCatLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout advancedItem,
      @NonNull LinearLayout catItem, @NonNull LinearLayout circleItem,
      @NonNull LinearLayout distanceItem, @NonNull ImageView ivAdvanced, @NonNull ImageView ivCat,
      @NonNull ImageView ivCircle, @NonNull ImageView ivDistance, @NonNull TabLayout tabs,
      @NonNull LinearLayout tabsContainer, @NonNull TextView tvAdvanced, @NonNull TextView tvCat,
      @NonNull TextView tvCircle, @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.advancedItem = advancedItem;
    this.catItem = catItem;
    this.circleItem = circleItem;
    this.distanceItem = distanceItem;
    this.ivAdvanced = ivAdvanced;
    this.ivCat = ivCat;
    this.ivCircle = ivCircle;
    this.ivDistance = ivDistance;
    this.tabs = tabs;
    this.tabsContainer = tabsContainer;
    this.tvAdvanced = tvAdvanced;
    this.tvCat = tvCat;
    this.tvCircle = tvCircle;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifeCatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeCatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.life_cat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeCatLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its field name set.
    String missingId;
    // Fourteen lookups run in field order, and the first null ends the block, so later views are
    // not searched. For example, if tv_cat and tv_circle are both absent, the exception names only
    // "tvCat".
    missingId: {
      missingId = "advancedItem";
      LinearLayout advancedItem = rootView.findViewById(R.id.advanced_item);
      if (advancedItem == null) {
        break missingId;
      }

      missingId = "catItem";
      LinearLayout catItem = rootView.findViewById(R.id.cat_item);
      if (catItem == null) {
        break missingId;
      }

      missingId = "circleItem";
      LinearLayout circleItem = rootView.findViewById(R.id.circle_item);
      if (circleItem == null) {
        break missingId;
      }

      missingId = "distanceItem";
      LinearLayout distanceItem = rootView.findViewById(R.id.distance_item);
      if (distanceItem == null) {
        break missingId;
      }

      missingId = "ivAdvanced";
      ImageView ivAdvanced = rootView.findViewById(R.id.iv_advanced);
      if (ivAdvanced == null) {
        break missingId;
      }

      missingId = "ivCat";
      ImageView ivCat = rootView.findViewById(R.id.iv_cat);
      if (ivCat == null) {
        break missingId;
      }

      missingId = "ivCircle";
      ImageView ivCircle = rootView.findViewById(R.id.iv_circle);
      if (ivCircle == null) {
        break missingId;
      }

      missingId = "ivDistance";
      ImageView ivDistance = rootView.findViewById(R.id.iv_distance);
      if (ivDistance == null) {
        break missingId;
      }

      missingId = "tabs";
      // findViewById is generic, so the type is checked at this assignment: a view with this ID
      // that is not a TabLayout throws ClassCastException instead of the missing-view exception.
      TabLayout tabs = rootView.findViewById(R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      missingId = "tabsContainer";
      LinearLayout tabsContainer = rootView.findViewById(R.id.tabs_container);
      if (tabsContainer == null) {
        break missingId;
      }

      missingId = "tvAdvanced";
      TextView tvAdvanced = rootView.findViewById(R.id.tv_advanced);
      if (tvAdvanced == null) {
        break missingId;
      }

      missingId = "tvCat";
      TextView tvCat = rootView.findViewById(R.id.tv_cat);
      if (tvCat == null) {
        break missingId;
      }

      missingId = "tvCircle";
      TextView tvCircle = rootView.findViewById(R.id.tv_circle);
      if (tvCircle == null) {
        break missingId;
      }

      missingId = "tvDistance";
      TextView tvDistance = rootView.findViewById(R.id.tv_distance);
      if (tvDistance == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LifeCatLayoutBinding((LinearLayout) rootView, advancedItem, catItem, circleItem,
          distanceItem, ivAdvanced, ivCat, ivCircle, ivDistance, tabs, tabsContainer, tvAdvanced,
          tvCat, tvCircle, tvDistance);
    }
    // The message gives the field name, such as "ivDistance", not the resource name iv_distance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
