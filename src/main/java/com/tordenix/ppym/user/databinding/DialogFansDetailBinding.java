/*
 * Collects the twelve child views of the dialog_fans_detail layout, under a ConstraintLayout root,
 * into final fields for direct use. inflate builds the tree and calls bind, while bind alone
 * serves a tree inflated elsewhere. bind queries each ID in turn and stops at the first one
 * missing, so building the binding also checks that the layout still contains every view listed
 * here. grayBg is typed as a plain View, so callers get no widget-specific methods on it.
 */
package com.tordenix.ppym.user.databinding;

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

import com.tordenix.ppym.user.R;

public final class DialogFansDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as View rather than a subclass, so any view type at gray_bg satisfies bind without a
   * type mismatch.
   */
  @NonNull
  public final View grayBg;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCopyWx;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivWxLogo;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvSaveImg;

  @NonNull
  public final TextView tvSetWx;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWxNo;

  /**
   * Takes the root plus all twelve children in the order bind finds them; being private, it is
   * reached only after every lookup returned non-null.
   */
  private DialogFansDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View grayBg,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCopyWx, @NonNull ImageView ivQrCode,
      @NonNull ImageView ivWxLogo, @NonNull LinearLayout llUser, @NonNull TextView tvLabel,
      @NonNull TextView tvLevel, @NonNull TextView tvSaveImg, @NonNull TextView tvSetWx,
      @NonNull TextView tvUserName, @NonNull TextView tvWxNo) {
    this.rootView = rootView;
    this.grayBg = grayBg;
    this.ivAvatar = ivAvatar;
    this.ivCopyWx = ivCopyWx;
    this.ivQrCode = ivQrCode;
    this.ivWxLogo = ivWxLogo;
    this.llUser = llUser;
    this.tvLabel = tvLabel;
    this.tvLevel = tvLevel;
    this.tvSaveImg = tvSaveImg;
    this.tvSetWx = tvSetWx;
    this.tvUserName = tvUserName;
    this.tvWxNo = tvWxNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFansDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is unattached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFansDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns this layout's root; the root is added to
    // parent only when attachToParent is true, which requires parent to be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fans_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFansDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // Example: a layout missing tv_save_img passes the first eight checks, breaks at the ninth
    // with missingId set to tvSaveImg, and never looks up tv_set_wx, tv_user_name or tv_wx_no.
    missingId: {
      missingId = "grayBg";
      View grayBg = rootView.findViewById(R.id.gray_bg);
      if (grayBg == null) {
        break missingId;
      }

      missingId = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "ivCopyWx";
      ImageView ivCopyWx = rootView.findViewById(R.id.iv_copy_wx);
      if (ivCopyWx == null) {
        break missingId;
      }

      missingId = "ivQrCode";
      ImageView ivQrCode = rootView.findViewById(R.id.iv_qr_code);
      if (ivQrCode == null) {
        break missingId;
      }

      missingId = "ivWxLogo";
      ImageView ivWxLogo = rootView.findViewById(R.id.iv_wx_logo);
      if (ivWxLogo == null) {
        break missingId;
      }

      missingId = "llUser";
      LinearLayout llUser = rootView.findViewById(R.id.ll_user);
      if (llUser == null) {
        break missingId;
      }

      missingId = "tvLabel";
      TextView tvLabel = rootView.findViewById(R.id.tv_label);
      if (tvLabel == null) {
        break missingId;
      }

      missingId = "tvLevel";
      TextView tvLevel = rootView.findViewById(R.id.tv_level);
      if (tvLevel == null) {
        break missingId;
      }

      missingId = "tvSaveImg";
      TextView tvSaveImg = rootView.findViewById(R.id.tv_save_img);
      if (tvSaveImg == null) {
        break missingId;
      }

      missingId = "tvSetWx";
      TextView tvSetWx = rootView.findViewById(R.id.tv_set_wx);
      if (tvSetWx == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      missingId = "tvWxNo";
      TextView tvWxNo = rootView.findViewById(R.id.tv_wx_no);
      if (tvWxNo == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogFansDetailBinding((ConstraintLayout) rootView, grayBg, ivAvatar, ivCopyWx,
          ivQrCode, ivWxLogo, llUser, tvLabel, tvLevel, tvSaveImg, tvSetWx, tvUserName, tvWxNo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
