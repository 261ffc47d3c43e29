/*
 * Keeps typed references to the views of the morning_share_img layout under a ConstraintLayout
 * root: avatar and QR code images, plus bonus, description, periods and user-name text. inflate
 * creates the tree and hands it to bind. bind looks up the six ids in order and builds the binding
 * only when all six are present.
 */
package com.tordenix.ppyl.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.marketing.R;

public final class MorningShareImgBinding implements ViewBinding {
  /**
   * Returned by getRoot as the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPeriods;

  @NonNull
  public final TextView tvUserName;

  private MorningShareImgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivQrCode, @NonNull TextView tvBonus, @NonNull TextView tvDesc,
      @NonNull TextView tvPeriods, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivQrCode = ivQrCode;
    this.tvBonus = tvBonus;
    this.tvDesc = tvDesc;
    this.tvPeriods = tvPeriods;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MorningShareImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the root are ignored by the inflater until a
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MorningShareImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; the manual addView keeps the inflated root, not
    // the parent, as the value passed to bind.
    View root = inflater.inflate(R.layout.morning_share_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MorningShareImgBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // If ivAvatar and tvDesc are both absent, the break happens at the first check and the message
    // names ivAvatar only.
    missingId: {
      missingId = "ivAvatar";
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "ivQrCode";
      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      missingId = "tvBonus";
      id = R.id.tv_bonus;
      TextView tvBonus = rootView.findViewById(id);
      if (tvBonus == null) {
        break missingId;
      }

      missingId = "tvDesc";
      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvPeriods";
      id = R.id.tv_periods;
      TextView tvPeriods = rootView.findViewById(id);
      if (tvPeriods == null) {
        break missingId;
      }

      missingId = "tvUserName";
      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only once all six views exist; the ConstraintLayout cast throws ClassCastException
      // for a root of another class.
      return new MorningShareImgBinding((ConstraintLayout) rootView, ivAvatar, ivQrCode, tvBonus,
          tvDesc, tvPeriods, tvUserName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
