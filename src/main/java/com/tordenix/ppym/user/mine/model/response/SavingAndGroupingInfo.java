/*
 * Combines a GroupingOverview and a CpsSavingInfo with saving amounts into one object. Either part
 * may be null on its own, since the getters return the fields as stored.
 */
package com.tordenix.ppym.user.mine.model.response;

/**
 * 省钱和拼单的汇总信息（C端）
 */
public class SavingAndGroupingInfo {

    /**
     * 拼单概览信息
     */
    private GroupingOverview groupingOverview;
    /**
     * 省钱信息
     */
    private CpsSavingInfo savingInfo;

    public GroupingOverview getGroupingOverview() {
        return groupingOverview;
    }

    public void setGroupingOverview(GroupingOverview groupingOverview) {
        this.groupingOverview = groupingOverview;
    }

    public CpsSavingInfo getSavingInfo() {
        return savingInfo;
    }

    public void setSavingInfo(CpsSavingInfo savingInfo) {
        this.savingInfo = savingInfo;
    }
}
