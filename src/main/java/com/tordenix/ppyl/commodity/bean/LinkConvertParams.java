/*
 * Write-only request holder: the item id, platform and optional coupon URL are set through
 * setters, and this class offers no getters for them.
 */
package com.tordenix.ppyl.commodity.bean;

/**
 * Request body for converting a product into the user's own promotion link.
 */
public class LinkConvertParams {

    private String itemId;

    private String platform;

    /**
     * 优惠券链接，无可用券时为 null
     */
    private String couponUrl;

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }
}
