/*
 * Read-only row model for EarningGeneralSituationAdapter: an icon, a title, a paid-order count and
 * two amounts, all Strings that the adapter passes to Glide and ViewUtil without parsing.
 */
package com.tordenix.ppym.user.earnings.entry;

public class EarningGeneralSituationEntry {
    private String incomeAmount; // 收入（元）
    private String incomeTitle; // 收入标题
    private String payOrderNum; // 支付订单数
    private String platformIcon; // 渠道图标
    /**
     * The adapter shows settleAmount with the yuan sign in tvTotalSettleIncome.
     */
    private String settleAmount;

    public String getIncomeAmount() {
        return incomeAmount;
    }

    public String getIncomeTitle() {
        return incomeTitle;
    }

    public String getPayOrderNum() {
        return payOrderNum;
    }

    public String getPlatformIcon() {
        return platformIcon;
    }

    public String getSettleAmount() {
        return settleAmount;
    }
}
