/*
 * Combines a banner part and an N-column card-line part in one AdvertComponent, each part with its
 * own height and element list.
 */
package com.tordenix.ppym.base.advert.entry;

import java.util.List;

/**
 * 广告广告和卡片拼图N排组合广告类，一级池 CMS广告之间可以嵌套
 */
public class BannerCardLineNComponent extends AdvertComponent<AdvertElement> {

    private int bannerHeight;

    private int cardLineHeight;

    /**
     * Both element lists have getters but no setters here and read as null until assigned; the two
     * heights default to 0.
     */
    private List<AdvertElement> bannerElements;

    private List<AdvertElement> cardLineElements;

    public int getBannerHeight() {
        return bannerHeight;
    }

    public void setBannerHeight(int bannerHeight) {
        this.bannerHeight = bannerHeight;
    }

    public int getCardLineHeight() {
        return cardLineHeight;
    }

    public void setCardLineHeight(int cardLineHeight) {
        this.cardLineHeight = cardLineHeight;
    }

    public List<AdvertElement> getBannerElements() {
        return bannerElements;
    }

    public List<AdvertElement> getCardLineElements() {
        return cardLineElements;
    }
}
