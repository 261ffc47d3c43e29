/*
 * Binds the blind-box screen's layout, whose top view must be a LinearLayout, to typed references
 * for its eleven named child views. An instance comes either from inflate, which builds the layout
 * from its resource and hands the result to bind, or from bind directly on a view tree inflated
 * elsewhere. bind looks up each child by ID in a fixed order and stops at the first one that is
 * absent. As a result, a binding object exists only when every child view was found.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBlindBoxBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot, while the child views below
   * are public final so callers read them directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView avatarRecycler;

  @NonNull
  public final RecyclerView catRecycler;

  @NonNull
  public final TextView chIng;

  @NonNull
  public final TextView chNum;

  @NonNull
  public final ConstraintLayout chingContainer;

  @NonNull
  public final ImageView ivCloseMarquee;

  @NonNull
  public final ImageView ivMyBox;

  @NonNull
  public final LinearLayout llMarquee;

  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final SimpleTitleBar titleBar;

  @NonNull
  public final TextView tvMarquee;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private ActivityBlindBoxBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView avatarRecycler, @NonNull RecyclerView catRecycler, @NonNull TextView chIng,
      @NonNull TextView chNum, @NonNull ConstraintLayout chingContainer,
      @NonNull ImageView ivCloseMarquee, @NonNull ImageView ivMyBox,
      @NonNull LinearLayout llMarquee, @NonNull SmartRefreshLayout refresher,
      @NonNull SimpleTitleBar titleBar, @NonNull TextView tvMarquee) {
    this.rootView = rootView;
    this.avatarRecycler = avatarRecycler;
    this.catRecycler = catRecycler;
    this.chIng = chIng;
    this.chNum = chNum;
    this.chingContainer = chingContainer;
    this.ivCloseMarquee = ivCloseMarquee;
    this.ivMyBox = ivMyBox;
    this.llMarquee = llMarquee;
    this.refresher = refresher;
    this.titleBar = titleBar;
    this.tvMarquee = tvMarquee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, already narrowed to LinearLayout by the cast in
    // bind.
    return rootView;
  }

  @NonNull
  public static ActivityBlindBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the inflated root gets no layout params from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlindBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root itself and not the parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_blind_box, parent, false);
    // Attaching is done by hand here, so attachToParent true needs a non-null parent or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlindBoxBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // Labeled block: each failed lookup breaks out to the throw below, while full success returns
    // from inside, so code after the block runs only on failure.
    missingView: {
      // missingId is reassigned before each lookup so it names the view being searched when a
      // break fires; e.g. if ch_num is absent, avatarRecycler, catRecycler and chIng are found
      // first and the message ends with chNum.
      missingId = "avatarRecycler";
      // findViewById searches rootView and its descendants; the cast throws ClassCastException if
      // the view under this ID has another type.
      RecyclerView avatarRecycler = (RecyclerView) rootView.findViewById(R.id.avatar_recycler);
      if (avatarRecycler == null) {
        break missingView;
      }

      missingId = "catRecycler";
      RecyclerView catRecycler = (RecyclerView) rootView.findViewById(R.id.cat_recycler);
      if (catRecycler == null) {
        break missingView;
      }

      missingId = "chIng";
      TextView chIng = (TextView) rootView.findViewById(R.id.ch_ing);
      if (chIng == null) {
        break missingView;
      }

      missingId = "chNum";
      TextView chNum = (TextView) rootView.findViewById(R.id.ch_num);
      if (chNum == null) {
        break missingView;
      }

      missingId = "chingContainer";
      ConstraintLayout chingContainer = (ConstraintLayout) rootView.findViewById(R.id.ching_container);
      if (chingContainer == null) {
        break missingView;
      }

      missingId = "ivCloseMarquee";
      ImageView ivCloseMarquee = (ImageView) rootView.findViewById(R.id.iv_close_marquee);
      if (ivCloseMarquee == null) {
        break missingView;
      }

      missingId = "ivMyBox";
      ImageView ivMyBox = (ImageView) rootView.findViewById(R.id.iv_my_box);
      if (ivMyBox == null) {
        break missingView;
      }

      missingId = "llMarquee";
      LinearLayout llMarquee = (LinearLayout) rootView.findViewById(R.id.ll_marquee);
      if (llMarquee == null) {
        break missingView;
      }

      missingId = "refresher";
      SmartRefreshLayout refresher = (SmartRefreshLayout) rootView.findViewById(R.id.refresher);
      if (refresher == null) {
        break missingView;
      }

      missingId = "titleBar";
      SimpleTitleBar titleBar = (SimpleTitleBar) rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingView;
      }

      missingId = "tvMarquee";
      TextView tvMarquee = (TextView) rootView.findViewById(R.id.tv_marquee);
      if (tvMarquee == null) {
        break missingView;
      }

      // The cast to LinearLayout throws ClassCastException if bind is given a root of another
      // type, even when all children were found.
      return new ActivityBlindBoxBinding((LinearLayout) rootView, avatarRecycler, catRecycler,
          chIng, chNum, chingContainer, ivCloseMarquee, ivMyBox, llMarquee, refresher, titleBar,
          tvMarquee);
    }
    // Reached only through a break; the message carries the field name, not the resource ID, e.g.
    // Missing required view with ID: tvMarquee.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
