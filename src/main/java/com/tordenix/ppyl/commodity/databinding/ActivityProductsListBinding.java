/*
 * Turns the activity_products_list resource into typed references to a LinearLayout root and six
 * child views. inflate creates the tree and optionally adds it to a parent, then calls bind. bind
 * finds each child by id in order and throws at the first absent one. Otherwise it builds the
 * binding through the private constructor, so a returned instance always holds all six views, and
 * its fields are fixed from then on.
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

public final class ActivityProductsListBinding implements ViewBinding {
  /**
   * Returned from getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConsecutiveScrollerLayout productsListCsl;

  @NonNull
  public final CardView productsListCv;

  @NonNull
  public final ConsecutiveViewPager productsListCvp;

  @NonNull
  public final SmartRefreshLayout productsListSrl;

  @NonNull
  public final SimpleTitleBar productsListStb;

  @NonNull
  public final TabLayout productsListTb;

  private ActivityProductsListBinding(@NonNull LinearLayout rootView,
      @NonNull ConsecutiveScrollerLayout productsListCsl, @NonNull CardView productsListCv,
      @NonNull ConsecutiveViewPager productsListCvp, @NonNull SmartRefreshLayout productsListSrl,
      @NonNull SimpleTitleBar productsListStb, @NonNull TabLayout productsListTb) {
    this.rootView = rootView;
    this.productsListCsl = productsListCsl;
    this.productsListCv = productsListCv;
    this.productsListCvp = productsListCvp;
    this.productsListSrl = productsListSrl;
    this.productsListStb = productsListStb;
    this.productsListTb = productsListTb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from one and is left for the caller to attach.
   */
  @NonNull
  public static ActivityProductsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; attachToRoot is false, so the add below is
    // the only place the root joins the parent.
    View root = inflater.inflate(R.layout.activity_products_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search rootView and its descendants in the order written, and the first null result
   * ends the search with an exception.
   */
  @NonNull
  public static ActivityProductsListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.products_list_csl;
      ConsecutiveScrollerLayout productsListCsl = rootView.findViewById(id);
      if (productsListCsl == null) {
        missingId = "productsListCsl";
        break missingId;
      }

      id = R.id.products_list_cv;
      CardView productsListCv = rootView.findViewById(id);
      if (productsListCv == null) {
        missingId = "productsListCv";
        break missingId;
      }

      id = R.id.products_list_cvp;
      ConsecutiveViewPager productsListCvp = rootView.findViewById(id);
      if (productsListCvp == null) {
        missingId = "productsListCvp";
        break missingId;
      }

      id = R.id.products_list_srl;
      SmartRefreshLayout productsListSrl = rootView.findViewById(id);
      if (productsListSrl == null) {
        missingId = "productsListSrl";
        break missingId;
      }

      id = R.id.products_list_stb;
      SimpleTitleBar productsListStb = rootView.findViewById(id);
      if (productsListStb == null) {
        missingId = "productsListStb";
        break missingId;
      }

      id = R.id.products_list_tb;
      TabLayout productsListTb = rootView.findViewById(id);
      if (productsListTb == null) {
        missingId = "productsListTb";
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityProductsListBinding((LinearLayout) rootView, productsListCsl,
          productsListCv, productsListCvp, productsListSrl, productsListStb, productsListTb);
    }
    // Example: with products_list_srl absent, the first three lookups succeed, and the message is
    // "Missing required view with ID: productsListSrl". productsListStb and productsListTb are
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
