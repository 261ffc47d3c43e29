/*
 * Sizes video for a player screen registered as a service, fitting the surface width and keeping
 * the aspect ratio.
 */
package com.tordenix.ppym.media.vplay;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.media.R;

@Service(path = "/media/videoPlayer")
public class PlayVideoActivity extends AbsPlayVideoActivity implements IService {
  @Override protected int getLayoutId() {
    return R.layout.play_video_activity;
  }

  @Override protected int getFixedHeight(int videoWidth, int videoHeight) {
    if (videoWidth == 0) {
      return videoHeight;
    }
    // With 1280x720 video on a 1080-wide surface: 720*1080/1280 = 607 after integer division.
    return (videoHeight * getFixedWidth(videoWidth, videoHeight)) / videoWidth;
  }

  @Override protected int getFixedWidth(int videoWidth, int videoHeight) {
    return mSurfaceView.getWidth();
  }
}
