/*
 * Carries the state of a daily-settlement application: the settleable balance, the application
 * status as one of the three int constants, the message from a failed review, and four lists of
 * requirement texts grouped as team, order, income and other. Every field has a plain getter and
 * setter with no checks. Any int can be stored as the status, and any list may be null.
 */
package com.tordenix.ppym.user.earnings.entry;

import java.util.List;

public class DailySettleApplyStatus {
    /**
     * applyStatus is meant to hold one of these three values. An int field defaults to 0, so an
     * object whose status was never set reads as STATUS_DEFAULT.
     */
    public static final int STATUS_DEFAULT = 0; // 默认未申请状态
    public static final int STATUS_REVIEWING = 1; // 审核中
    public static final int STATUS_SUCCESS = 2; // 申请成功

    // 可以结算的金额
    private String balance;
    // 申请状态，参考上面
    private int applyStatus;
    // 审核失败原因
    private String examineFailedMsg;
    // 团队要求
    private List<String> teamRequirements;
    // 订单要求
    private List<String> orderRequirements;
    // 收益要求
    private List<String> incomeRequirements;
    // 其他要求
    private List<String> otherRequirements;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    /**
     * Returns the raw int. A value other than 0, 1 or 2 passes through unchanged, and callers
     * decide how to treat it.
     */
    public int getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getExamineFailedMsg() {
        return examineFailedMsg;
    }

    public void setExamineFailedMsg(String examineFailedMsg) {
        this.examineFailedMsg = examineFailedMsg;
    }

    /**
     * The requirement getters return the stored list reference itself, so changes made through it
     * show up in this object; an unset list reads as null.
     */
    public List<String> getTeamRequirements() {
        return teamRequirements;
    }

    public void setTeamRequirements(List<String> teamRequirements) {
        this.teamRequirements = teamRequirements;
    }

    public List<String> getOrderRequirements() {
        return orderRequirements;
    }

    public void setOrderRequirements(List<String> orderRequirements) {
        this.orderRequirements = orderRequirements;
    }

    public List<String> getIncomeRequirements() {
        return incomeRequirements;
    }

    public void setIncomeRequirements(List<String> incomeRequirements) {
        this.incomeRequirements = incomeRequirements;
    }

    public List<String> getOtherRequirements() {
        return otherRequirements;
    }

    public void setOtherRequirements(List<String> otherRequirements) {
        this.otherRequirements = otherRequirements;
    }
}
