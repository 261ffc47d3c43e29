/*
 * One list of commodity items paired with a list id; with only getters, itemList stays null unless
 * filled.
 */
package com.tordenix.ppyl.commodity.bean;

import com.tordenix.ppym.base.commodity.entry.CommodityListItemEntry;

import java.util.List;

public class CommodityListEntry {
    private List<CommodityListItemEntry> itemList;
    private String listId;

    public List<CommodityListItemEntry> getItemList() {
        return itemList;
    }

    public String getListId() {
        return listId;
    }
}
