/*
 * Exposes the comp_home_toolbar layout as a FrameLayout root with two ImageViews, a LinearLayout
 * and a plain View. inflate produces the tree, then bind looks up iv_msg, logo, search_bar and
 * unread_red_dot in that order. bind constructs the binding only when all four are found and
 * otherwise throws with the name of the first one absent.
 */
package com.tordenix.ppyl.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.main.R;

public final class CompHomeToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout searchBar;

  /**
   * Typed only as View, so any view class may carry the unread_red_dot id without breaking the
   * lookup.
   */
  @NonNull
  public final View unreadRedDot;

  private CompHomeToolbarBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMsg,
      @NonNull ImageView logo, @NonNull LinearLayout searchBar, @NonNull View unreadRedDot) {
    this.rootView = rootView;
    this.ivMsg = ivMsg;
    this.logo = logo;
    this.searchBar = searchBar;
    this.unreadRedDot = unreadRedDot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompHomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompHomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comp_home_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompHomeToolbarBinding bind(@NonNull View rootView) {
    // Each step records the field name so the error names the first missing view.
    String missingId;
    // Each assignment to missingId comes before its lookup, so at any break it holds the field
    // that just failed. For example, a layout lacking search_bar throws "Missing required view
    // with ID: searchBar" after ivMsg and logo were found.
    missingId: {
      missingId = "ivMsg";
      ImageView ivMsg = rootView.findViewById(R.id.iv_msg);
      if (ivMsg == null) {
        break missingId;
      }

      missingId = "logo";
      ImageView logo = rootView.findViewById(R.id.logo);
      if (logo == null) {
        break missingId;
      }

      missingId = "searchBar";
      LinearLayout searchBar = rootView.findViewById(R.id.search_bar);
      if (searchBar == null) {
        break missingId;
      }

      missingId = "unreadRedDot";
      View unreadRedDot = rootView.findViewById(R.id.unread_red_dot);
      if (unreadRedDot == null) {
        break missingId;
      }

      // Casting to FrameLayout requires the layout's root element to be one, or ClassCastException
      // is thrown.
      return new CompHomeToolbarBinding((FrameLayout) rootView, ivMsg, logo, searchBar,
          unreadRedDot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
