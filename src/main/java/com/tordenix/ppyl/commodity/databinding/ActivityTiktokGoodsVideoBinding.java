/*
 * Wraps the views of the activity_tiktok_goods_video layout so callers reach them through typed
 * fields instead of repeated lookups. The two inflate methods build the view tree from the layout
 * resource and hand its root to bind, which finds each child by ID and either returns a fully
 * populated instance or throws. The constructor is private, so bind is the only path to an
 * instance, and every field of one holds a view that was found.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.cps.tiktok.videoplay.VideoPlayRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTiktokGoodsVideoBinding implements ViewBinding {
  /**
   * The layout's outermost view; bind casts the given root to RelativeLayout, so a layout whose
   * root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final VideoPlayRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCurCat;

  private ActivityTiktokGoodsVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivClose, @NonNull LinearLayout llCategory,
      @NonNull VideoPlayRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvCurCat) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.llCategory = llCategory;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCurCat = tvCurCat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTiktokGoodsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTiktokGoodsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of parent, which bind
    // needs; parent only supplies LayoutParams here. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_tiktok_goods_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTiktokGoodsVideoBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by field name.
    int id;
    String missingName;
    // Each step sets missingName before its lookup, and a null result breaks out of this labeled
    // block, jumping past the return to the throw; a layout lacking iv_close after iv_arrow was
    // found gives "Missing required view with ID: ivClose".
    missingId: {
      id = R.id.iv_arrow;
      missingName = "ivArrow";
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      missingName = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_category;
      missingName = "llCategory";
      LinearLayout llCategory = rootView.findViewById(id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      missingName = "recyclerView";
      VideoPlayRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      missingName = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_cur_cat;
      missingName = "tvCurCat";
      TextView tvCurCat = rootView.findViewById(id);
      if (tvCurCat == null) {
        break missingId;
      }

      return new ActivityTiktokGoodsVideoBinding((RelativeLayout) rootView, ivArrow, ivClose,
          llCategory, recyclerView, refreshLayout, tvCurCat);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
