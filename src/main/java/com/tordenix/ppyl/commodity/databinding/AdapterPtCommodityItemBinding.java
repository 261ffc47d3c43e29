/*
 * Inflates the adapter_pt_commodity_item layout and holds typed references to its thirteen child
 * views plus its FrameLayout root. Callers go through inflate, which inflates the layout and hands
 * the resulting tree to bind. bind looks up each child by id, and only then calls the private
 * constructor, which just stores the views. Every field is final, so a binding points at the same
 * views for its whole life. A missing child stops construction with a NullPointerException naming
 * the field, and a root that is not a FrameLayout fails the cast in bind.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppym.widgets.RoundImageView;

public final class AdapterPtCommodityItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as FrameLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by R.id.image; like every public field here, bind has checked it is non-null before
   * the constructor runs.
   */
  @NonNull
  public final RoundImageView image;

  /**
   * Resolved from R.id.item_container; it is a ConstraintLayout, so it cannot be the FrameLayout
   * root and must be one of its descendants.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivZj;

  @NonNull
  public final LinearLayout llPtParice;

  @NonNull
  public final LinearLayout noNext;

  @NonNull
  public final ImageView ptCurve;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvOriginPrice1;

  @NonNull
  public final TextView tvOriginPrice2;

  @NonNull
  public final TextView tvPtPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZj;

  /**
   * Private, so bind is the only way to build a binding; it only stores views that bind has
   * already checked.
   */
  private AdapterPtCommodityItemBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView image, @NonNull ConstraintLayout itemContainer,
      @NonNull ImageView ivLabel, @NonNull ImageView ivZj, @NonNull LinearLayout llPtParice,
      @NonNull LinearLayout noNext, @NonNull ImageView ptCurve, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvOriginPrice1, @NonNull TextView tvOriginPrice2,
      @NonNull TextView tvPtPrice, @NonNull TextView tvTitle, @NonNull TextView tvZj) {
    this.rootView = rootView;
    this.image = image;
    this.itemContainer = itemContainer;
    this.ivLabel = ivLabel;
    this.ivZj = ivZj;
    this.llPtParice = llPtParice;
    this.noNext = noNext;
    this.ptCurve = ptCurve;
    this.tvCouponPrice = tvCouponPrice;
    this.tvOriginPrice1 = tvOriginPrice1;
    this.tvOriginPrice2 = tvOriginPrice2;
    this.tvPtPrice = tvPtPrice;
    this.tvTitle = tvTitle;
    this.tvZj = tvZj;
  }

  /**
   * Returns the FrameLayout that bind received, the outermost view of the inflated layout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_* attributes have no parent to
   * resolve against, and the caller must place getRoot() itself.
   */
  @NonNull
  public static AdapterPtCommodityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater so the parent is used only to build the root's layout params,
   * then attaches by hand when asked. The parent must be non-null when attachToParent is true, or
   * parent.addView throws.
   */
  @NonNull
  public static AdapterPtCommodityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_pt_commodity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so a lookup failure leaves the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Resolves the children in field order and stops at the first missing id, so only one name is
   * reported even if several are absent.
   */
  @NonNull
  public static AdapterPtCommodityItemBinding bind(@NonNull View rootView) {
    // Tracks the field name of the view being looked up, for the error message.
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw below, with missingId
    // still holding that view's field name. Reaching the return means all thirteen lookups
    // succeeded.
    missingId: {
      missingId = "image";
      RoundImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "itemContainer";
      ConstraintLayout itemContainer = rootView.findViewById(R.id.item_container);
      if (itemContainer == null) {
        break missingId;
      }

      missingId = "ivLabel";
      ImageView ivLabel = rootView.findViewById(R.id.iv_label);
      if (ivLabel == null) {
        break missingId;
      }

      // For example, if R.id.iv_zj is absent, the break here skips every later lookup. The message
      // then reads "Missing required view with ID: ivZj", using the field name rather than the
      // resource name iv_zj.
      missingId = "ivZj";
      ImageView ivZj = rootView.findViewById(R.id.iv_zj);
      if (ivZj == null) {
        break missingId;
      }

      missingId = "llPtParice";
      LinearLayout llPtParice = rootView.findViewById(R.id.ll_pt_parice);
      if (llPtParice == null) {
        break missingId;
      }

      missingId = "noNext";
      LinearLayout noNext = rootView.findViewById(R.id.no_next);
      if (noNext == null) {
        break missingId;
      }

      missingId = "ptCurve";
      ImageView ptCurve = rootView.findViewById(R.id.pt_curve);
      if (ptCurve == null) {
        break missingId;
      }

      missingId = "tvCouponPrice";
      TextView tvCouponPrice = rootView.findViewById(R.id.tv_coupon_price);
      if (tvCouponPrice == null) {
        break missingId;
      }

      missingId = "tvOriginPrice1";
      TextView tvOriginPrice1 = rootView.findViewById(R.id.tv_origin_price1);
      if (tvOriginPrice1 == null) {
        break missingId;
      }

      missingId = "tvOriginPrice2";
      TextView tvOriginPrice2 = rootView.findViewById(R.id.tv_origin_price2);
      if (tvOriginPrice2 == null) {
        break missingId;
      }

      missingId = "tvPtPrice";
      TextView tvPtPrice = rootView.findViewById(R.id.tv_pt_price);
      if (tvPtPrice == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvZj";
      TextView tvZj = rootView.findViewById(R.id.tv_zj);
      if (tvZj == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout, even when all
      // the children were found.
      return new AdapterPtCommodityItemBinding((FrameLayout) rootView, image, itemContainer,
          ivLabel, ivZj, llPtParice, noNext, ptCurve, tvCouponPrice, tvOriginPrice1, tvOriginPrice2,
          tvPtPrice, tvTitle, tvZj);
    }
    // Only reached through a break, and each break follows an assignment, so missingId is always
    // set here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
