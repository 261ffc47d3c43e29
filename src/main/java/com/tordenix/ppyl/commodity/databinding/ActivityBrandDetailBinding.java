/*
 * Binds the brand detail layout, a LinearLayout root, to eight typed child views: a header with
 * the brand image, back button, title and description texts, and a list inside a refresh layout.
 * Callers get an instance from inflate, which creates the tree from the layout resource and
 * forwards it to bind, or from bind on an existing tree. bind resolves the children by ID one
 * after another and throws on the first gap, so a returned binding has all eight fields set.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBrandDetailBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot; children are exposed as public final fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView tvBrandDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor: instances are made only in bind, after each argument has been found
   * non-null.
   */
  private ActivityBrandDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull ConstraintLayout header, @NonNull ImageView ivBrand,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refresher,
      @NonNull LinearLayout titleContainer, @NonNull TextView tvBrandDes,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.header = header;
    this.ivBrand = ivBrand;
    this.recycler = recycler;
    this.refresher = refresher;
    this.titleContainer = titleContainer;
    this.tvBrandDes = tvBrandDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root of this layout rather than the parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_brand_detail, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandDetailBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // Each lookup either continues or breaks to the throw after the block; only when all eight
    // succeed does the return inside run.
    missingView: {
      // Setting missingId before the lookup keeps it naming the current view; e.g. with
      // R.id.recycler absent, backBtn, header and ivBrand are found and the exception names
      // recycler.
      missingId = "backBtn";
      ImageView backBtn = (ImageView) rootView.findViewById(R.id.back_btn);
      if (backBtn == null) {
        break missingView;
      }

      missingId = "header";
      ConstraintLayout header = (ConstraintLayout) rootView.findViewById(R.id.header);
      if (header == null) {
        break missingView;
      }

      missingId = "ivBrand";
      ImageView ivBrand = (ImageView) rootView.findViewById(R.id.iv_brand);
      if (ivBrand == null) {
        break missingView;
      }

      missingId = "recycler";
      // The cast throws ClassCastException if the view under this ID is not a RecyclerView, which
      // is a different error from a missing view.
      RecyclerView recycler = (RecyclerView) rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingView;
      }

      missingId = "refresher";
      SmartRefreshLayout refresher = (SmartRefreshLayout) rootView.findViewById(R.id.refresher);
      if (refresher == null) {
        break missingView;
      }

      missingId = "titleContainer";
      LinearLayout titleContainer = (LinearLayout) rootView.findViewById(R.id.title_container);
      if (titleContainer == null) {
        break missingView;
      }

      missingId = "tvBrandDes";
      TextView tvBrandDes = (TextView) rootView.findViewById(R.id.tv_brand_des);
      if (tvBrandDes == null) {
        break missingView;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingView;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityBrandDetailBinding((LinearLayout) rootView, backBtn, header, ivBrand,
          recycler, refresher, titleContainer, tvBrandDes, tvTitle);
    }
    // Runs only after a break, with the field name of the first missing view in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
