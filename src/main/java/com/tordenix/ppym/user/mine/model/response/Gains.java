/*
 * Carries a hint text and a set of profit figures, each a string in yuan. Nothing here parses,
 * sums or checks the values, so every getter returns whatever its setter stored, or null when
 * unset.
 */
package com.tordenix.ppym.user.mine.model.response;

public class Gains {

    /**
     * 收益提示语
     */
    private String profitHint;
    /**
     * 上月收益-单位：元
     */
    private String lastMonthProfit;
    /**
     * 上月结算收益-单位：元
     */
    private String lastMonthSettleProfit;
    /**
     * 本月收益-单位：元
     */
    private String sameMonthProfit;
    /**
     * 今日收益-单位：元
     */
    private String todayProfit;
    /**
     * 累计总收益-单位：元
     */
    private String totalIncome;
    /**
     * 昨日收益-单位：元
     */
    private String yesterdayProfit;

    public String getProfitHint() {
        return profitHint;
    }

    public void setProfitHint(String profitHint) {
        this.profitHint = profitHint;
    }

    public String getLastMonthProfit() {
        return lastMonthProfit;
    }

    public void setLastMonthProfit(String lastMonthProfit) {
        this.lastMonthProfit = lastMonthProfit;
    }

    /**
     * The settled figure is kept apart from getLastMonthProfit; this class never derives either
     * value from the other.
     */
    public String getLastMonthSettleProfit() {
        return lastMonthSettleProfit;
    }

    public void setLastMonthSettleProfit(String lastMonthSettleProfit) {
        this.lastMonthSettleProfit = lastMonthSettleProfit;
    }

    public String getSameMonthProfit() {
        return sameMonthProfit;
    }

    public void setSameMonthProfit(String sameMonthProfit) {
        this.sameMonthProfit = sameMonthProfit;
    }

    /**
     * Amounts are strings, so a caller that needs arithmetic must parse them and handle null or
     * empty values itself.
     */
    public String getTodayProfit() {
        return todayProfit;
    }

    public void setTodayProfit(String todayProfit) {
        this.todayProfit = todayProfit;
    }

    /**
     * The total is stored on its own and is not computed here as a sum of the period figures, so
     * the two can differ.
     */
    public String getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public String getYesterdayProfit() {
        return yesterdayProfit;
    }

    public void setYesterdayProfit(String yesterdayProfit) {
        this.yesterdayProfit = yesterdayProfit;
    }
}
