/*
 * Read-only holder with no setters; its fields come only from deserialising a component's JSON,
 * and a missing one stays null or 0.
 */
package com.tordenix.ppym.base.advert.entry;

/**
 * One item of an advert component: an image, its title, and the route (URL or ppym://router link)
 * that a tap opens.
 */
public class AdvertElement {
    private int id;
    private String title;
    private String imageUrl;
    private String routeUrl;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getRouteUrl() {
        return routeUrl;
    }
}
