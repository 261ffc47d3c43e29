/*
 * Extends the shared commodity list entry with an open flag, reachable both as a public field and
 * through accessors, and an item description that other code can only read.
 */
package com.tordenix.ppyl.commodity.bean;

import com.tordenix.ppym.base.commodity.entry.BaseCommodityItemEntry;

public class CommodityListItemEntry extends BaseCommodityItemEntry {
    public boolean isOpen;
    private String itemDesc;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public String getItemDesc() {
        return itemDesc;
    }
}
