/*
 * Read-only share link data: title, description, main picture URL and share URL, with getters and
 * no setters.
 */
package com.tordenix.ppyl.commodity.bean;

public class ShareLinkInfo {

    private String desc;
    private String shareUrl;
    private String title;
    private String mainPicUrl;

    public String getDesc() {
        return desc;
    }

    public String getMainPicUrl() {
        return mainPicUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTitle() {
        return title;
    }
}
