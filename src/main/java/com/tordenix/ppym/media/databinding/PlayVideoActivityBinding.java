/*
 * Turns the play_video_activity layout into an object holding typed references to its
 * RelativeLayout root and twelve descendant views: image and text views, two nested layouts, a
 * frame, a ProgressBar, a SeekBar and a SurfaceView. inflate builds the tree from the layout and
 * hands its root to bind. bind resolves every id in a fixed order and, at the first absent one,
 * throws NullPointerException carrying that field's name. The constructor is private and only bind
 * calls it, so every public field of a built instance is non-null, final and points into
 * getRoot()'s tree.
 */
package com.tordenix.ppym.media.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.media.R;

public final class PlayVideoActivityBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so it must be handed the layout's top view, not a
   * descendant or a root of another type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mediaVideoPlayerBack;

  @NonNull
  public final TextView mediaVideoPlayerDownload;

  @NonNull
  public final ImageView mediaVideoPlayerFull;

  /**
   * Typed RelativeLayout, while mediaVideoPlayerLayout2 is a LinearLayout; changing either view's
   * type in the layout means changing the field type too, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout mediaVideoPlayerLayout1;

  @NonNull
  public final LinearLayout mediaVideoPlayerLayout2;

  @NonNull
  public final ImageView mediaVideoPlayerPlay;

  @NonNull
  public final FrameLayout mediaVideoPlayerPlayFrame;

  /**
   * This is a plain ProgressBar and mediaVideoPlayerProgress is a SeekBar; a SeekBar is itself a
   * ProgressBar but not the reverse, so moving a plain ProgressBar onto the other id breaks bind.
   */
  @NonNull
  public final ProgressBar mediaVideoPlayerPlayProgress;

  @NonNull
  public final SeekBar mediaVideoPlayerProgress;

  @NonNull
  public final SurfaceView mediaVideoPlayerSurface;

  @NonNull
  public final TextView mediaVideoPlayerTime;

  @NonNull
  public final TextView mediaVideoPlayerTotalTime;

  private PlayVideoActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mediaVideoPlayerBack, @NonNull TextView mediaVideoPlayerDownload,
      @NonNull ImageView mediaVideoPlayerFull, @NonNull RelativeLayout mediaVideoPlayerLayout1,
      @NonNull LinearLayout mediaVideoPlayerLayout2, @NonNull ImageView mediaVideoPlayerPlay,
      @NonNull FrameLayout mediaVideoPlayerPlayFrame,
      @NonNull ProgressBar mediaVideoPlayerPlayProgress, @NonNull SeekBar mediaVideoPlayerProgress,
      @NonNull SurfaceView mediaVideoPlayerSurface, @NonNull TextView mediaVideoPlayerTime,
      @NonNull TextView mediaVideoPlayerTotalTime) {
    this.rootView = rootView;
    this.mediaVideoPlayerBack = mediaVideoPlayerBack;
    this.mediaVideoPlayerDownload = mediaVideoPlayerDownload;
    this.mediaVideoPlayerFull = mediaVideoPlayerFull;
    this.mediaVideoPlayerLayout1 = mediaVideoPlayerLayout1;
    this.mediaVideoPlayerLayout2 = mediaVideoPlayerLayout2;
    this.mediaVideoPlayerPlay = mediaVideoPlayerPlay;
    this.mediaVideoPlayerPlayFrame = mediaVideoPlayerPlayFrame;
    this.mediaVideoPlayerPlayProgress = mediaVideoPlayerPlayProgress;
    this.mediaVideoPlayerProgress = mediaVideoPlayerProgress;
    this.mediaVideoPlayerSurface = mediaVideoPlayerSurface;
    this.mediaVideoPlayerTime = mediaVideoPlayerTime;
    this.mediaVideoPlayerTotalTime = mediaVideoPlayerTotalTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no parent to build layout params from, and
   * nothing is attached.
   */
  @NonNull
  public static PlayVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps inflate from attaching, so the addView below adds the root exactly once;
    // attachToParent true with a null parent fails at that addView.
    View root = inflater.inflate(R.layout.play_video_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayVideoActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the first missing view can be reported.
    int id;
    String missingName;
    // Each failed check breaks out of this labeled block straight to the single throw below, so
    // all twelve lookups share one error path.
    missingId: {
      id = R.id.media_video_player_back;
      missingName = "mediaVideoPlayerBack";
      ImageView mediaVideoPlayerBack = rootView.findViewById(id);
      if (mediaVideoPlayerBack == null) {
        break missingId;
      }

      id = R.id.media_video_player_download;
      missingName = "mediaVideoPlayerDownload";
      TextView mediaVideoPlayerDownload = rootView.findViewById(id);
      if (mediaVideoPlayerDownload == null) {
        break missingId;
      }

      id = R.id.media_video_player_full;
      missingName = "mediaVideoPlayerFull";
      ImageView mediaVideoPlayerFull = rootView.findViewById(id);
      if (mediaVideoPlayerFull == null) {
        break missingId;
      }

      id = R.id.media_video_player_layout1;
      missingName = "mediaVideoPlayerLayout1";
      RelativeLayout mediaVideoPlayerLayout1 = rootView.findViewById(id);
      if (mediaVideoPlayerLayout1 == null) {
        break missingId;
      }

      id = R.id.media_video_player_layout2;
      missingName = "mediaVideoPlayerLayout2";
      LinearLayout mediaVideoPlayerLayout2 = rootView.findViewById(id);
      if (mediaVideoPlayerLayout2 == null) {
        break missingId;
      }

      id = R.id.media_video_player_play;
      missingName = "mediaVideoPlayerPlay";
      ImageView mediaVideoPlayerPlay = rootView.findViewById(id);
      if (mediaVideoPlayerPlay == null) {
        break missingId;
      }

      id = R.id.media_video_player_play_frame;
      missingName = "mediaVideoPlayerPlayFrame";
      FrameLayout mediaVideoPlayerPlayFrame = rootView.findViewById(id);
      if (mediaVideoPlayerPlayFrame == null) {
        break missingId;
      }

      id = R.id.media_video_player_play_progress;
      missingName = "mediaVideoPlayerPlayProgress";
      ProgressBar mediaVideoPlayerPlayProgress = rootView.findViewById(id);
      if (mediaVideoPlayerPlayProgress == null) {
        break missingId;
      }

      // The assignment casts the found view to SeekBar, so a plain ProgressBar under this id
      // throws ClassCastException instead of producing the missing-view message.
      id = R.id.media_video_player_progress;
      missingName = "mediaVideoPlayerProgress";
      SeekBar mediaVideoPlayerProgress = rootView.findViewById(id);
      if (mediaVideoPlayerProgress == null) {
        break missingId;
      }

      id = R.id.media_video_player_surface;
      missingName = "mediaVideoPlayerSurface";
      SurfaceView mediaVideoPlayerSurface = rootView.findViewById(id);
      if (mediaVideoPlayerSurface == null) {
        break missingId;
      }

      id = R.id.media_video_player_time;
      missingName = "mediaVideoPlayerTime";
      TextView mediaVideoPlayerTime = rootView.findViewById(id);
      if (mediaVideoPlayerTime == null) {
        break missingId;
      }

      id = R.id.media_video_player_total_time;
      missingName = "mediaVideoPlayerTotalTime";
      TextView mediaVideoPlayerTotalTime = rootView.findViewById(id);
      if (mediaVideoPlayerTotalTime == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass; the argument order must match the constructor's
      // parameters, since several share a type and a swap would still compile.
      return new PlayVideoActivityBinding((RelativeLayout) rootView, mediaVideoPlayerBack,
          mediaVideoPlayerDownload, mediaVideoPlayerFull, mediaVideoPlayerLayout1,
          mediaVideoPlayerLayout2, mediaVideoPlayerPlay, mediaVideoPlayerPlayFrame,
          mediaVideoPlayerPlayProgress, mediaVideoPlayerProgress, mediaVideoPlayerSurface,
          mediaVideoPlayerTime, mediaVideoPlayerTotalTime);
    }
    // If media_video_player_back is found but both media_video_player_download and
    // media_video_player_play are absent, the break at the download check arrives here and the
    // message ends in mediaVideoPlayerDownload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
