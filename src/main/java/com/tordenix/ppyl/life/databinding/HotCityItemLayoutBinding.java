/*
 * Binds the hot-city item, a layout whose root is a single TextView, and exposes that view through
 * both getRoot and the hotCityTv field. inflate passes the view to bind, which throws when the id
 * cannot be found.
 */
package com.tordenix.ppyl.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.life.R;

public final class HotCityItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView hotCityTv;

  private HotCityItemLayoutBinding(@NonNull TextView rootView, @NonNull TextView hotCityTv) {
    this.rootView = rootView;
    this.hotCityTv = hotCityTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HotCityItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotCityItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hot_city_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotCityItemLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "hotCityTv";
      // On a TextView, which has no children, findViewById can only return the root itself. So the
      // lookup succeeds only when the root carries hot_city_tv, and hotCityTv is then the same
      // object as rootView.
      TextView hotCityTv = (TextView) rootView.findViewById(R.id.hot_city_tv);
      if (hotCityTv == null) {
        break missingId;
      }

      return new HotCityItemLayoutBinding((TextView) rootView, hotCityTv);
    }
    // Reached when the root's id is not hot_city_tv, with the message Missing required view with
    // ID: hotCityTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
