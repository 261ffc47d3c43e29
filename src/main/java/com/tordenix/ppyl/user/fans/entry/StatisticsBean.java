/*
 * Holds the three long counts behind the classification tabs: all fans, activated and not
 * activated. FansClassificationFragment reads them in that order into its three FansTitle entries.
 */
package com.tordenix.ppyl.user.fans.entry;

/**
 * 粉丝分类的全部数据
 */
public class StatisticsBean {
    private long allCount;
    private long activateCount;
    private long noActivateCount;

    public long getActivateCount() {
        return activateCount;
    }

    public void setActivateCount(long activateCount) {
        this.activateCount = activateCount;
    }

    public long getAllCount() {
        return allCount;
    }

    public void setAllCount(long allCount) {
        this.allCount = allCount;
    }

    public long getNoActivateCount() {
        return noActivateCount;
    }

    public void setNoActivateCount(long noActivateCount) {
        this.noActivateCount = noActivateCount;
    }
}
