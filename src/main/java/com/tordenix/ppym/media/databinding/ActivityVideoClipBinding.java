/*
 * Turns the activity_video_clip layout into an object holding typed references to its
 * RelativeLayout root and seven child views, among them an androidx RecyclerView. inflate builds
 * the tree from the layout and passes the root to bind. bind checks the seven ids one by one and
 * either returns a fully populated instance or throws NullPointerException naming the first absent
 * field. Callers then reach the views through these final fields instead of calling findViewById
 * again.
 */
package com.tordenix.ppym.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.media.R;

public final class ActivityVideoClipBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to RelativeLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flClipBar;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final ImageView positionIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout seekBarContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClip;

  private ActivityVideoClipBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flClipBar, @NonNull FrameLayout flVideoContainer,
      @NonNull ImageView positionIcon, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout seekBarContainer, @NonNull TextView tvCancel, @NonNull TextView tvClip) {
    this.rootView = rootView;
    this.flClipBar = flClipBar;
    this.flVideoContainer = flVideoContainer;
    this.positionIcon = positionIcon;
    this.recyclerView = recyclerView;
    this.seekBarContainer = seekBarContainer;
    this.tvCancel = tvCancel;
    this.tvClip = tvClip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens below, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_video_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoClipBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the first missing view can be reported.
    int id;
    String missingName;
    // Lookups run in constructor-argument order and stop at the first failure, so only one missing
    // view is reported even when several are absent.
    missingId: {
      id = R.id.fl_clip_bar;
      missingName = "flClipBar";
      FrameLayout flClipBar = rootView.findViewById(id);
      if (flClipBar == null) {
        break missingId;
      }

      id = R.id.fl_video_container;
      missingName = "flVideoContainer";
      FrameLayout flVideoContainer = rootView.findViewById(id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.positionIcon;
      missingName = "positionIcon";
      ImageView positionIcon = rootView.findViewById(id);
      if (positionIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      missingName = "recyclerView";
      // The generic lookup result is cast to RecyclerView by this assignment, so a view of another
      // type under recycler_view throws ClassCastException rather than taking the missing-view
      // path.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seek_bar_container;
      missingName = "seekBarContainer";
      LinearLayout seekBarContainer = rootView.findViewById(id);
      if (seekBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      missingName = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_clip;
      missingName = "tvClip";
      TextView tvClip = rootView.findViewById(id);
      if (tvClip == null) {
        break missingId;
      }

      return new ActivityVideoClipBinding((RelativeLayout) rootView, flClipBar, flVideoContainer,
          positionIcon, recyclerView, seekBarContainer, tvCancel, tvClip);
    }
    // For example, if fl_clip_bar and fl_video_container exist but positionIcon does not,
    // missingName is "positionIcon" when the break arrives here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
