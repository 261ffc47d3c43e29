/*
 * Read-only holder for the capital account summary returned by getCapitalAccountInfo in CommonApi:
 * withdrawal total, today's income and spending, linked orders, principal and balance, all as
 * strings, plus a flag read through isExperienceGold. Nothing here parses or sums the amounts.
 */
package com.tordenix.ppym.base.common.entry;

public class CapitalAccountInfo {
    private String balanceAmount;//累计提现
    private String todayExpenditure;// 今日支出
    private String todayIncome;//今日收入
    private String incomeAmount;//关联订单
    private String principalAmount;
    private String balance;
    private boolean isExperienceGold;

    public String getBalanceAmount() {
        return balanceAmount;
    }

    public String getTodayExpenditure() {
        return todayExpenditure;
    }

    public String getTodayIncome() {
        return todayIncome;
    }

    public String getIncomeAmount() {
        return incomeAmount;
    }

    public String getPrincipalAmount() {
        return principalAmount;
    }

    public String getBalance() {
        return balance;
    }

    public boolean isExperienceGold() {
        return isExperienceGold;
    }
}
