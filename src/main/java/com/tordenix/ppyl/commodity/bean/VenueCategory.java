/*
 * Read-only holder of a category's display name and its external id, both strings with getters
 * only.
 */
package com.tordenix.ppyl.commodity.bean;

/**
 * A category of the Category tab. externalCatId is the id the product list is loaded with.
 */
public class VenueCategory {

    private String catName;

    private String externalCatId;

    public String getCatName() {
        return catName;
    }

    public String getExternalCatId() {
        return externalCatId;
    }
}
