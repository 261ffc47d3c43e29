/*
 * Holds the values for one share as String properties: a title, qrUrl, coverUrl, share content,
 * and the sharer's nickname and head image. Getters and setters store and return them unchanged.
 * Every field is null until its setter runs, and nothing checks that a URL is well formed.
 */
package com.tordenix.ppyl.commodity.cps.bean;

public class LiveShareBean {

    private String title;
    private String qrUrl;
    private String coverUrl;
    private String shareContent;
    private String shareNickname;
    private String shareHeadImg;

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getQrUrl() {
        return qrUrl;
    }

    public void setQrUrl(String qrUrl) {
        this.qrUrl = qrUrl;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareHeadImg() {
        return shareHeadImg;
    }

    public void setShareHeadImg(String shareHeadImg) {
        this.shareHeadImg = shareHeadImg;
    }

    public String getShareNickname() {
        return shareNickname;
    }

    public void setShareNickname(String shareNickname) {
        this.shareNickname = shareNickname;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
