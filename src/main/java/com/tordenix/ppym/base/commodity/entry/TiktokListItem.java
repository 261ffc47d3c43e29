/*
 * Data holder filled from the server reply; only likeCount has a setter, so it is the one field a
 * screen can change afterwards. Because the class is Serializable, every field type must be
 * serializable too, including CouponInfo; a field that is not would make passing the list fail.
 */
package com.tordenix.ppym.base.commodity.entry;

import java.io.Serializable;

/**
 * A Douyin video goods item: the goods (id, platform, shop type, title, picture, prices, coupon,
 * commission) and its video (title, url, first frame, guide text, likes). Passed between screens
 * in a Serializable list.
 */
public class TiktokListItem implements Serializable {
    private String itemId;
    private String platform;
    private String shopType;
    private String itemTitle;
    private String mainPicUrl;
    /**
     * Prices and commission are kept as the strings the server sent, not as numbers.
     */
    private String itemPrice;
    private String itemEndPrice;
    private String commission;
    private CouponInfo coupon;
    private String videoTitle;
    private String videoUrl;
    private String firstFrame;
    private String guideArticle;
    /**
     * Boxed, so a reply without the count leaves null here rather than 0.
     */
    private Integer likeCount;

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

    public String getMainPicUrl() {
        return mainPicUrl;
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

    public CouponInfo getCoupon() {
        return coupon;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getFirstFrame() {
        return firstFrame;
    }

    public String getGuideArticle() {
        return guideArticle;
    }

    /**
     * Never null: a reply without the count reads as 0 likes.
     */
    public Integer getLikeCount() {
        return likeCount == null ? 0 : likeCount;
    }

    /**
     * Null is accepted and is later read back as 0.
     */
    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }
}
