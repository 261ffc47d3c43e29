/*
 * Holds the two strings returned for a Pdd authorization request: the page path to open and a
 * short link. Both stay null until their setters run.
 */
package com.tordenix.ppym.user.auth.model.response;

/**
 * <pre>
 *     desc   : 拼多多授权结果
 * </pre>
 */
public class PddAuthResult {
    //跳转路径
    private String pagePath;
    //短链
    private String shortUrl;

    public String getPagePath() {
        return pagePath;
    }

    public void setPagePath(String pagePath) {
        this.pagePath = pagePath;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }
}
