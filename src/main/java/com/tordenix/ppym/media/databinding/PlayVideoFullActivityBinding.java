/*
 * Turns the play_video_full_activity layout into an object holding typed references to its
 * RelativeLayout root and thirteen descendant views. inflate builds the view tree and passes its
 * root to bind. bind resolves the ids in a fixed order and, at the first absent one, throws
 * NullPointerException carrying that field's name, so every field of a built instance is non-null.
 * Compared with PlayVideoActivityBinding, it has one more view, mediaVideoPlayerLock, and it types
 * mediaVideoPlayerFull as a plain View.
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

public final class PlayVideoFullActivityBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so it must be the layout's top view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mediaVideoPlayerBack;

  @NonNull
  public final TextView mediaVideoPlayerDownload;

  /**
   * As a plain View, any widget type may carry media_video_player_full without a
   * ClassCastException in bind; callers that need ImageView behavior must cast it themselves.
   */
  @NonNull
  public final View mediaVideoPlayerFull;

  @NonNull
  public final RelativeLayout mediaVideoPlayerLayout1;

  @NonNull
  public final LinearLayout mediaVideoPlayerLayout2;

  /**
   * Resolved sixth, between layout2 and play, so its absence is reported only when the five
   * earlier lookups succeeded.
   */
  @NonNull
  public final ImageView mediaVideoPlayerLock;

  @NonNull
  public final ImageView mediaVideoPlayerPlay;

  @NonNull
  public final FrameLayout mediaVideoPlayerPlayFrame;

  @NonNull
  public final ProgressBar mediaVideoPlayerPlayProgress;

  /**
   * A SeekBar; bind's assignment casts the found view, so a plain ProgressBar under this id throws
   * ClassCastException rather than reaching the missing-view message.
   */
  @NonNull
  public final SeekBar mediaVideoPlayerProgress;

  @NonNull
  public final SurfaceView mediaVideoPlayerSurface;

  @NonNull
  public final TextView mediaVideoPlayerTime;

  @NonNull
  public final TextView mediaVideoPlayerTotalTime;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private PlayVideoFullActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mediaVideoPlayerBack, @NonNull TextView mediaVideoPlayerDownload,
      @NonNull View mediaVideoPlayerFull, @NonNull RelativeLayout mediaVideoPlayerLayout1,
      @NonNull LinearLayout mediaVideoPlayerLayout2, @NonNull ImageView mediaVideoPlayerLock,
      @NonNull ImageView mediaVideoPlayerPlay, @NonNull FrameLayout mediaVideoPlayerPlayFrame,
      @NonNull ProgressBar mediaVideoPlayerPlayProgress, @NonNull SeekBar mediaVideoPlayerProgress,
      @NonNull SurfaceView mediaVideoPlayerSurface, @NonNull TextView mediaVideoPlayerTime,
      @NonNull TextView mediaVideoPlayerTotalTime) {
    this.rootView = rootView;
    this.mediaVideoPlayerBack = mediaVideoPlayerBack;
    this.mediaVideoPlayerDownload = mediaVideoPlayerDownload;
    this.mediaVideoPlayerFull = mediaVideoPlayerFull;
    this.mediaVideoPlayerLayout1 = mediaVideoPlayerLayout1;
    this.mediaVideoPlayerLayout2 = mediaVideoPlayerLayout2;
    this.mediaVideoPlayerLock = mediaVideoPlayerLock;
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
  public static PlayVideoFullActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayVideoFullActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps inflate from attaching, so the addView below adds the root once;
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.play_video_full_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayVideoFullActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the first missing view can be reported.
    int id;
    String missingName;
    // Each failed check breaks out of this block straight to the throw below, giving all thirteen
    // lookups one shared error path.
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
      View mediaVideoPlayerFull = rootView.findViewById(id);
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

      // If the layout lacks media_video_player_lock, every bind of it fails with a message ending
      // in mediaVideoPlayerLock, even though all the other views are present.
      id = R.id.media_video_player_lock;
      missingName = "mediaVideoPlayerLock";
      ImageView mediaVideoPlayerLock = rootView.findViewById(id);
      if (mediaVideoPlayerLock == null) {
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

      // The argument order must match the constructor's parameters: several share the ImageView or
      // TextView type, so a swap would compile yet wire the wrong views.
      return new PlayVideoFullActivityBinding((RelativeLayout) rootView, mediaVideoPlayerBack,
          mediaVideoPlayerDownload, mediaVideoPlayerFull, mediaVideoPlayerLayout1,
          mediaVideoPlayerLayout2, mediaVideoPlayerLock, mediaVideoPlayerPlay,
          mediaVideoPlayerPlayFrame, mediaVideoPlayerPlayProgress, mediaVideoPlayerProgress,
          mediaVideoPlayerSurface, mediaVideoPlayerTime, mediaVideoPlayerTotalTime);
    }
    // For example, with back, download and full found but layout1 absent, the break at the fourth
    // check arrives here and the message ends in mediaVideoPlayerLayout1.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
