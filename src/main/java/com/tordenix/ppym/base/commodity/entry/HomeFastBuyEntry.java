/*
 * Guess-you-like page returned by getGuessLikeList in CommonApi: an end time as a long, a list of
 * BaseCommodityItemEntry and a list id. endTime and itemList have setters; listId has only a
 * getter.
 */
package com.tordenix.ppym.base.commodity.entry;

import java.util.List;

public class HomeFastBuyEntry {

    private long endTime;
    private List<BaseCommodityItemEntry> itemList;
    private String listId;

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public List<BaseCommodityItemEntry> getItemList() {
        return itemList;
    }

    public void setItemList(List<BaseCommodityItemEntry> itemList) {
        this.itemList = itemList;
    }

    public String getListId() {
        return listId;
    }

}
