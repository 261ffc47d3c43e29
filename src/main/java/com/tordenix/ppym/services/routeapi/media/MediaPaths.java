/*
 * Path strings for media screens under /media, bound to methods in MediaRouterApi.
 */
package com.tordenix.ppym.services.routeapi.media;

public interface MediaPaths {
    String videoPlayer = "/media/videoPlayer";
    String fullScreenVideoPlayer = "/media/fullScreenVideoPlayer";
    String videoClip = "/media/videoClip";

    String changeVideoCover="/media/changeVideoCover";
}
