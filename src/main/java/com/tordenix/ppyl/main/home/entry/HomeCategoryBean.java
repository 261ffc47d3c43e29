/*
 * Nothing in the class sets the three fields. They come filled from the reply and can only be read
 * through the getters, so a tab is fixed once received.
 */
package com.tordenix.ppyl.main.home.entry;

/**
 * One entry of MainRequestApi.homeCatList: a home tab. A non-empty routeUrl makes the tab a web page,
 * otherwise the tab lists the commodities of catId.
 */
public class HomeCategoryBean {
    private String catId;
    private String catName;
    private String routeUrl;

    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public String getRouteUrl() {
        return routeUrl;
    }
}
