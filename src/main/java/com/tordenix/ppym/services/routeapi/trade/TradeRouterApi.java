/*
 * Turns navigation to trade pages into plain method calls for the router library: each Route
 * annotation names a path from TradePaths and each RouteParam names the key an argument is sent
 * under. Mixing in TradePaths and TradeExtras lets the annotations use those constants
 * unqualified.
 */
package com.tordenix.ppym.services.routeapi.trade;

import chao.android.tools.router.annotation.Route;
import chao.android.tools.router.annotation.RouteParam;
import chao.java.tools.servicepool.IService;

import java.util.List;

/**
 * Literal keys in the payment methods line up with the constants: "amount" and "balance" equal
 * AMOUNT and BALANCE, while "routeUrl", "endTime", "orderIds" and "businessType" have no constant.
 * The waiting-pay balance is a boxed Float, so it can be passed as null.
 */
public interface TradeRouterApi extends TradePaths, TradeExtras, IService {

    /**
     * 转账
     */
    @Route(path = transfer)
    void startTransfer(@RouteParam(AMOUNT) String amount);

    /**
     * 转账记录
     */
    @Route(path = transferRecords)
    void startTransferRecords();

    /**
     * 收入记录
     */
    @Route(path = settleRecord)
    void startSettleRecord();

    /**
     * 结算详情
     */
    @Route(path = settleDetail)
    void startSettleDetail(@RouteParam(ID) String mRecordId);

    /**
     * 提现
     */
    @Route(path = withdraw)
    void startWithdraw(@RouteParam(BALANCE) String balance);

    /**
     * 提现
     */
    @Route(path = withdraw)
    void startYlWithdraw(@RouteParam(TYPE) int type);

    /**
     * 提现账户记录
     */
    @Route(path = withdrawList)
    void startWithdrawList();

    /**
     * 提现记录
     */
    @Route(path = withdrawRecord)
    void startWithdrawRecord();

    /**
     * 银联提现记录
     */
    @Route(path = withdrawRecord)
    void startYlWithdrawRecord(@RouteParam(TYPE) int type);

    /**
     * 支付成功页面
     */
    @Route(path = paySuccess)
    void startPaySuccess(@RouteParam("routeUrl") String routeUrl);

    /**
     * 支付失败页面
     */
    @Route(path = payFailed)
    void startPayFailed(@RouteParam("routeUrl") String routeUrl);

    /**
     * 等待支付页面
     */
    @Route(path = waitingPay)
    void startWaitingPay(@RouteParam("amount") float amount, @RouteParam("endTime") long endTime, @RouteParam("orderIds") List<String> orderIds
            , @RouteParam("balance") Float balance, @RouteParam("businessType") String businessType);
}
