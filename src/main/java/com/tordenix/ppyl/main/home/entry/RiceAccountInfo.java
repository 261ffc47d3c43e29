/*
 * Carries the account balance, frozen balance and total income as strings, the payload returned by
 * MainRequestApi.getRiceAccountInfo.
 */
package com.tordenix.ppyl.main.home.entry;

public class RiceAccountInfo {
    private String balance;
    private String freezeBalance;
    private String incomeTotal;

    public String getBalance() {
        return balance;
    }

    public String getFreezeBalance() {
        return freezeBalance;
    }

    public String getIncomeTotal() {
        return incomeTotal;
    }
}
