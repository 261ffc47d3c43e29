/*
 * Commodity entry that adds a click-through link and a picture URL to the inherited item fields,
 * both readable only through getters.
 */
package com.tordenix.ppym.base.commodity.entry;

public class AdInfo extends BaseCommodityItemEntry {

    private String link;
    private String picUrl;

    public String getLink() {
        return link;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
