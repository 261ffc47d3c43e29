/*
 * Turns the activity_live_shaer_layout resource into typed view references. The one-argument
 * inflate delegates to the three-argument one, which inflates the layout and hands the root to
 * bind. bind looks up eleven child views by id and passes them, with the ConstraintLayout root, to
 * the private constructor. Only bind calls that constructor, so every instance holds a non-null
 * reference for every field, each found with the expected class, and no field changes after
 * construction.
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

public final class ActivityLiveShaerLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView liveShareDesTv;

  @NonNull
  public final LinearLayout liveShareLl;

  @NonNull
  public final TextView liveShareNameTv;

  @NonNull
  public final ImageView liveShareQrIv;

  @NonNull
  public final ImageView liveShareUserImgIv;

  @NonNull
  public final LinearLayout saveLl;

  @NonNull
  public final TextView shareCancelTv;

  @NonNull
  public final ImageView shareImageCoverIv;

  @NonNull
  public final LinearLayout shareImageLl;

  @NonNull
  public final LinearLayout sharePyqLl;

  @NonNull
  public final LinearLayout shareWxLl;

  /**
   * Stores its arguments without checking them; the checks happen in bind, before this is reached.
   */
  private ActivityLiveShaerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView liveShareDesTv, @NonNull LinearLayout liveShareLl,
      @NonNull TextView liveShareNameTv, @NonNull ImageView liveShareQrIv,
      @NonNull ImageView liveShareUserImgIv, @NonNull LinearLayout saveLl,
      @NonNull TextView shareCancelTv, @NonNull ImageView shareImageCoverIv,
      @NonNull LinearLayout shareImageLl, @NonNull LinearLayout sharePyqLl,
      @NonNull LinearLayout shareWxLl) {
    this.rootView = rootView;
    this.liveShareDesTv = liveShareDesTv;
    this.liveShareLl = liveShareLl;
    this.liveShareNameTv = liveShareNameTv;
    this.liveShareQrIv = liveShareQrIv;
    this.liveShareUserImgIv = liveShareUserImgIv;
    this.saveLl = saveLl;
    this.shareCancelTv = shareCancelTv;
    this.shareImageCoverIv = shareImageCoverIv;
    this.shareImageLl = shareImageLl;
    this.sharePyqLl = sharePyqLl;
    this.shareWxLl = shareWxLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root's layout_* attributes, and the caller must
   * attach the returned root itself.
   */
  @NonNull
  public static ActivityLiveShaerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveShaerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater build the root's layout
    // params from the parent without adding the root to it.
    View root = inflater.inflate(R.layout.activity_live_shaer_layout, parent, false);
    // A true attachToParent needs a non-null parent, because parent.addView is called directly and
    // a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so nesting depth does not matter. It
   * also matches rootView itself, and with duplicate ids the first match in traversal order wins.
   */
  @NonNull
  public static ActivityLiveShaerLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name.
    int id;
    String missingId;
    // Any failed lookup breaks out to the throw below. The success path returns from inside the
    // block, so the throw is reached only through a break.
    missingId: {
      id = R.id.live_share_des_tv;
      // If a view carries this id but has another class, the generic cast here throws
      // ClassCastException instead of the missing-view message.
      TextView liveShareDesTv = rootView.findViewById(id);
      if (liveShareDesTv == null) {
        missingId = "liveShareDesTv";
        break missingId;
      }

      id = R.id.live_share_ll;
      LinearLayout liveShareLl = rootView.findViewById(id);
      if (liveShareLl == null) {
        missingId = "liveShareLl";
        break missingId;
      }

      id = R.id.live_share_name_tv;
      TextView liveShareNameTv = rootView.findViewById(id);
      if (liveShareNameTv == null) {
        missingId = "liveShareNameTv";
        break missingId;
      }

      id = R.id.live_share_qr_iv;
      ImageView liveShareQrIv = rootView.findViewById(id);
      if (liveShareQrIv == null) {
        missingId = "liveShareQrIv";
        break missingId;
      }

      id = R.id.live_share_user_img_iv;
      ImageView liveShareUserImgIv = rootView.findViewById(id);
      if (liveShareUserImgIv == null) {
        missingId = "liveShareUserImgIv";
        break missingId;
      }

      id = R.id.save_ll;
      LinearLayout saveLl = rootView.findViewById(id);
      if (saveLl == null) {
        missingId = "saveLl";
        break missingId;
      }

      id = R.id.share_cancel_tv;
      TextView shareCancelTv = rootView.findViewById(id);
      if (shareCancelTv == null) {
        missingId = "shareCancelTv";
        break missingId;
      }

      id = R.id.share_image_cover_iv;
      ImageView shareImageCoverIv = rootView.findViewById(id);
      if (shareImageCoverIv == null) {
        missingId = "shareImageCoverIv";
        break missingId;
      }

      id = R.id.share_image_ll;
      LinearLayout shareImageLl = rootView.findViewById(id);
      if (shareImageLl == null) {
        missingId = "shareImageLl";
        break missingId;
      }

      id = R.id.share_pyq_ll;
      LinearLayout sharePyqLl = rootView.findViewById(id);
      if (sharePyqLl == null) {
        missingId = "sharePyqLl";
        break missingId;
      }

      id = R.id.share_wx_ll;
      LinearLayout shareWxLl = rootView.findViewById(id);
      if (shareWxLl == null) {
        missingId = "shareWxLl";
        break missingId;
      }

      // A rootView that is not a ConstraintLayout throws ClassCastException here, and only after
      // all eleven lookups have passed.
      return new ActivityLiveShaerLayoutBinding((ConstraintLayout) rootView, liveShareDesTv,
          liveShareLl, liveShareNameTv, liveShareQrIv, liveShareUserImgIv, saveLl, shareCancelTv,
          shareImageCoverIv, shareImageLl, sharePyqLl, shareWxLl);
    }
    // Example: with share_cancel_tv absent, the first six lookups succeed and missingId becomes
    // "shareCancelTv". Later lookups never run, and the message reads "Missing required view with
    // ID: shareCancelTv", which names the field, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
