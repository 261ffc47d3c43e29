/*
 * Mutable holder of a category id and name, filled by the setters or by direct field population.
 */
package com.tordenix.ppyl.life.entry;

/**
 * A shop category of the local-life channel (LifeRequestApi.getCategories), also used for the fixed
 * deal-type filters.
 */
public class Category {
    /**
     * An int field, so a category whose id is never set reads as 0.
     */
    private int catId;
    private String catName;

    public int getCatId() {
        return catId;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }
}
