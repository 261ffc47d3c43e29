/*
 * Holds two strings, each set and read through its own setter and getter; nothing is checked, and
 * a field that is never set stays null.
 */
package com.tordenix.ppyl.commodity.request;

/**
 * Request body naming one product: its id and, for rebate products, its platform.
 */
public class CommodityBaseReqParams {

    private String itemId;

    private String platform;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
