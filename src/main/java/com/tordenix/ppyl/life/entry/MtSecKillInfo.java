/*
 * Holds one discounted deal as read-only data: a shop and deal title, several prices kept as
 * strings, stock and consumption counts as longs, a distance, and status and new-customer flags.
 * No constructor or setter assigns any field, so each getter returns the Java default (null, 0 or
 * false) unless the fields are set from outside this class's code.
 */
package com.tordenix.ppyl.life.entry;

public class MtSecKillInfo {
    private String shopName;
    private String title;
    /**
     * A count held as a long, unlike the price fields, which are all strings.
     */
    private long campaignConsume;
    private String discountPrice;
    private String marketPrice;
    private String finalPrice;
    private String avgScore;
    /**
     * Whole-number distance as a long; the class keeps no unit or formatted form of it.
     */
    private long distance;
    private String imgUrl;
    private int status;
    private String discount;
    private String commission;
    private String couponPageUrl;
    private String bareaName;
    private long campaignStock;
    /**
     * Read through isNewCustomer() rather than a get-prefixed getter.
     */
    private boolean isNewCustomer;

    public String getAvgScore() {
        return avgScore;
    }

    public String getBareaName() {
        return bareaName;
    }

    public long getCampaignConsume() {
        return campaignConsume;
    }

    public long getCampaignStock() {
        return campaignStock;
    }

    public String getCommission() {
        return commission;
    }

    public String getCouponPageUrl() {
        return couponPageUrl;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public long getDistance() {
        return distance;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public boolean isNewCustomer() {
        return isNewCustomer;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getShopName() {
        return shopName;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }
}
