/*
 * Turns the activity_change_video_cover layout into an object holding typed references to its root
 * and four child views. Either inflate builds the view tree and hands its root to bind, or a
 * caller passes an already inflated view straight to bind. bind looks up each child by id in a
 * fixed order and throws NullPointerException naming the first field it cannot find, so a built
 * instance never holds a null view.
 */
package com.tordenix.ppym.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.media.R;

public final class ActivityChangeVideoCoverBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a root of any other type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDone;

  private ActivityChangeVideoCoverBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flVideoContainer, @NonNull ImageView ivBack,
      @NonNull TextView tvChange, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.flVideoContainer = flVideoContainer;
    this.ivBack = ivBack;
    this.tvChange = tvChange;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching lets parent only supply layout params; the addView below
    // attaches once, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_video_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeVideoCoverBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the first missing view can be reported.
    int id;
    String missingName;
    missingId: {
      id = R.id.fl_video_container;
      missingName = "flVideoContainer";
      FrameLayout flVideoContainer = rootView.findViewById(id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      missingName = "ivBack";
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_change;
      missingName = "tvChange";
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_done;
      missingName = "tvDone";
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      return new ActivityChangeVideoCoverBinding((LinearLayout) rootView, flVideoContainer, ivBack,
          tvChange, tvDone);
    }
    // The break lands here with missingName set by the failed step; for example, a missing iv_back
    // after fl_video_container was found gives a message ending in ivBack.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
