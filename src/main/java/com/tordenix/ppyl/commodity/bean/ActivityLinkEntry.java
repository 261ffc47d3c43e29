/*
 * Read-only link record holding a URL, platform, app id, page path and user name; with no setters,
 * only direct field writes can fill it.
 */
package com.tordenix.ppyl.commodity.bean;

public class ActivityLinkEntry {

    private String url;
    private String platform;
    private String appId;
    private String pagePath;
    private String userName;

    public String getUrl() {
        return url;
    }

    public String getPlatform() {
        return platform;
    }

    public String getAppId() {
        return appId;
    }

    public String getPagePath() {
        return pagePath;
    }

    public String getUserName() {
        return userName;
    }
}
