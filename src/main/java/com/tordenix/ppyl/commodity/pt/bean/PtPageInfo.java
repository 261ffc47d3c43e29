/*
 * Header page data: comma-separated avatar URLs and a participant count, exposed through getters.
 */
package com.tordenix.ppyl.commodity.pt.bean;

public class PtPageInfo {
    private String headUrls;
    private int count;

    public String getHeadUrls() {
        return headUrls;
    }

    public int getCount() {
        return count;
    }

}
