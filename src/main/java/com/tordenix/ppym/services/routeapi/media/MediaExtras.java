/*
 * Parameter keys for media routes: the video URL, the seek position and the video file paths.
 */
package com.tordenix.ppym.services.routeapi.media;

public interface MediaExtras {
    String URL = "media.url";
    String PROGRESS = "media.seek";

    String VIDEO_PATH="videoPath";
    String VIDEO_COVER="videoCoverPath";
}
