/*
 * Commodity list row that adds a description, discount text and a hot count to the base item
 * fields, plus an isOpen flag.
 */
package com.tordenix.ppym.base.commodity.entry;

/**
 * @描述： 商品列表展示的实体类
 */

public class CommodityListItemEntry extends BaseCommodityItemEntry {
    private String itemDesc;
    private String discount;
    private int hotNum;

    /**
     * Public, so it can be set directly as well as through setOpen; both change the same field.
     */
    public boolean isOpen;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public String getDiscount() {
        return discount;
    }

    public int getHotNum() {
        return hotNum;
    }
}
