/*
 * Groups earning and order figures for four periods: the current month, last month, today and
 * yesterday. Each period has a total income and a settled income, and the two months also split
 * order counts into fans, self and total. Every field is a String, counts included, so a caller
 * must parse a value before comparing or adding it.
 */
package com.tordenix.ppyl.user.fans.entry;

/**
 * 粉丝收益总览实体类
 */
public class FansEarningGeneralSituationEntry {

    /**
     * 本月粉丝订单数
     */
    private String sameMonthFansOrderNum;

    /**
     * 粉丝收益的总收益金额
     */
    private String sameMonthIncome;

    /**
     * 粉丝收益的总订单数
     */
    private String sameMonthOrderNum;

    /**
     * 粉丝收益的自己订单数
     */
    private String sameMonthSelfOrderNum;

    /**
     * 粉丝收益的本月结算收益金额
     */
    private String sameMonthSettleIncome;

    /**
     * 上个月粉丝订单数
     */
    private String lastMonthFansOrderNum;

    /**
     * 粉丝上个月的总收益
     */
    private String lastMonthIncome;

    /**
     * 粉丝上个月的总订单数
     */
    private String lastMonthOrderNum;

    /**
     * 上个月自己订单数
     */
    private String lastMonthSelfOrderNum;

    /**
     * 粉丝上个月的结算总收益
     */
    private String lastMonthSettleIncome;

    /**
     * 粉丝的今天总收益
     */
    private String todayIncome;

    /**
     * 粉丝的今天结算收益
     */
    private String todaySettleIncome;

    /**
     * 粉丝的昨天总收益
     */
    private String yesterdayIncome;

    /**
     * 粉丝的昨天结算总收益
     */
    private String yesterdaySettleIncome;

    /**
     * There are only getters, and no constructor or setter assigns a field, so any value not
     * filled from outside reads as null, which parsing code has to handle.
     */
    public String getLastMonthFansOrderNum() {
        return lastMonthFansOrderNum;
    }

    public String getLastMonthIncome() {
        return lastMonthIncome;
    }

    public String getLastMonthOrderNum() {
        return lastMonthOrderNum;
    }

    public String getLastMonthSelfOrderNum() {
        return lastMonthSelfOrderNum;
    }

    public String getLastMonthSettleIncome() {
        return lastMonthSettleIncome;
    }

    public String getSameMonthFansOrderNum() {
        return sameMonthFansOrderNum;
    }

    public String getSameMonthIncome() {
        return sameMonthIncome;
    }

    public String getSameMonthOrderNum() {
        return sameMonthOrderNum;
    }

    public String getSameMonthSelfOrderNum() {
        return sameMonthSelfOrderNum;
    }

    public String getSameMonthSettleIncome() {
        return sameMonthSettleIncome;
    }

    /**
     * Today and yesterday carry only total and settled income, with no order counts, unlike the
     * two month groups.
     */
    public String getTodayIncome() {
        return todayIncome;
    }

    public String getTodaySettleIncome() {
        return todaySettleIncome;
    }

    public String getYesterdayIncome() {
        return yesterdayIncome;
    }

    public String getYesterdaySettleIncome() {
        return yesterdaySettleIncome;
    }
}
