/*
 * Describes one tab of the fans classification pager: a label, a count, and the activate type and
 * fans type filters for that tab's list. Unlike the other entries here, all four fields can be
 * changed through setters.
 */
package com.tordenix.ppyl.user.fans.entry;

public class FansTitle {
    private String name;//数据标题
    private long fansNum;//数量
    private String activateType;
    private String fansType;

    /**
     * FansClassificationFragment builds three of these in a row, for example the second with
     * activateType "1" and the first with null.
     */
    public FansTitle(String name, long fansNum, String activateType, String fansType) {
        this.name = name;
        this.fansNum = fansNum;
        this.activateType = activateType;
        this.fansType = fansType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getFansNum() {
        return fansNum;
    }

    public void setFansNum(long fansNum) {
        this.fansNum = fansNum;
    }

    public String getActivateType() {
        return activateType;
    }

    public void setActivateType(String activateType) {
        this.activateType = activateType;
    }

    public String getFansType() {
        return fansType;
    }

    public void setFansType(String fansType) {
        this.fansType = fansType;
    }
}
