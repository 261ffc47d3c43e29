/*
 * Wraps the inflated commodity detail layout and holds typed references to twenty of its views, so
 * callers use fields instead of repeated lookups. Either inflate overload inflates the layout and
 * passes the resulting root to bind. bind resolves each ID once in a fixed order and calls the
 * private constructor only when every lookup succeeds. All fields are final and set once, so a
 * binding reflects one view tree, and inflating again yields a new instance with new views.
 * getRoot hands back the ConstraintLayout that bind received.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.detail.widgets.ParentRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCommodityDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot. bind casts whatever
   * view it is given to ConstraintLayout, so a root of another type fails with ClassCastException
   * after all lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final TextView favoriteBtn;

  @NonNull
  public final RelativeLayout headerFill;

  @NonNull
  public final TextView homeBtn;

  @NonNull
  public final ImageView icToTop;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout leftBtn;

  @NonNull
  public final FrameLayout llShareTip;

  /**
   * Typed as the module's own ParentRecyclerView, so the layout entry for this ID must be that
   * class or a subclass. Otherwise the assignment from findViewById in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ParentRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final LinearLayout rightBtn;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvInviteNewer;

  @NonNull
  public final TextView tvLeftBtn;

  @NonNull
  public final TextView tvLeftBtnSub;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvRightBtnSub;

  @NonNull
  public final TextView tvShareTip;

  private ActivityCommodityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout back, @NonNull ConstraintLayout bottomBar,
      @NonNull TextView favoriteBtn, @NonNull RelativeLayout headerFill, @NonNull TextView homeBtn,
      @NonNull ImageView icToTop, @NonNull ImageView ivLoading, @NonNull LinearLayout leftBtn,
      @NonNull FrameLayout llShareTip, @NonNull ParentRecyclerView recycler,
      @NonNull SmartRefreshLayout refresher, @NonNull LinearLayout rightBtn,
      @NonNull ImageView shareBtn, @NonNull TabLayout tabs, @NonNull TextView tvInviteNewer,
      @NonNull TextView tvLeftBtn, @NonNull TextView tvLeftBtnSub, @NonNull TextView tvRightBtn,
      @NonNull TextView tvRightBtnSub, @NonNull TextView tvShareTip) {
    this.rootView = rootView;
    this.back = back;
    this.bottomBar = bottomBar;
    this.favoriteBtn = favoriteBtn;
    this.headerFill = headerFill;
    this.homeBtn = homeBtn;
    this.icToTop = icToTop;
    this.ivLoading = ivLoading;
    this.leftBtn = leftBtn;
    this.llShareTip = llShareTip;
    this.recycler = recycler;
    this.refresher = refresher;
    this.rightBtn = rightBtn;
    this.shareBtn = shareBtn;
    this.tabs = tabs;
    this.tvInviteNewer = tvInviteNewer;
    this.tvLeftBtn = tvLeftBtn;
    this.tvLeftBtnSub = tvLeftBtnSub;
    this.tvRightBtn = tvRightBtn;
    this.tvRightBtnSub = tvRightBtnSub;
    this.tvShareTip = tvShareTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommodityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not resolved against any
    // container and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so the inflater
    // returns the layout root rather than the parent. The root is then added by hand, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_commodity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the lookups search the new root's own subtree either way.
    return bind(root);
  }

  /**
   * Looks up the IDs in declaration order. Example: if back and bottomBar are found but
   * favorite_btn is absent, id and missingName were last set for favorite_btn and "favoriteBtn",
   * the break skips the other seventeen lookups, and the exception message ends in favoriteBtn,
   * the field name, not the resource name.
   */
  @NonNull
  public static ActivityCommodityDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the error names its binding field.
    int id;
    // Both locals are reassigned before every lookup, so after a break they describe the view that
    // failed; id itself never appears in the message.
    String missingName;
    missingId: {
      id = R.id.back;
      missingName = "back";
      RelativeLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      missingName = "bottomBar";
      ConstraintLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.favorite_btn;
      missingName = "favoriteBtn";
      TextView favoriteBtn = rootView.findViewById(id);
      if (favoriteBtn == null) {
        break missingId;
      }

      id = R.id.header_fill;
      missingName = "headerFill";
      RelativeLayout headerFill = rootView.findViewById(id);
      if (headerFill == null) {
        break missingId;
      }

      id = R.id.home_btn;
      missingName = "homeBtn";
      TextView homeBtn = rootView.findViewById(id);
      if (homeBtn == null) {
        break missingId;
      }

      id = R.id.ic_to_top;
      missingName = "icToTop";
      ImageView icToTop = rootView.findViewById(id);
      if (icToTop == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      missingName = "ivLoading";
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.left_btn;
      missingName = "leftBtn";
      LinearLayout leftBtn = rootView.findViewById(id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.ll_share_tip;
      missingName = "llShareTip";
      FrameLayout llShareTip = rootView.findViewById(id);
      if (llShareTip == null) {
        break missingId;
      }

      id = R.id.recycler;
      missingName = "recycler";
      ParentRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresher;
      missingName = "refresher";
      SmartRefreshLayout refresher = rootView.findViewById(id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.right_btn;
      missingName = "rightBtn";
      LinearLayout rightBtn = rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      missingName = "shareBtn";
      ImageView shareBtn = rootView.findViewById(id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.tabs;
      missingName = "tabs";
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_invite_newer;
      missingName = "tvInviteNewer";
      TextView tvInviteNewer = rootView.findViewById(id);
      if (tvInviteNewer == null) {
        break missingId;
      }

      id = R.id.tv_left_btn;
      missingName = "tvLeftBtn";
      TextView tvLeftBtn = rootView.findViewById(id);
      if (tvLeftBtn == null) {
        break missingId;
      }

      id = R.id.tv_left_btn_sub;
      missingName = "tvLeftBtnSub";
      TextView tvLeftBtnSub = rootView.findViewById(id);
      if (tvLeftBtnSub == null) {
        break missingId;
      }

      id = R.id.tv_right_btn;
      missingName = "tvRightBtn";
      TextView tvRightBtn = rootView.findViewById(id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_right_btn_sub;
      missingName = "tvRightBtnSub";
      TextView tvRightBtnSub = rootView.findViewById(id);
      if (tvRightBtnSub == null) {
        break missingId;
      }

      id = R.id.tv_share_tip;
      missingName = "tvShareTip";
      TextView tvShareTip = rootView.findViewById(id);
      if (tvShareTip == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast here assumes the layout root is a
      // ConstraintLayout.
      return new ActivityCommodityDetailBinding((ConstraintLayout) rootView, back, bottomBar,
          favoriteBtn, headerFill, homeBtn, icToTop, ivLoading, leftBtn, llShareTip, recycler,
          refresher, rightBtn, shareBtn, tabs, tvInviteNewer, tvLeftBtn, tvLeftBtnSub, tvRightBtn,
          tvRightBtnSub, tvShareTip);
    }
    // Only a break reaches this line, since the labeled block otherwise ends in a return.
    // missingName is always assigned by then, because every break follows an assignment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
