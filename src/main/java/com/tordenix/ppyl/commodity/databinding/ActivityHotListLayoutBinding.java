/*
 * Binds the hot-list layout, whose root is a LinearLayout, to six typed fields. These are a
 * scroller layout, a card, a view pager, a refresh layout, a title bar and a tab bar. inflate
 * creates the view tree and passes its root to bind. bind resolves each child by id in declaration
 * order and builds the binding only if every lookup succeeds. A missing child makes it throw a
 * NullPointerException whose message names that field.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHotListLayoutBinding implements ViewBinding {
  @NonNull
  public final ConsecutiveScrollerLayout hotListCsl;

  @NonNull
  public final CardView hotListCv;

  @NonNull
  public final ConsecutiveViewPager hotListCvp;

  @NonNull
  public final SmartRefreshLayout hotListSml;

  @NonNull
  public final SimpleTitleBar hotListStb;

  @NonNull
  public final TabLayout hotListTb;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Reachable only from bind, so each field of a constructed binding refers to a view that was
   * found.
   */
  private ActivityHotListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConsecutiveScrollerLayout hotListCsl, @NonNull CardView hotListCv,
      @NonNull ConsecutiveViewPager hotListCvp, @NonNull SmartRefreshLayout hotListSml,
      @NonNull SimpleTitleBar hotListStb, @NonNull TabLayout hotListTb) {
    this.rootView = rootView;
    this.hotListCsl = hotListCsl;
    this.hotListCv = hotListCv;
    this.hotListCvp = hotListCvp;
    this.hotListSml = hotListSml;
    this.hotListStb = hotListStb;
    this.hotListTb = hotListTb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built detached, so the returned view is the layout's own root; it is added to
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hot_list_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotListLayoutBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // Breaking out of this block skips the return and lands on the throw. name is updated before
    // each lookup, so it names the failing view. Example: no hot_list_cvp view gives "Missing
    // required view with ID: hotListCvp", and the checks for hot_list_sml and later are never run.
    missingId: {
      id = R.id.hot_list_csl;
      name = "hotListCsl";
      ConsecutiveScrollerLayout hotListCsl = rootView.findViewById(id);
      if (hotListCsl == null) {
        break missingId;
      }

      id = R.id.hot_list_cv;
      name = "hotListCv";
      CardView hotListCv = rootView.findViewById(id);
      if (hotListCv == null) {
        break missingId;
      }

      id = R.id.hot_list_cvp;
      name = "hotListCvp";
      ConsecutiveViewPager hotListCvp = rootView.findViewById(id);
      if (hotListCvp == null) {
        break missingId;
      }

      id = R.id.hot_list_sml;
      name = "hotListSml";
      SmartRefreshLayout hotListSml = rootView.findViewById(id);
      if (hotListSml == null) {
        break missingId;
      }

      id = R.id.hot_list_stb;
      name = "hotListStb";
      SimpleTitleBar hotListStb = rootView.findViewById(id);
      if (hotListStb == null) {
        break missingId;
      }

      id = R.id.hot_list_tb;
      name = "hotListTb";
      TabLayout hotListTb = rootView.findViewById(id);
      if (hotListTb == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root class raises ClassCastException after
      // every child was found.
      return new ActivityHotListLayoutBinding((LinearLayout) rootView, hotListCsl, hotListCv,
          hotListCvp, hotListSml, hotListStb, hotListTb);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
