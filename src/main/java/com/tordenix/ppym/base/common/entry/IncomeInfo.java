/*
 * Income summary returned by getMyTotalIncome in CommonApi: total, last month, last month's
 * pending settlement, this month, today and yesterday. Each amount is a string with a plain getter
 * and setter, and nothing here parses, rounds or adds them, so any formatting or arithmetic is
 * left to callers.
 */
package com.tordenix.ppym.base.common.entry;

public class IncomeInfo {

    /**
     * 我的总收入
     */
    private String incomeTotal;

    /**
     * 上一月收入
     */
    private String lastMonthIncome;

    /**
     * 我的上月预结算金额为
     */
    private String lastMonthSettleBalance;

    /**
     * 本月预计收入
     */
    private String sameMonthIncome;

    /**
     * 今日预计收入
     */
    private String todayIncome;

    /**
     * 昨日预计收入
     */
    private String yesterdayIncome;

    public String getIncomeTotal() {
        return incomeTotal;
    }

    /**
     * Setters store the value exactly as given, with no format or null check, so a caller can
     * overwrite a server value locally with any string or with null.
     */
    public void setIncomeTotal(String incomeTotal) {
        this.incomeTotal = incomeTotal;
    }

    public String getLastMonthIncome() {
        return lastMonthIncome;
    }

    public void setLastMonthIncome(String lastMonthIncome) {
        this.lastMonthIncome = lastMonthIncome;
    }

    public String getLastMonthSettleBalance() {
        return lastMonthSettleBalance;
    }

    public void setLastMonthSettleBalance(String lastMonthSettleBalance) {
        this.lastMonthSettleBalance = lastMonthSettleBalance;
    }

    public String getSameMonthIncome() {
        return sameMonthIncome;
    }

    public void setSameMonthIncome(String sameMonthIncome) {
        this.sameMonthIncome = sameMonthIncome;
    }

    public String getTodayIncome() {
        return todayIncome;
    }

    public void setTodayIncome(String todayIncome) {
        this.todayIncome = todayIncome;
    }

    public String getYesterdayIncome() {
        return yesterdayIncome;
    }

    public void setYesterdayIncome(String yesterdayIncome) {
        this.yesterdayIncome = yesterdayIncome;
    }
}
