/*
 * A read-only row holder. amount and num arrive as strings, not numbers. hasDetail is false until
 * set, so categoryId matters only for rows where hasDetail is true.
 */
package com.tordenix.ppyl.user.earnings.entry;

/**
 * One earnings (or balance) source of a month: its total and number of entries. categoryId opens its detail list when hasDetail.
 */
public class EarningsRecordInfo {

    private String categoryId;
    /**
     * 收益来源
     */
    private String incomeSource;
    /**
     * 金额总和
     */
    private String amount;
    /**
     * 笔数
     */
    private String num;
    /**
     * 是否有明细
     */
    private boolean hasDetail;

    public String getCategoryId() {
        return categoryId;
    }

    public String getIncomeSource() {
        return incomeSource;
    }

    public String getAmount() {
        return amount;
    }

    public String getNum() {
        return num;
    }

    public boolean isHasDetail() {
        return hasDetail;
    }
}
