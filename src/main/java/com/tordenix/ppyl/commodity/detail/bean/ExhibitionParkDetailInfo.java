/*
 * Describes an exhibition park: its discount, logo, name, id and a list of commodity items.
 * itemCount is stored separately from itemList, and nothing here makes it match the list size.
 */
package com.tordenix.ppyl.commodity.detail.bean;

import com.tordenix.ppym.base.commodity.entry.CommodityListItemEntry;

import java.util.List;

public class ExhibitionParkDetailInfo {

    private String discount;
    private int itemCount;
    private String logo;
    private String name;
    private String parkId;

    private List<CommodityListItemEntry> itemList;

    public String getDiscount() {
        return discount;
    }

    public int getItemCount() {
        return itemCount;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getParkId() {
        return parkId;
    }

    public List<CommodityListItemEntry> getItemList() {
        return itemList;
    }
}
