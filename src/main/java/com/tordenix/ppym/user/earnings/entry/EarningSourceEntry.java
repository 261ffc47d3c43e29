/*
 * Read-only row model for EarningsSourceAdapter. platformId is never displayed and is only passed
 * to the router when a row is tapped, while the other four Strings fill the row's text views.
 */
package com.tordenix.ppym.user.earnings.entry;

public class EarningSourceEntry {
    private String platformId;
    private String platform; // 渠道
    private String incomeAmount; // 收入（元）
    private String payOrderNum; // 支付订单数
    private String settleAmount;

    public String getPlatformId() {
        return platformId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getIncomeAmount() {
        return incomeAmount;
    }

    public String getPayOrderNum() {
        return payOrderNum;
    }

    public String getSettleAmount() {
        return settleAmount;
    }
}
