/*
 * Holds two saving amounts in yuan as plain strings, today's and the running total; each getter
 * returns exactly what its setter stored, or null if it was never set.
 */
package com.tordenix.ppym.user.mine.model.response;

public class CpsSavingInfo {

    /**
     * 今日节省收益。（单位：元。此金额为商家补贴金额。）
     */
    private String todaySaveProfit;
    /**
     * 已累计帮您节省收益多少元。（单位：元。此总额为商家补贴金额。）
     */
    private String totalSaveProfit;

    public String getTodaySaveProfit() {
        return todaySaveProfit;
    }

    public void setTodaySaveProfit(String todaySaveProfit) {
        this.todaySaveProfit = todaySaveProfit;
    }

    public String getTotalSaveProfit() {
        return totalSaveProfit;
    }

    public void setTotalSaveProfit(String totalSaveProfit) {
        this.totalSaveProfit = totalSaveProfit;
    }
}
