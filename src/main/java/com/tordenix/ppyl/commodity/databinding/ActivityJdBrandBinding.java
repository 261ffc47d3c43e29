/*
 * Binds the brand page layout: a header image, a title bar, a tab bar and a ViewPager2, under a
 * LinearLayout root. inflate builds the tree without attaching it, adds it to the parent if asked,
 * then calls bind. bind finds the four children by id in order and throws a NullPointerException
 * naming the first one that is absent.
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

import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class ActivityJdBrandBinding implements ViewBinding {
  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final SimpleTitleBar simpleTitleBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewpager2;

  @NonNull
  private final LinearLayout rootView;

  private ActivityJdBrandBinding(@NonNull LinearLayout rootView, @NonNull ImageView headerImg,
      @NonNull SimpleTitleBar simpleTitleBar, @NonNull TabLayout tabs,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.headerImg = headerImg;
    this.simpleTitleBar = simpleTitleBar;
    this.tabs = tabs;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJdBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJdBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which is what bind must
    // receive; a non-null parent still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.activity_jd_brand, parent, false);
    // Requires parent to be non-null whenever attachToParent is true, since addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJdBrandBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // On the first null lookup control leaves this block with name set to that field. Example: a
    // missing viewpager2 yields "Missing required view with ID: viewpager2".
    missingId: {
      id = R.id.header_img;
      name = "headerImg";
      ImageView headerImg = rootView.findViewById(id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.simple_title_bar;
      name = "simpleTitleBar";
      SimpleTitleBar simpleTitleBar = rootView.findViewById(id);
      if (simpleTitleBar == null) {
        break missingId;
      }

      id = R.id.tabs;
      name = "tabs";
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      name = "viewpager2";
      ViewPager2 viewpager2 = rootView.findViewById(id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise the cast throws ClassCastException.
      return new ActivityJdBrandBinding((LinearLayout) rootView, headerImg, simpleTitleBar, tabs,
          viewpager2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
