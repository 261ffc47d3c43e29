/*
 * Read-only holder of one product's id, platform, shop type, title, description, picture, sales,
 * prices, commission and an optional coupon. Every number is kept as a string, so callers must
 * parse it before doing arithmetic. The nested CouponBean carries the coupon amount and a status
 * code.
 */
package com.tordenix.ppyl.commodity.cps.bean;

/**
 * A product of the Taobao rebate sales lists (hot list, home tabs). Prices are yuan strings.
 */
public class SalesListBean {

    private String itemId;
    private String platform;
    private String shopType;
    private String itemTitle;
    private String itemDesc;
    private String mainPicUrl;
    private String itemSale;
    private String itemPrice;
    private String itemEndPrice;
    private String commission;
    private CouponBean coupon;

    public String getItemId() {
        return itemId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getShopType() {
        return shopType;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public String getMainPicUrl() {
        return mainPicUrl;
    }

    public String getItemSale() {
        return itemSale;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public String getItemEndPrice() {
        return itemEndPrice;
    }

    public String getCommission() {
        return commission;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    /**
     * coupon stays null unless the payload carries one, so check it before reading the amount or
     * the status.
     */
    public static class CouponBean {
        /**
         * 优惠券金额
         */
        private String couponPrice;
        /**
         * 优惠券状态 1 可用
         */
        private int status;

        public String getCouponPrice() {
            return couponPrice;
        }

        public int getStatus() {
            return status;
        }
    }
}
