/*
 * One tile of the media grid: its type (ADD, VIDEO or IMAGE), the local or remote picture url, an
 * optional video url, and the remote copies that mark it as uploaded. Constructors taking
 * isNetwork copy the given urls into the network fields, so media that is already remote counts as
 * uploaded from the start.
 */
package com.tordenix.ppym.btl.widgets;

import android.text.TextUtils;

public class MediaData {

    public static final int ADD = 0;
    public static final int VIDEO = 1;
    public static final int IMAGE = 2;

    private int type;
    private String url;
    private String videoUrl;
    private String networkUrl;
    private String networkVideoUrl;

    public MediaData(int type, String url) {
        this.type = type;
        this.url = url;
    }

    public MediaData(int type, String url, boolean isNetwork) {
        this.type = type;
        this.url = url;
        // Only the network field changes; url keeps the given value either way.
        if (isNetwork) this.networkUrl = url;
    }

    public MediaData(int type, String url, String videoUrl, boolean isNetwork) {
        this.type = type;
        this.url = url;
        this.videoUrl = videoUrl;
        if (isNetwork) {
            this.networkUrl = url;
            this.networkVideoUrl = videoUrl;
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * An image needs only networkUrl; every other type, ADD included, needs both networkUrl and
     * networkVideoUrl.
     */
    public boolean isUploaded() {
        return IMAGE == type ? !TextUtils.isEmpty(networkUrl) : (!TextUtils.isEmpty(networkUrl) && !TextUtils.isEmpty(networkVideoUrl));
    }

    public String getNetworkUrl() {
        return networkUrl;
    }

    public void setNetworkUrl(String networkUrl) {
        this.networkUrl = networkUrl;
    }

    public String getNetworkVideoUrl() {
        return networkVideoUrl;
    }

    public void setNetworkVideoUrl(String networkVideoUrl) {
        this.networkVideoUrl = networkVideoUrl;
    }
}
