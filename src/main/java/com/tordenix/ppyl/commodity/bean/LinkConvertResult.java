/*
 * Read-only holder of a link mode and a URL; it has only getters, so neither value can be changed
 * through this class.
 */
package com.tordenix.ppyl.commodity.bean;

/**
 * A converted promotion link. linkMode tells how to open it: "app" in the platform's app,
 * "h5" in the in-app web page.
 */
public class LinkConvertResult {

    private String linkMode;

    private String url;

    public String getLinkMode() {
        return linkMode;
    }

    public String getUrl() {
        return url;
    }
}
