/*
 * Binds the search city item layout, a LinearLayout root with one TextView exposed as cityTv.
 * inflate builds the tree and passes it to bind. With a single child to find, bind needs no
 * labeled block and throws directly when city_tv is absent.
 */
package com.tordenix.ppyl.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.life.R;

public final class SearchCityItemLayputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityTv;

  private SearchCityItemLayputBinding(@NonNull LinearLayout rootView, @NonNull TextView cityTv) {
    this.rootView = rootView;
    this.cityTv = cityTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCityItemLayputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCityItemLayputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.search_city_item_layput, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCityItemLayputBinding bind(@NonNull View rootView) {
    // findViewById searches the root and its descendants; a view with this ID that is not a
    // TextView throws ClassCastException here.
    TextView cityTv = rootView.findViewById(R.id.city_tv);
    if (cityTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("cityTv"));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new SearchCityItemLayputBinding((LinearLayout) rootView, cityTv);
  }
}
