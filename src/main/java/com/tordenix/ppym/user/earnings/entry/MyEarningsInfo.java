/*
 * Holds the figures for a whole earnings page: totals for income, paid orders and settlement, team
 * income and settlement, own-order count and paid amount. It also holds a per-channel list of
 * EarningSourceEntry, the same type EarningsSourceAdapter binds. All values are Strings exposed
 * only through getters.
 */
package com.tordenix.ppym.user.earnings.entry;

import java.util.List;

public class MyEarningsInfo {
    private String incomeAmountTotal;
    private String payOrderNumTotal;
    private String settleAmountTotal;
    private String teamIncomeAmount;
    private String teamSettleAmount;
    private String selfOrderNum;
    private String selfOrderPayAmount;

    private List<EarningSourceEntry> incomeListVOList;

    public String getIncomeAmountTotal() {
        return incomeAmountTotal;
    }

    public String getPayOrderNumTotal() {
        return payOrderNumTotal;
    }

    public String getSettleAmountTotal() {
        return settleAmountTotal;
    }

    public String getTeamIncomeAmount() {
        return teamIncomeAmount;
    }

    public String getTeamSettleAmount() {
        return teamSettleAmount;
    }

    public String getSelfOrderNum() {
        return selfOrderNum;
    }

    public String getSelfOrderPayAmount() {
        return selfOrderPayAmount;
    }

    /**
     * Returns the list reference as stored. It is null when it was never filled, so check it
     * before handing it to an adapter.
     */
    public List<EarningSourceEntry> getIncomeListVOList() {
        return incomeListVOList;
    }
}
