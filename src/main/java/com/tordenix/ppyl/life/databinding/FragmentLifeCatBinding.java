/*
 * Binds the category-filter fragment layout, whose root is itself a ConsecutiveScrollerLayout, to
 * sixteen typed fields. These are four filter items, each paired with an icon and a label, plus
 * the filter bar, a mask view, a recycler and a field named consecutive. Both inflate overloads
 * pass the new tree to bind. bind resolves every id in field-name order and builds the binding
 * only when all of them are present; otherwise it throws, naming the first field it could not
 * find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.tordenix.ppyl.life.R;

public final class FragmentLifeCatBinding implements ViewBinding {
  /**
   * The root view, also a ConsecutiveScrollerLayout; compare it with the consecutive field below.
   */
  @NonNull
  private final ConsecutiveScrollerLayout rootView;

  @NonNull
  public final LinearLayout advancedItem;

  @NonNull
  public final LinearLayout catItem;

  @NonNull
  public final LinearLayout circleItem;

  /**
   * Found by R.id.consecutive under the root. findViewById also checks the root itself, so if the
   * root carries that id, this field and getRoot() are the same object.
   */
  @NonNull
  public final ConsecutiveScrollerLayout consecutive;

  @NonNull
  public final LinearLayout distanceItem;

  @NonNull
  public final LinearLayout filterBar;

  @NonNull
  public final ImageView ivAdvanced;

  @NonNull
  public final ImageView ivCat;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivDistance;

  /**
   * Declared as plain View, so any view class with the mask id satisfies bind without a cast.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAdvanced;

  @NonNull
  public final TextView tvCat;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvDistance;

  /**
   * The parameters follow the same order as the lookups in bind and the assignments here, and all
   * three must stay aligned when a view is added or removed.
   */
  private FragmentLifeCatBinding(@NonNull ConsecutiveScrollerLayout rootView,
      @NonNull LinearLayout advancedItem, @NonNull LinearLayout catItem,
      @NonNull LinearLayout circleItem, @NonNull ConsecutiveScrollerLayout consecutive,
      @NonNull LinearLayout distanceItem, @NonNull LinearLayout filterBar,
      @NonNull ImageView ivAdvanced, @NonNull ImageView ivCat, @NonNull ImageView ivCircle,
      @NonNull ImageView ivDistance, @NonNull View mask, @NonNull RecyclerView recycler,
      @NonNull TextView tvAdvanced, @NonNull TextView tvCat, @NonNull TextView tvCircle,
      @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.advancedItem = advancedItem;
    this.catItem = catItem;
    this.circleItem = circleItem;
    this.consecutive = consecutive;
    this.distanceItem = distanceItem;
    this.filterBar = filterBar;
    this.ivAdvanced = ivAdvanced;
    this.ivCat = ivCat;
    this.ivCircle = ivCircle;
    this.ivDistance = ivDistance;
    this.mask = mask;
    this.recycler = recycler;
    this.tvAdvanced = tvAdvanced;
    this.tvCat = tvCat;
    this.tvCircle = tvCircle;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public ConsecutiveScrollerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLifeCatBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLifeCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's own ConsecutiveScrollerLayout,
    // which bind later casts to.
    View root = inflater.inflate(R.layout.fragment_life_cat, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, because it is used without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLifeCatBinding bind(@NonNull View rootView) {
    String missingId;
    // The block label and the String share the name missingId. Setting the string before each
    // lookup is what lets the throw after the block report which view broke the chain.
    missingId: {
      missingId = "advancedItem";
      LinearLayout advancedItem = (LinearLayout) rootView.findViewById(R.id.advanced_item);
      if (advancedItem == null) {
        break missingId;
      }

      missingId = "catItem";
      LinearLayout catItem = (LinearLayout) rootView.findViewById(R.id.cat_item);
      if (catItem == null) {
        break missingId;
      }

      missingId = "circleItem";
      LinearLayout circleItem = (LinearLayout) rootView.findViewById(R.id.circle_item);
      if (circleItem == null) {
        break missingId;
      }

      missingId = "consecutive";
      ConsecutiveScrollerLayout consecutive =
          (ConsecutiveScrollerLayout) rootView.findViewById(R.id.consecutive);
      if (consecutive == null) {
        break missingId;
      }

      missingId = "distanceItem";
      LinearLayout distanceItem = (LinearLayout) rootView.findViewById(R.id.distance_item);
      if (distanceItem == null) {
        break missingId;
      }

      missingId = "filterBar";
      LinearLayout filterBar = (LinearLayout) rootView.findViewById(R.id.filter_bar);
      if (filterBar == null) {
        break missingId;
      }

      missingId = "ivAdvanced";
      ImageView ivAdvanced = (ImageView) rootView.findViewById(R.id.iv_advanced);
      if (ivAdvanced == null) {
        break missingId;
      }

      missingId = "ivCat";
      ImageView ivCat = (ImageView) rootView.findViewById(R.id.iv_cat);
      if (ivCat == null) {
        break missingId;
      }

      missingId = "ivCircle";
      ImageView ivCircle = (ImageView) rootView.findViewById(R.id.iv_circle);
      if (ivCircle == null) {
        break missingId;
      }

      missingId = "ivDistance";
      ImageView ivDistance = (ImageView) rootView.findViewById(R.id.iv_distance);
      if (ivDistance == null) {
        break missingId;
      }

      missingId = "mask";
      View mask = rootView.findViewById(R.id.mask);
      if (mask == null) {
        break missingId;
      }

      missingId = "recycler";
      RecyclerView recycler = (RecyclerView) rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      missingId = "tvAdvanced";
      TextView tvAdvanced = (TextView) rootView.findViewById(R.id.tv_advanced);
      if (tvAdvanced == null) {
        break missingId;
      }

      missingId = "tvCat";
      TextView tvCat = (TextView) rootView.findViewById(R.id.tv_cat);
      if (tvCat == null) {
        break missingId;
      }

      missingId = "tvCircle";
      TextView tvCircle = (TextView) rootView.findViewById(R.id.tv_circle);
      if (tvCircle == null) {
        break missingId;
      }

      missingId = "tvDistance";
      // tv_distance is also an id in the shop-list row, but each bind searches only below its own
      // root, so the shared id does not clash.
      TextView tvDistance = (TextView) rootView.findViewById(R.id.tv_distance);
      if (tvDistance == null) {
        break missingId;
      }

      // The root cast to ConsecutiveScrollerLayout runs only after all sixteen lookups succeed; a
      // root of another class throws ClassCastException here.
      return new FragmentLifeCatBinding((ConsecutiveScrollerLayout) rootView, advancedItem, catItem,
          circleItem, consecutive, distanceItem, filterBar, ivAdvanced, ivCat, ivCircle, ivDistance,
          mask, recycler, tvAdvanced, tvCat, tvCircle, tvDistance);
    }
    // For example, a tree that lacks iv_circle but holds every view looked up before it throws
    // Missing required view with ID: ivCircle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
