/*
 * Holds a tab's string id and its display name, both read through getters only.
 */
package com.tordenix.ppyl.commodity.cps.bean;

/**
 * A category tab of the VIP.com rebate home; its id is a string.
 */
public class VipCategoriesBean {

    private String catId;

    private String catName;

    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }
}
