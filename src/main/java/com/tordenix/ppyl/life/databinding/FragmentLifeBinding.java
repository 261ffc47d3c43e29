/*
 * Binds the life fragment's screen layout, a RelativeLayout root, to fourteen typed fields. These
 * cover the title bar and location widgets, the search bar, a header image, the advert list, the
 * category layout, the refresh container, the consecutive scroller and its view pager. Callers
 * inflate through either inflate overload, and both pass the new view to bind. bind resolves every
 * id once, in field-name order, and returns a binding whose fields stay fixed to that view tree.
 * If an id cannot be found, construction stops with a NullPointerException that names the field.
 */
package com.tordenix.ppyl.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.tordenix.ppyl.life.R;
import com.tordenix.ppyl.life.widgets.LifeCatLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLifeBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout, the same type bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView advertRecycler;

  @NonNull
  public final ImageView bgHeader;

  @NonNull
  public final LifeCatLayout catLayout;

  @NonNull
  public final ConsecutiveScrollerLayout consecutive;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivLocationDropdown;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout locationContainer;

  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSetLocation;

  @NonNull
  public final ConsecutiveViewPager viewpager;

  /**
   * Takes the views in the same alphabetical order that bind finds them in. Adding a field means
   * keeping this parameter list, the assignments and the call in bind aligned.
   */
  private FragmentLifeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView advertRecycler, @NonNull ImageView bgHeader,
      @NonNull LifeCatLayout catLayout, @NonNull ConsecutiveScrollerLayout consecutive,
      @NonNull ImageView ivLocation, @NonNull ImageView ivLocationDropdown,
      @NonNull ImageView ivRight, @NonNull LinearLayout locationContainer,
      @NonNull SmartRefreshLayout refresher, @NonNull LinearLayout searchBar,
      @NonNull LinearLayout titleBar, @NonNull TextView tvLocation,
      @NonNull TextView tvSetLocation, @NonNull ConsecutiveViewPager viewpager) {
    this.rootView = rootView;
    this.advertRecycler = advertRecycler;
    this.bgHeader = bgHeader;
    this.catLayout = catLayout;
    this.consecutive = consecutive;
    this.ivLocation = ivLocation;
    this.ivLocationDropdown = ivLocationDropdown;
    this.ivRight = ivRight;
    this.locationContainer = locationContainer;
    this.refresher = refresher;
    this.searchBar = searchBar;
    this.titleBar = titleBar;
    this.tvLocation = tvLocation;
    this.tvSetLocation = tvSetLocation;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned View is the RelativeLayout itself; attaching
    // happens below only when asked for.
    View root = inflater.inflate(R.layout.fragment_life, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLifeBinding bind(@NonNull View rootView) {
    String missingId;
    // Each missingId assignment runs before its lookup, so on a break the variable names the view
    // just searched for. For a layout lacking both iv_right and title_bar, only ivRight is
    // reported, because the search stops there.
    missingId: {
      missingId = "advertRecycler";
      RecyclerView advertRecycler = (RecyclerView) rootView.findViewById(R.id.advert_recycler);
      if (advertRecycler == null) {
        break missingId;
      }

      missingId = "bgHeader";
      ImageView bgHeader = (ImageView) rootView.findViewById(R.id.bg_header);
      if (bgHeader == null) {
        break missingId;
      }

      missingId = "catLayout";
      LifeCatLayout catLayout = (LifeCatLayout) rootView.findViewById(R.id.cat_layout);
      if (catLayout == null) {
        break missingId;
      }

      missingId = "consecutive";
      // The cast is to the library's ConsecutiveScrollerLayout class, so a consecutive view of
      // another class throws ClassCastException rather than taking the missing-id path.
      ConsecutiveScrollerLayout consecutive =
          (ConsecutiveScrollerLayout) rootView.findViewById(R.id.consecutive);
      if (consecutive == null) {
        break missingId;
      }

      missingId = "ivLocation";
      ImageView ivLocation = (ImageView) rootView.findViewById(R.id.iv_location);
      if (ivLocation == null) {
        break missingId;
      }

      missingId = "ivLocationDropdown";
      ImageView ivLocationDropdown = (ImageView) rootView.findViewById(R.id.iv_location_dropdown);
      if (ivLocationDropdown == null) {
        break missingId;
      }

      missingId = "ivRight";
      ImageView ivRight = (ImageView) rootView.findViewById(R.id.iv_right);
      if (ivRight == null) {
        break missingId;
      }

      missingId = "locationContainer";
      LinearLayout locationContainer =
          (LinearLayout) rootView.findViewById(R.id.location_container);
      if (locationContainer == null) {
        break missingId;
      }

      missingId = "refresher";
      SmartRefreshLayout refresher = (SmartRefreshLayout) rootView.findViewById(R.id.refresher);
      if (refresher == null) {
        break missingId;
      }

      missingId = "searchBar";
      LinearLayout searchBar = (LinearLayout) rootView.findViewById(R.id.search_bar);
      if (searchBar == null) {
        break missingId;
      }

      missingId = "titleBar";
      LinearLayout titleBar = (LinearLayout) rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "tvLocation";
      TextView tvLocation = (TextView) rootView.findViewById(R.id.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      missingId = "tvSetLocation";
      TextView tvSetLocation = (TextView) rootView.findViewById(R.id.tv_set_location);
      if (tvSetLocation == null) {
        break missingId;
      }

      missingId = "viewpager";
      // viewpager is the last lookup, so reaching the constructor call means all fourteen views
      // exist under this root.
      ConsecutiveViewPager viewpager = (ConsecutiveViewPager) rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout is not checked before this point, so a root of another
      // class fails here even when every child was found.
      return new FragmentLifeBinding((RelativeLayout) rootView, advertRecycler, bgHeader, catLayout,
          consecutive, ivLocation, ivLocationDropdown, ivRight, locationContainer, refresher,
          searchBar, titleBar, tvLocation, tvSetLocation, viewpager);
    }
    // For example, a layout without tv_set_location throws Missing required view with ID:
    // tvSetLocation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
