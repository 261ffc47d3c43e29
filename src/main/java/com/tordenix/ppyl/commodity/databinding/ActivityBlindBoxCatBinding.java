/*
 * Binds the blind-box category layout, rooted at a RelativeLayout, to typed references for
 * seventeen child views, among them a banner with side images, a scroll view, a commodity list and
 * several price and purchase texts. inflate creates the view tree from the layout resource and
 * then calls bind, which resolves every child by ID in a fixed order. If any child is missing,
 * bind throws instead of returning a partial binding, so every public field of a returned object
 * is non-null.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;
import com.youth.banner.Banner;

public final class ActivityBlindBoxCatBinding implements ViewBinding {
  /**
   * Top of the layout; callers get it through getRoot, while each child below is read through its
   * public final field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView bannerLeft;

  @NonNull
  public final ImageView bannerRight;

  @NonNull
  public final ConstraintLayout btnContainer;

  @NonNull
  public final LinearLayout commodityListContainer;

  @NonNull
  public final RecyclerView commodityListRecycler;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SimpleTitleBar titleBar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyAll;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after checking that each view it passes in was found.
   */
  private ActivityBlindBoxCatBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView background, @NonNull Banner banner, @NonNull FrameLayout bannerContainer,
      @NonNull ImageView bannerLeft, @NonNull ImageView bannerRight,
      @NonNull ConstraintLayout btnContainer, @NonNull LinearLayout commodityListContainer,
      @NonNull RecyclerView commodityListRecycler, @NonNull ImageView ivLabel,
      @NonNull NestedScrollView scrollView, @NonNull SimpleTitleBar titleBar,
      @NonNull TextView tvAmount, @NonNull TextView tvBuy, @NonNull TextView tvBuyAll,
      @NonNull TextView tvNum, @NonNull TextView tvRmb, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.background = background;
    this.banner = banner;
    this.bannerContainer = bannerContainer;
    this.bannerLeft = bannerLeft;
    this.bannerRight = bannerRight;
    this.btnContainer = btnContainer;
    this.commodityListContainer = commodityListContainer;
    this.commodityListRecycler = commodityListRecycler;
    this.ivLabel = ivLabel;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvAmount = tvAmount;
    this.tvBuy = tvBuy;
    this.tvBuyAll = tvBuyAll;
    this.tvNum = tvNum;
    this.tvRmb = tvRmb;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind was given, unchanged.
    return rootView;
  }

  @NonNull
  public static ActivityBlindBoxCatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root's own layout params are
    // not set from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlindBoxCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so inflate returns the layout's root, which bind needs;
    // any attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_blind_box_cat, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as a tree passed straight to bind.
    return bind(root);
  }

  @NonNull
  public static ActivityBlindBoxCatBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // Any break jumps past the return to the throw, so the block either yields a complete binding
    // or leaves missingId naming the failure.
    missingView: {
      // missingId always holds the field name of the lookup in progress; e.g. if tv_buy is absent,
      // the twelve lookups before it succeed, missingId is tvBuy at the break, and the views after
      // it are never searched.
      missingId = "background";
      ImageView background = (ImageView) rootView.findViewById(R.id.background);
      if (background == null) {
        break missingView;
      }

      missingId = "banner";
      // The cast to the banner library type throws ClassCastException if the banner ID resolves to
      // some other view class.
      Banner banner = (Banner) rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingView;
      }

      missingId = "bannerContainer";
      FrameLayout bannerContainer = (FrameLayout) rootView.findViewById(R.id.banner_container);
      if (bannerContainer == null) {
        break missingView;
      }

      missingId = "bannerLeft";
      ImageView bannerLeft = (ImageView) rootView.findViewById(R.id.banner_left);
      if (bannerLeft == null) {
        break missingView;
      }

      missingId = "bannerRight";
      ImageView bannerRight = (ImageView) rootView.findViewById(R.id.banner_right);
      if (bannerRight == null) {
        break missingView;
      }

      missingId = "btnContainer";
      ConstraintLayout btnContainer = (ConstraintLayout) rootView.findViewById(R.id.btn_container);
      if (btnContainer == null) {
        break missingView;
      }

      missingId = "commodityListContainer";
      LinearLayout commodityListContainer = (LinearLayout) rootView.findViewById(R.id.commodity_list_container);
      if (commodityListContainer == null) {
        break missingView;
      }

      missingId = "commodityListRecycler";
      RecyclerView commodityListRecycler = (RecyclerView) rootView.findViewById(R.id.commodity_list_recycler);
      if (commodityListRecycler == null) {
        break missingView;
      }

      missingId = "ivLabel";
      ImageView ivLabel = (ImageView) rootView.findViewById(R.id.iv_label);
      if (ivLabel == null) {
        break missingView;
      }

      missingId = "scrollView";
      // This resource ID and the field share the same name, so here the failure message matches
      // the ID as written in the layout.
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingView;
      }

      missingId = "titleBar";
      SimpleTitleBar titleBar = (SimpleTitleBar) rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingView;
      }

      missingId = "tvAmount";
      TextView tvAmount = (TextView) rootView.findViewById(R.id.tv_amount);
      if (tvAmount == null) {
        break missingView;
      }

      missingId = "tvBuy";
      TextView tvBuy = (TextView) rootView.findViewById(R.id.tv_buy);
      if (tvBuy == null) {
        break missingView;
      }

      missingId = "tvBuyAll";
      TextView tvBuyAll = (TextView) rootView.findViewById(R.id.tv_buy_all);
      if (tvBuyAll == null) {
        break missingView;
      }

      missingId = "tvNum";
      TextView tvNum = (TextView) rootView.findViewById(R.id.tv_num);
      // When several views are missing, only the first in this order is reported; e.g. with both
      // tv_num and tv_rmb gone, the message names tvNum.
      if (tvNum == null) {
        break missingView;
      }

      missingId = "tvRmb";
      TextView tvRmb = (TextView) rootView.findViewById(R.id.tv_rmb);
      if (tvRmb == null) {
        break missingView;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingView;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException after all
      // seventeen lookups have succeeded.
      return new ActivityBlindBoxCatBinding((RelativeLayout) rootView, background, banner,
          bannerContainer, bannerLeft, bannerRight, btnContainer, commodityListContainer,
          commodityListRecycler, ivLabel, scrollView, titleBar, tvAmount, tvBuy, tvBuyAll, tvNum,
          tvRmb, tvTitle);
    }
    // Only a break from the block reaches this line, so missingId is always set here; the
    // exception type is NullPointerException, not a checked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
