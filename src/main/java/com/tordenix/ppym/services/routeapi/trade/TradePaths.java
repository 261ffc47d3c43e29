/*
 * Lists the trade page route paths, all under /trade/, which the trade router's Route annotations
 * name. Some paths back more than one router method: withdraw and withdrawRecord each serve two
 * methods that differ only in the parameters they send.
 */
package com.tordenix.ppym.services.routeapi.trade;

public interface TradePaths {
    /**
     * 转账
     */
    String transfer = "/trade/transfer";
    /**
     * 转账记录
     */
    String transferRecords = "/trade/transferRecords";
    /**
     * 收入记录
     */
    String settleRecord = "/trade/settleRecord";
    /**
     * 结算详情
     */
    String settleDetail = "/trade/settleDetail";
    /**
     * 提现
     */
    String withdraw = "/trade/withdraw";
    /**
     * 提现账户记录
     */
    String withdrawList = "/trade/withdrawList";
    /**
     * 提现记录
     */
    String withdrawRecord = "/trade/withdrawRecord";
    /**
     * 支付成功
     */
    String paySuccess = "/trade/paySuccess";
    /**
     * 支付失败
     */
    String payFailed = "/trade/payFailed";
    /**
     * 等待支付页面
     */
    String waitingPay = "/trade/waitingPay";
}
