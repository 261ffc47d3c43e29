/*
 * A read-only holder of one list row. Nothing in the class parses or formats, so the amount, fee,
 * tax, status and time are shown exactly as received, and a field never set is null.
 */
package com.tordenix.ppyl.trade.transfer.entry;

/**
 * A transfer (mall earnings to balance) record. Every field is a display string as returned.
 */
public class TransferRecord {

    private String title;
    private String amount;
    private String createTime;
    /**
     * 状态描述
     */
    private String status;
    /**
     * 手续费
     */
    private String withDrawServiceCharge;
    /**
     * 个税
     */
    private String incomeTax;

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStatus() {
        return status;
    }

    public String getWithDrawServiceCharge() {
        return withDrawServiceCharge;
    }

    public String getIncomeTax() {
        return incomeTax;
    }
}
