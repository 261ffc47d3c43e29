/*
 * Read-only order record: buyer avatar URL, nickname and commission, all kept as strings.
 */
package com.tordenix.ppyl.commodity.bean;

public class OrderRecordEntry {

    private String commission;
    private String headImg;
    private String nickName;

    public String getCommission() {
        return commission;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getNickName() {
        return nickName;
    }
}
