/*
 * Holds one settlement record: its icon, batch number, name, type name, amount and time, all as
 * strings. The fields have no setters or constructor, so this code offers no way to assign them.
 */
package com.tordenix.ppyl.trade.withdraw.entry;

public class SettleRecordInfo {

    private String icon;
    private String settleBatchNo;
    private String settleName;
    private String settleTypeName;
    private String settleAmount;
    private String settleTime;

    public String getIcon() {
        return icon;
    }

    public String getSettleAmount() {
        return settleAmount;
    }

    public String getSettleBatchNo() {
        return settleBatchNo;
    }

    public String getSettleName() {
        return settleName;
    }

    public String getSettleTime() {
        return settleTime;
    }

    public String getSettleTypeName() {
        return settleTypeName;
    }

}
