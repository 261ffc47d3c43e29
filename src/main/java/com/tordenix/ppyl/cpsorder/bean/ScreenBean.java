/*
 * Holds the two filter values, a shop type and an other-order type, that CpsOrderFragment receives
 * from its screen bus event and copies into the fields it sends with each order query.
 */
package com.tordenix.ppyl.cpsorder.bean;

/**
 * Both fields are mutable and may be null, because nothing here checks the values passed in.
 */
public class ScreenBean {
    private String webShopType;
    private String otherOrderType;

    public ScreenBean(String webShopType, String otherOrderType) {
        this.webShopType = webShopType;
        this.otherOrderType = otherOrderType;
    }

    public String getWebShopType() {
        return webShopType;
    }

    public void setWebShopType(String webShopType) {
        this.webShopType = webShopType;
    }

    public String getOtherOrderType() {
        return otherOrderType;
    }

    public void setOtherOrderType(String otherOrderType) {
        this.otherOrderType = otherOrderType;
    }
}
