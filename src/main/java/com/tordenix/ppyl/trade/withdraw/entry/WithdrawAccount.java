/*
 * The type is fixed at construction and is final. Icon, title and amount are set afterwards
 * through the setters, so they are null until a caller fills them.
 */
package com.tordenix.ppyl.trade.withdraw.entry;

/**
 * One row of the withdrawal account list: which account (type 1 mall earnings, 2 balance,
 * 3 rebate earnings, 100/101 accounts being migrated), its icon, title and balance.
 */
public class WithdrawAccount {

    private final int accountType;
    private String icon;
    private String title;
    private String amount;

    /**
     * Any int is accepted; the constructor does not check it against the listed types.
     */
    public WithdrawAccount(int accountType) {
        this.accountType = accountType;
    }

    public int getAccountType() {
        return accountType;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
