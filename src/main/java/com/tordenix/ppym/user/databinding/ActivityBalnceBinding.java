/*
 * Binds the activity_balnce layout, rooted in a RelativeLayout, to twelve typed children: four
 * ImageViews, a LinearLayout, a ConstraintLayout, a RecyclerView, a SmartRefreshLayout, a
 * RelativeLayout and three TextViews. bind resolves them in field order and returns a binding only
 * if all are present; otherwise it throws a NullPointerException naming the first gap. inflate
 * inflates the layout resource and hands the root to bind.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBalnceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ConstraintLayout marqueeContainer;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A pull-to-refresh container from the SmartRefreshLayout library. Its lookup fails the bind the
   * same way as any platform view.
   */
  @NonNull
  public final SmartRefreshLayout refresher;

  /**
   * Typed as TextView, so the view with this id must be a TextView or a subclass of it for bind to
   * succeed.
   */
  @NonNull
  public final TextView textFlipper;

  /**
   * Here the title bar is a plain RelativeLayout, unlike the SimpleTitleBar used by the address
   * bindings, so only RelativeLayout's API is available through it.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private ActivityBalnceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull ImageView ivRight, @NonNull ImageView ivTriangle,
      @NonNull LinearLayout llTitle, @NonNull ConstraintLayout marqueeContainer,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refresher,
      @NonNull TextView textFlipper, @NonNull RelativeLayout titleBar, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivRight = ivRight;
    this.ivTriangle = ivTriangle;
    this.llTitle = llTitle;
    this.marqueeContainer = marqueeContainer;
    this.recycler = recycler;
    this.refresher = refresher;
    this.textFlipper = textFlipper;
    this.titleBar = titleBar;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalnceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout_ attributes are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalnceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false, so the addView below is the only attach point and both cases share
    // one path.
    View root = inflater.inflate(R.layout.activity_balnce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalnceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    missingId: {
      // Worked case: if iv_back, iv_close and iv_right resolve but iv_triangle does not, the block
      // breaks with missingId set to ivTriangle and the remaining eight lookups never run.
      id = R.id.iv_back;
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_right;
      missingId = "ivRight";
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      missingId = "ivTriangle";
      ImageView ivTriangle = rootView.findViewById(id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.ll_title;
      missingId = "llTitle";
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.marquee_container;
      missingId = "marqueeContainer";
      ConstraintLayout marqueeContainer = rootView.findViewById(id);
      if (marqueeContainer == null) {
        break missingId;
      }

      id = R.id.recycler;
      missingId = "recycler";
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresher;
      missingId = "refresher";
      SmartRefreshLayout refresher = rootView.findViewById(id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.text_flipper;
      missingId = "textFlipper";
      TextView textFlipper = rootView.findViewById(id);
      if (textFlipper == null) {
        break missingId;
      }

      id = R.id.title_bar;
      missingId = "titleBar";
      // If the view under title_bar is not a RelativeLayout, this assignment throws
      // ClassCastException, which escapes bind rather than being reported as a missing id.
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_right;
      missingId = "tvRight";
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Construction happens only once all twelve children exist, and it casts the root to
      // RelativeLayout.
      return new ActivityBalnceBinding((RelativeLayout) rootView, ivBack, ivClose, ivRight,
          ivTriangle, llTitle, marqueeContainer, recycler, refresher, textFlipper, titleBar,
          tvRight, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
