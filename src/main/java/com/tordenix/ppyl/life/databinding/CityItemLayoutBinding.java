/*
 * Gives typed access to the three child views of the city list item, whose root is a FrameLayout.
 * Both inflate overloads end in bind, which resolves cityIndexesTv, cityNameLl and cityNameTv in
 * that order and stops at the first one it cannot find.
 */
package com.tordenix.ppyl.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.life.R;

public final class CityItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cityIndexesTv;

  @NonNull
  public final LinearLayout cityNameLl;

  @NonNull
  public final TextView cityNameTv;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so all fields are non-null.
   */
  private CityItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView cityIndexesTv,
      @NonNull LinearLayout cityNameLl, @NonNull TextView cityNameTv) {
    this.rootView = rootView;
    this.cityIndexesTv = cityIndexesTv;
    this.cityNameLl = cityNameLl;
    this.cityNameTv = cityNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attachToParent is true, so root is always the
    // item's FrameLayout and never the parent.
    View root = inflater.inflate(R.layout.city_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityItemLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "cityIndexesTv";
      TextView cityIndexesTv = (TextView) rootView.findViewById(R.id.city_indexes_tv);
      if (cityIndexesTv == null) {
        break missingId;
      }

      missingId = "cityNameLl";
      // Because of this cast, a city_name_ll of some other view class throws ClassCastException
      // instead of reaching the missing-id path.
      LinearLayout cityNameLl = (LinearLayout) rootView.findViewById(R.id.city_name_ll);
      if (cityNameLl == null) {
        break missingId;
      }

      missingId = "cityNameTv";
      TextView cityNameTv = (TextView) rootView.findViewById(R.id.city_name_tv);
      if (cityNameTv == null) {
        break missingId;
      }

      return new CityItemLayoutBinding((FrameLayout) rootView, cityIndexesTv, cityNameLl,
          cityNameTv);
    }
    // For example, a layout without city_name_tv gives the message Missing required view with ID:
    // cityNameTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
