// Stand-in for the OSET (com.kc.openset) ad SDK (not served by any registry here; the ad service is not rebuilt):
// one short-video feed item: a video from the content server (parsed with Gson) or an ad view.
package com.kc.openset.bean;

import android.view.View;

public class VideoInfo {
    public int videoId;
    public String videoUrl;
    public String name;
    public String desc;
    public String avatar;
    public transient View adView;

    public VideoInfo(View adView) {
        this.adView = adView;
    }
}
