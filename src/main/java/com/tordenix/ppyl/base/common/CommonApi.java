package com.tordenix.ppyl.base.common;

import com.tordenix.ppyl.base.entry.BalancePageInfo;
import com.tordenix.ppym.base.common.entry.CapitalAccountInfo;
import com.tordenix.ppym.btl.base.network.ObservableCall;
import com.tordenix.ppym.btl.base.network.entry.Response;

import retrofit2.http.GET;

/**
 * Balances of the user's capital accounts (settlement centre), read by the balance, withdrawal,
 * earnings and blind box pages.
 */
public interface CommonApi {

    /**
     * 余额页信息（余额及是否体验金）
     */
    @GET("settlecenter/account/get")
    ObservableCall<Response<BalancePageInfo>> getBalancePageInfo();

    /**
     * 本金余额
     */
    @GET("settlecenter/account/principal/get")
    ObservableCall<Response<BalancePageInfo>> getPrincipalBalance();

    /**
     * 商城收益余额
     */
    @GET("settlecenter/account/mall/get")
    ObservableCall<Response<BalancePageInfo>> getMallEarningsBalance();

    /**
     * 返利收益账户
     */
    @GET("cps-settlecenter/account/get")
    ObservableCall<Response<CapitalAccountInfo>> getYlCpsCapitalAccountInfo();
}
