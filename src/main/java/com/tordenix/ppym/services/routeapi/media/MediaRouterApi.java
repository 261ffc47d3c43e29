/*
 * Declares navigation calls for video playback, clipping and cover changes, passing arguments
 * under MediaExtras keys. The playback calls need no Context; the clip and cover calls take an
 * Activity and a request code chosen by the caller.
 */
package com.tordenix.ppym.services.routeapi.media;

import android.app.Activity;

import chao.android.tools.router.annotation.Route;
import chao.android.tools.router.annotation.RouteParam;
import chao.android.tools.router.annotation.RouteRequestCode;
import chao.java.tools.servicepool.IService;

public interface MediaRouterApi extends MediaPaths, MediaExtras, IService {

    @Route(path = MediaPaths.videoPlayer)
    void startVideoPlayer(@RouteParam(MediaExtras.URL) String videoUrl);

    /**
     * Overload on the same videoPlayer path that adds a seek value under PROGRESS, passed as a
     * String.
     */
    @Route(path = MediaPaths.videoPlayer)
    void startVideoPlayer(@RouteParam(MediaExtras.URL) String videoUrl, @RouteParam(MediaExtras.PROGRESS) String seek);

    @Route(path = MediaPaths.fullScreenVideoPlayer)
    void startFullScreenVideoPlayer(@RouteParam(MediaExtras.URL) String videoUrl);

    @Route(path = MediaPaths.videoClip)
    void startVideoClip(Activity activity, @RouteParam (MediaExtras.VIDEO_PATH) String videoPath,@RouteRequestCode int requestCode);

    /**
     * Shares the VIDEO_PATH key with startVideoClip and adds the cover path under VIDEO_COVER.
     */
    @Route(path = MediaPaths.changeVideoCover)
    void startChangeVideoCover(Activity activity, @RouteParam(MediaExtras.VIDEO_PATH) String videoPath, @RouteParam(MediaExtras.VIDEO_COVER) String videoCover,@RouteRequestCode int requestCode);

}
