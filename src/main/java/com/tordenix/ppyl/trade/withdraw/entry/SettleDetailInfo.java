/*
 * Holds a settlement total as text plus its per-record entries, exposed only through getters.
 */
package com.tordenix.ppyl.trade.withdraw.entry;

import java.util.List;

public class SettleDetailInfo {

    private String amount;

    private List<SettleRecordInfo> settleRecordDetailListVOList;

    public String getAmount() {
        return amount;
    }

    public List<SettleRecordInfo> getSettleRecordDetailListVOList() {
        return settleRecordDetailListVOList;
    }
}
