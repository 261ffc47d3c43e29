/*
 * Holds one page of home content as two lists, ad entries and commodity entries; either list is
 * null until it is populated.
 */
package com.tordenix.ppyl.main.home.entry;

import com.tordenix.ppym.base.commodity.entry.AdInfo;
import com.tordenix.ppym.base.commodity.entry.BaseCommodityItemEntry;

import java.util.List;

public class HomeListInfo {
    private List<AdInfo> adList;
    private List<BaseCommodityItemEntry> itemList;

    public List<AdInfo> getAdList() {
        return adList;
    }

    public List<BaseCommodityItemEntry> getItemList() {
        return itemList;
    }
}
