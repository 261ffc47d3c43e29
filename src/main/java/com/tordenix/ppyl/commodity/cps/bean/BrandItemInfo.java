/*
 * Holds one brand's display data together with its list of commodity entries, exposed only through
 * getters. Nothing in the class assigns its fields, so each stays at its default (0 or null)
 * unless it is set reflectively.
 */
package com.tordenix.ppyl.commodity.cps.bean;

import com.tordenix.ppym.base.commodity.entry.CommodityListItemEntry;

import java.util.List;

public class BrandItemInfo {

    private int brandId;
    private String brandLogo;
    private String brandName;
    private String introduce;
    private String shopType;
    private List<CommodityListItemEntry> items;

    /**
     * Callers read brandId through this getter; there is no getBrandId.
     */
    public int getId() {
        return brandId;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getShopType() {
        return shopType;
    }

    public List<CommodityListItemEntry> getItemList() {
        return items;
    }

}
