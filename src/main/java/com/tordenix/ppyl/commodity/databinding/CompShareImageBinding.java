/*
 * Inflates or wraps the comp_share_image layout and exposes its LinearLayout root plus eighteen
 * child views as final, typed fields. Both inflate overloads lead into bind, and bind is the only
 * caller of the private constructor, so every instance holds a non-null reference in each field.
 * bind looks the children up in a fixed order and stops at the first one it cannot find, throwing
 * a NullPointerException that names that field. An instance holds nothing beyond these references,
 * which are set once and never reassigned.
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
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppym.widgets.RoundImageView;

public final class CompShareImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final RoundImageView ivAppIcon;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final RoundImageView ivPlatform;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ConstraintLayout llPddContainer;

  @NonNull
  public final ConstraintLayout llTbContainer;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvEndPrice;

  @NonNull
  public final TextView tvLongClick;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind; the arguments are stored without checks because
   * bind has already rejected any null lookup.
   */
  private CompShareImageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomContainer,
      @NonNull ImageView iv1, @NonNull RoundImageView ivAppIcon, @NonNull ImageView ivMain,
      @NonNull ImageView ivOpen, @NonNull RoundImageView ivPlatform, @NonNull ImageView ivQrCode,
      @NonNull ConstraintLayout llPddContainer, @NonNull ConstraintLayout llTbContainer,
      @NonNull LinearLayout titleContainer, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvCoupon, @NonNull TextView tvEndPrice, @NonNull TextView tvLongClick,
      @NonNull TextView tvOpen, @NonNull TextView tvOriginPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.iv1 = iv1;
    this.ivAppIcon = ivAppIcon;
    this.ivMain = ivMain;
    this.ivOpen = ivOpen;
    this.ivPlatform = ivPlatform;
    this.ivQrCode = ivQrCode;
    this.llPddContainer = llPddContainer;
    this.llTbContainer = llTbContainer;
    this.titleContainer = titleContainer;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCoupon = tvCoupon;
    this.tvEndPrice = tvEndPrice;
    this.tvLongClick = tvLongClick;
    this.tvOpen = tvOpen;
    this.tvOriginPrice = tvOriginPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout_* attributes on the root are not resolved against a container;
    // use the three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater uses parent only to build
    // layout params and attaching happens on the next lines; with attachToParent true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.comp_share_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the root is already in parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static CompShareImageBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // The label and the String share the name missingId, which Java allows because labels and
    // variables live in separate namespaces; each break skips the return and lands on the throw
    // with the name assigned just before it.
    missingId: {
      missingId = "bottomContainer";
      // findViewById searches rootView and its descendants; lookups follow the field order, so
      // when several views are absent only the first one in this sequence is reported.
      LinearLayout bottomContainer = rootView.findViewById(R.id.bottom_container);
      if (bottomContainer == null) {
        break missingId;
      }

      missingId = "iv1";
      ImageView iv1 = rootView.findViewById(R.id.iv_1);
      if (iv1 == null) {
        break missingId;
      }

      missingId = "ivAppIcon";
      RoundImageView ivAppIcon = rootView.findViewById(R.id.iv_app_icon);
      if (ivAppIcon == null) {
        break missingId;
      }

      missingId = "ivMain";
      ImageView ivMain = rootView.findViewById(R.id.iv_main);
      if (ivMain == null) {
        break missingId;
      }

      missingId = "ivOpen";
      ImageView ivOpen = rootView.findViewById(R.id.iv_open);
      if (ivOpen == null) {
        break missingId;
      }

      missingId = "ivPlatform";
      RoundImageView ivPlatform = rootView.findViewById(R.id.iv_platform);
      if (ivPlatform == null) {
        break missingId;
      }

      missingId = "ivQrCode";
      ImageView ivQrCode = rootView.findViewById(R.id.iv_qr_code);
      if (ivQrCode == null) {
        break missingId;
      }

      missingId = "llPddContainer";
      ConstraintLayout llPddContainer = rootView.findViewById(R.id.ll_pdd_container);
      if (llPddContainer == null) {
        break missingId;
      }

      missingId = "llTbContainer";
      ConstraintLayout llTbContainer = rootView.findViewById(R.id.ll_tb_container);
      if (llTbContainer == null) {
        break missingId;
      }

      missingId = "titleContainer";
      LinearLayout titleContainer = rootView.findViewById(R.id.title_container);
      if (titleContainer == null) {
        break missingId;
      }

      missingId = "tv2";
      TextView tv2 = rootView.findViewById(R.id.tv_2);
      if (tv2 == null) {
        break missingId;
      }

      missingId = "tv3";
      TextView tv3 = rootView.findViewById(R.id.tv_3);
      if (tv3 == null) {
        break missingId;
      }

      missingId = "tvCoupon";
      TextView tvCoupon = rootView.findViewById(R.id.tv_coupon);
      if (tvCoupon == null) {
        break missingId;
      }

      missingId = "tvEndPrice";
      TextView tvEndPrice = rootView.findViewById(R.id.tv_end_price);
      if (tvEndPrice == null) {
        break missingId;
      }

      missingId = "tvLongClick";
      TextView tvLongClick = rootView.findViewById(R.id.tv_long_click);
      if (tvLongClick == null) {
        break missingId;
      }

      missingId = "tvOpen";
      TextView tvOpen = rootView.findViewById(R.id.tv_open);
      if (tvOpen == null) {
        break missingId;
      }

      missingId = "tvOriginPrice";
      TextView tvOriginPrice = rootView.findViewById(R.id.tv_origin_price);
      if (tvOriginPrice == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast is the last check and throws
      // ClassCastException if rootView is not a LinearLayout.
      return new CompShareImageBinding((LinearLayout) rootView, bottomContainer, iv1, ivAppIcon,
          ivMain, ivOpen, ivPlatform, ivQrCode, llPddContainer, llTbContainer, titleContainer, tv2,
          tv3, tvCoupon, tvEndPrice, tvLongClick, tvOpen, tvOriginPrice, tvTitle);
    }
    // The message names the field, not the resource id: if tv_coupon is absent, the text is
    // "Missing required view with ID: tvCoupon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
