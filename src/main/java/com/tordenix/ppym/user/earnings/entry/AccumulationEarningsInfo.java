/*
 * Read-only holder for accumulated earnings figures: the total, last month, last month's
 * settleable estimate, this month, today and yesterday, each kept as a String in yuan. There are
 * no setters, so this class never changes the values once they are filled in.
 */
package com.tordenix.ppym.user.earnings.entry;

public class AccumulationEarningsInfo {
    private String incomeTotal; //  总收益(元)
    private String lastMonthIncome; // 上月收益(元)
    private String lastMonthSettleBalance; // 上月可结算预估(元)
    private String sameMonthIncome; // 本月预估收益(元)
    private String todayIncome; // 今日预估收益(元)
    private String yesterdayIncome; // 昨日预估收益(元)

    public String getIncomeTotal() {
        return incomeTotal;
    }

    public String getLastMonthIncome() {
        return lastMonthIncome;
    }

    public String getLastMonthSettleBalance() {
        return lastMonthSettleBalance;
    }

    public String getSameMonthIncome() {
        return sameMonthIncome;
    }

    public String getTodayIncome() {
        return todayIncome;
    }

    public String getYesterdayIncome() {
        return yesterdayIncome;
    }
}
