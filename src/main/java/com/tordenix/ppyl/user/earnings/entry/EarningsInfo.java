/*
 * A read-only holder with no setters; unset fields are null. All amounts are strings, so any
 * arithmetic or comparison must parse them first. The total also needs its "元" unit stripped
 * before parsing.
 */
package com.tordenix.ppyl.user.earnings.entry;

/**
 * Header of the mall earnings centre. Amounts are yuan strings (the total may carry a "元" unit).
 */
public class EarningsInfo {

    /**
     * 累计收益
     */
    private String incomeTotal;
    /**
     * 账户余额
     */
    private String balance;
    /**
     * 已到账
     */
    private String receivedIncome;
    /**
     * 待到账
     */
    private String unsettledIncome;
    /**
     * 今日预估
     */
    private String todayIncome;
    /**
     * 昨日预估
     */
    private String yesterdayIncome;
    /**
     * 本月预估
     */
    private String sameMonthIncome;
    /**
     * 上月结算
     */
    private String lastMonthIncome;

    public String getIncomeTotal() {
        return incomeTotal;
    }

    public String getBalance() {
        return balance;
    }

    public String getReceivedIncome() {
        return receivedIncome;
    }

    public String getUnsettledIncome() {
        return unsettledIncome;
    }

    public String getTodayIncome() {
        return todayIncome;
    }

    public String getYesterdayIncome() {
        return yesterdayIncome;
    }

    public String getSameMonthIncome() {
        return sameMonthIncome;
    }

    public String getLastMonthIncome() {
        return lastMonthIncome;
    }
}
