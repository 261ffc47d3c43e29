/*
 * Wraps the media_sufaceview layout, whose root is itself a SurfaceView, and exposes that view
 * both as the root and as mediaVideoPlayerSurface. inflate builds the layout and passes it to
 * bind, which checks the single lookup and throws NullPointerException naming the field when it
 * fails.
 */
package com.tordenix.ppym.media.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.media.R;

public final class MediaSufaceviewBinding implements ViewBinding {
  @NonNull
  private final SurfaceView rootView;

  @NonNull
  public final SurfaceView mediaVideoPlayerSurface;

  private MediaSufaceviewBinding(@NonNull SurfaceView rootView,
      @NonNull SurfaceView mediaVideoPlayerSurface) {
    this.rootView = rootView;
    this.mediaVideoPlayerSurface = mediaVideoPlayerSurface;
  }

  @Override
  @NonNull
  public SurfaceView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaSufaceviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaSufaceviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.media_sufaceview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaSufaceviewBinding bind(@NonNull View rootView) {
    // A SurfaceView has no children, so findViewById can only match the root itself; a successful
    // lookup returns the same object as rootView.
    SurfaceView mediaVideoPlayerSurface = rootView.findViewById(R.id.media_video_player_surface);
    if (mediaVideoPlayerSurface == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("mediaVideoPlayerSurface"));
    }

    return new MediaSufaceviewBinding((SurfaceView) rootView, mediaVideoPlayerSurface);
  }
}
