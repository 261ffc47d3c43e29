/*
 * Exposes two bridge methods under the "/media" service path, "/playVideo" and
 * "/playFullScreenVideo", each taking a "url" parameter. Each method looks up the MediaRouterApi
 * service through SpRouter and asks it to open the matching player with that URL unchanged.
 */
package com.tordenix.ppym.media;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.MapStringSyncExecution;
import chao.android.tools.bybirdbridge.annotation.ServiceMethod;
import chao.android.tools.bybirdbridge.annotation.ServiceMethodParamter;
import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.routeapi.media.MediaRouterApi;

@Service(
        path = "/media"
)
public class PlayVideoExecution extends MapStringSyncExecution implements IService {

    @ServiceMethod(
            value = "/playVideo"
    )
    public void play(@ServiceMethodParamter(
            "url"
    ) String url) {
        // The router service is fetched on every call; no reference is kept in this object.
        SpRouter.getService(MediaRouterApi.class).startVideoPlayer(url);
    }

    @ServiceMethod(
            value = "/playFullScreenVideo"
    )
    public void playFull(@ServiceMethodParamter(
            "url"
    ) String url) {
        SpRouter.getService(MediaRouterApi.class).startFullScreenVideoPlayer(url);
    }

    @Override
    protected void onExecution(String s, BridgeCallback bridgeCallback) {

    }
}
