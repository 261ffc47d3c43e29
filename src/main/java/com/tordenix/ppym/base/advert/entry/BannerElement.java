/*
 * Extends AdvertElement with one extra String, cooperateColor, which is null until its setter
 * runs.
 */
package com.tordenix.ppym.base.advert.entry;

/**
 * 广告和卡片拼图Banner广告类，二级池
 */
@SuppressWarnings("unused")
public class BannerElement extends AdvertElement {

    private String cooperateColor;

    public String getCooperateColor() {
        return cooperateColor;
    }

    public void setCooperateColor(String cooperateColor) {
        this.cooperateColor = cooperateColor;
    }
}
