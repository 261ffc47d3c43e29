/*
 * Holds the product id and platform of a favourite request; both are fixed at construction because
 * there are no setters.
 */
package com.tordenix.ppyl.commodity.bean;

/**
 * Request body for adding or removing a rebate product from the favourites.
 */
public class FavoriteBean {

    /**
     * 商品id
     */
    private String itemId;

    /**
     * 平台 TB/JD/PDD...
     */
    private String platform;

    public FavoriteBean(String itemId, String platform) {
        this.itemId = itemId;
        this.platform = platform;
    }
}
