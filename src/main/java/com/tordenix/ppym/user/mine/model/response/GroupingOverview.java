/*
 * Read-only counts filled by parsing, each 0 when absent. The getters return the values as
 * received, and nothing here ties the three status counts to totalCount.
 */
package com.tordenix.ppym.user.mine.model.response;

/**
 * Counts of the user's group-buy (blind box) orders shown on the Mine page.
 */
public class GroupingOverview {

    /**
     * 拼团失败数
     */
    private int failCount;

    /**
     * 拼团中数
     */
    private int ingCount;

    /**
     * 拼团成功数
     */
    private int succCount;

    /**
     * 拼团总数
     */
    private int totalCount;

    public int getFailCount() {
        return failCount;
    }

    public int getIngCount() {
        return ingCount;
    }

    public int getSuccCount() {
        return succCount;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
