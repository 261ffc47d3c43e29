/*
 * Gives typed access to the views of the adapter_home_recommend layout: a ConstraintLayout root
 * holding a RoundImageView, three ImageViews, a LinearLayout and six TextViews. inflate builds the
 * tree from the layout resource and passes it to bind, which resolves the eleven child ids in
 * declaration order. The binding is created only when every lookup succeeds, so each public final
 * field is non-null for the object's lifetime; otherwise bind throws before any binding exists.
 */
package com.tordenix.ppyl.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.main.R;
import com.tordenix.ppym.widgets.RoundImageView;

public final class AdapterHomeRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as RoundImageView, so the view with id image must be that class or a subclass;
   * findViewById's generic result is cast on assignment in bind, and a mismatch throws
   * ClassCastException there.
   */
  @NonNull
  public final RoundImageView image;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivZj;

  @NonNull
  public final LinearLayout llPtParice;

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

  private AdapterHomeRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView image, @NonNull ImageView ivLabel, @NonNull ImageView ivZj,
      @NonNull LinearLayout llPtParice, @NonNull ImageView ptCurve,
      @NonNull TextView tvCouponPrice, @NonNull TextView tvOriginPrice1,
      @NonNull TextView tvOriginPrice2, @NonNull TextView tvPtPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvZj) {
    this.rootView = rootView;
    this.image = image;
    this.ivLabel = ivLabel;
    this.ivZj = ivZj;
    this.llPtParice = llPtParice;
    this.ptCurve = ptCurve;
    this.tvCouponPrice = tvCouponPrice;
    this.tvOriginPrice1 = tvOriginPrice1;
    this.tvOriginPrice2 = tvOriginPrice2;
    this.tvPtPrice = tvPtPrice;
    this.tvTitle = tvTitle;
    this.tvZj = tvZj;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than parent;
    // when attachment is requested it is done by the addView below, and bind still receives that
    // root, which its ConstraintLayout cast relies on.
    View root = inflater.inflate(R.layout.adapter_home_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeRecommendBinding bind(@NonNull View rootView) {
    // Each step records the field name so the error names the first missing view.
    String missingId;
    // Lookups run in the field order below and stop at the first null. For example, if image and
    // iv_label resolve but iv_zj does not, the break leaves missingId as "ivZj" and the later
    // eight ids are never searched.
    missingId: {
      missingId = "image";
      RoundImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "ivLabel";
      ImageView ivLabel = rootView.findViewById(R.id.iv_label);
      if (ivLabel == null) {
        break missingId;
      }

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

      // All eleven references are non-null here; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new AdapterHomeRecommendBinding((ConstraintLayout) rootView, image, ivLabel, ivZj,
          llPtParice, ptCurve, tvCouponPrice, tvOriginPrice1, tvOriginPrice2, tvPtPrice, tvTitle,
          tvZj);
    }
    // Throwing instead of returning null means callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
