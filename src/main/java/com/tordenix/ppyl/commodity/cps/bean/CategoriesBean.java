/*
 * Holds a tab's numeric id and its display name, both read through getters only.
 */
package com.tordenix.ppyl.commodity.cps.bean;

/**
 * A category tab of the Taobao / Suning rebate home.
 */
public class CategoriesBean {

    private int catId;

    private String catName;

    public int getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }
}
