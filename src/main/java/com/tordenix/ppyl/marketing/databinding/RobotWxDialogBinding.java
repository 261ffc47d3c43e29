/*
 * Binds robot_wx_dialog, a LinearLayout holding two image views, a progress bar, a plain View and
 * five text views. inflate builds the tree and passes it to bind, which runs nine lookups in field
 * order. The binding is constructed only if all nine succeed. findViewById finds views whatever
 * their visibility, but every view still has to exist in the layout, including any that are shown
 * or hidden at runtime. On failure, the error names the first missing field.
 */
package com.tordenix.ppyl.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.marketing.R;

/**
 * A view binding class for the layout file robot_wx_dialog.xml.
 */
public final class RobotWxDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivQrCodeInvalid;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * Declared as a plain View, so a view of any type with this ID satisfies bind.
   */
  @NonNull
  public final View qrCodeInvalidMask;

  @NonNull
  public final TextView tv3Time;

  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final TextView tvDoNotFromAlbum;

  @NonNull
  public final TextView tvReqAgain;

  @NonNull
  public final TextView tvTitle;

  private RobotWxDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQrCode,
      @NonNull ImageView ivQrCodeInvalid, @NonNull ProgressBar progressCircular,
      @NonNull View qrCodeInvalidMask, @NonNull TextView tv3Time, @NonNull TextView tvCancelBtn,
      @NonNull TextView tvDoNotFromAlbum, @NonNull TextView tvReqAgain, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.ivQrCodeInvalid = ivQrCodeInvalid;
    this.progressCircular = progressCircular;
    this.qrCodeInvalidMask = qrCodeInvalidMask;
    this.tv3Time = tv3Time;
    this.tvCancelBtn = tvCancelBtn;
    this.tvDoNotFromAlbum = tvDoNotFromAlbum;
    this.tvReqAgain = tvReqAgain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RobotWxDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobotWxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent can supply layout parameters without the view being added
    // twice; the add happens below if requested.
    View view = inflater.inflate(R.layout.robot_wx_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since attachToParent is true here.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static RobotWxDialogBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    int id;
    String missingId;
    missingId: {
      // The first null breaks out of the block, and every later lookup is skipped.
      id = R.id.iv_qr_code;
      missingId = "ivQrCode";
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_qr_code_invalid;
      missingId = "ivQrCodeInvalid";
      ImageView ivQrCodeInvalid = rootView.findViewById(id);
      if (ivQrCodeInvalid == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      missingId = "progressCircular";
      ProgressBar progressCircular = rootView.findViewById(id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.qr_code_invalid_mask;
      missingId = "qrCodeInvalidMask";
      // The result is only a View, so this lookup can fail only when the view is absent, never
      // because of its type.
      View qrCodeInvalidMask = rootView.findViewById(id);
      if (qrCodeInvalidMask == null) {
        break missingId;
      }

      // Example: if only tv_3_time is absent, the five lookups before it succeed and the message
      // ends in "tv3Time".
      id = R.id.tv_3_time;
      missingId = "tv3Time";
      TextView tv3Time = rootView.findViewById(id);
      if (tv3Time == null) {
        break missingId;
      }

      id = R.id.tv_cancel_btn;
      missingId = "tvCancelBtn";
      TextView tvCancelBtn = rootView.findViewById(id);
      if (tvCancelBtn == null) {
        break missingId;
      }

      id = R.id.tv_do_not_from_album;
      missingId = "tvDoNotFromAlbum";
      TextView tvDoNotFromAlbum = rootView.findViewById(id);
      if (tvDoNotFromAlbum == null) {
        break missingId;
      }

      id = R.id.tv_req_again;
      missingId = "tvReqAgain";
      TextView tvReqAgain = rootView.findViewById(id);
      if (tvReqAgain == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, and only after
      // all nine lookups have succeeded.
      return new RobotWxDialogBinding((LinearLayout) rootView, ivQrCode, ivQrCodeInvalid,
          progressCircular, qrCodeInvalidMask, tv3Time, tvCancelBtn, tvDoNotFromAlbum, tvReqAgain,
          tvTitle);
    }
    // Reached only through a break, so missingId always holds a name assigned in the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
