/*
 * Serializable category record with id, name, icon URL, box price, today's order count and daily
 * cap, and a default-selection flag, each with a getter and setter. Being Serializable lets it
 * travel in a Bundle or Intent extra.
 */
package com.tordenix.ppyl.commodity.bean;

import java.io.Serializable;

public class CategoryEntry implements Serializable {

    /**
     * Primitive fields default to 0 or false when never set, so an unset catId reads as 0.
     */
    private int catId;
    private String catName;
    private String iconUrl;
    /**
     * Price is kept as a String, so no numeric rounding happens here.
     */
    private String boxPrice;
    // 当日下单数量
    private int todayOrderQuantity;
    // 当日下单上限
    private int todayOrderQuantityMax;
    // 是否默认选择
    private boolean defaultSelect;

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public int getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getBoxPrice() {
        return boxPrice;
    }

    public void setBoxPrice(String boxPrice) {
        this.boxPrice = boxPrice;
    }

    public int getTodayOrderQuantity() {
        return todayOrderQuantity;
    }

    public void setTodayOrderQuantity(int todayOrderQuantity) {
        this.todayOrderQuantity = todayOrderQuantity;
    }

    public int getTodayOrderQuantityMax() {
        return todayOrderQuantityMax;
    }

    public void setTodayOrderQuantityMax(int todayOrderQuantityMax) {
        this.todayOrderQuantityMax = todayOrderQuantityMax;
    }

    public boolean isDefaultSelect() {
        return defaultSelect;
    }

    public void setDefaultSelect(boolean defaultSelect) {
        this.defaultSelect = defaultSelect;
    }
}
