/*
 * Retrofit service interface for shared account, income, marquee, venue, recommendation,
 * withdrawal-account and robot requests. Each method maps a GET to a relative path resolved
 * against the base URL of the Retrofit instance that creates it, with @Query arguments added as
 * query parameters. Every method returns ObservableCall wrapping Response or ListResponse, so that
 * Retrofit instance needs a call adapter that can produce ObservableCall.
 */
package com.tordenix.ppym.base.common;

import com.tordenix.ppym.base.commodity.entry.BaseCommodityItemEntry;
import com.tordenix.ppym.base.commodity.entry.ExhibitionParkInfo;
import com.tordenix.ppym.base.commodity.entry.HomeFastBuyEntry;
import com.tordenix.ppym.base.common.entry.AiRobotInfo;
import com.tordenix.ppym.base.common.entry.CapitalAccountInfo;
import com.tordenix.ppym.base.common.entry.HorseRaceLampBean;
import com.tordenix.ppym.base.common.entry.IncomeInfo;
import com.tordenix.ppym.base.common.entry.PaymentAccountInfo;
import com.tordenix.ppym.btl.base.network.ObservableCall;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The no-argument getWithdrawAccount puts cashType=1 in its path, so it sends the same request as
 * the overload called with 1.
 */
public interface CommonApi {
    /**
     * 获取指定的资金账户.
     */
    @GET("app-web/settle/account/get")
    ObservableCall<Response<CapitalAccountInfo>> getCapitalAccountInfo();

    /**
     * 获取跑马灯信息
     */
    @GET("app-web/message/getHorseRaceLamp")
    ObservableCall<Response<HorseRaceLampBean>> getHorseRaceLamp(@Query("pageId") int pageId);

    /**
     * 获取跑马灯信息
     */
    @GET("tordenix-message/message/getHorseRaceLamp")
    ObservableCall<Response<HorseRaceLampBean>> getYLHorseRaceLamp(@Query("pageId") int pageId);

    /**
     * 获取我的总收入
     */
    @GET("app-web/settle/income/my/get ")
    ObservableCall<Response<IncomeInfo>> getMyTotalIncome();

    /**
     * catId, parkType and searchType are reference types, and Retrofit leaves out a query
     * parameter whose value is null, so passing null drops them from the request.
     */
    @GET("tordenix-item/item/scm/park/list")
    ObservableCall<ListResponse<ExhibitionParkInfo>> getVenueList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("catId") String catId, @Query("parkType") Integer parkType, @Query("searchType") Integer searchType);

    /**
     * Wraps one HomeFastBuyEntry that holds the item list, unlike getYlGuessLikeList, which
     * returns a ListResponse.
     */
    @GET("app-web/item/cps/guessLike")
    ObservableCall<Response<HomeFastBuyEntry>> getGuessLikeList(@Query("pageNo") int pageNo, @Query("pageSize") int size, @Query("platform") String platform);

    /**
     * catId is a primitive int, so it is always sent.
     */
    @GET("ppyl-pt/pt/goods/list")
    ObservableCall<ListResponse<BaseCommodityItemEntry>> getYlGuessLikeList(@Query("pageNo") int pageNo, @Query("pageSize") int size, @Query("catId") int showCatId);

    /**
     * 获取指定的账户详情.
     */
    @GET("app-web/settle/withdraw/get?cashType=1")
    ObservableCall<Response<PaymentAccountInfo>> getWithdrawAccount();

    /**
     * 获取指定的账户详情.
     */
    @GET("app-web/settle/withdraw/get")
    ObservableCall<Response<PaymentAccountInfo>> getWithdrawAccount(@Query("cashType") int payType);

    /**
     * 获取指定的账户详情.
     */
    @GET("settlecenter/withdraw/account/get")
    ObservableCall<Response<PaymentAccountInfo>> getYlWithdrawAccount(@Query("cashType") int payType);

    /**
     * 获取指定的账户详情，v2版本
     */
    @GET("settlecenter/withdraw/account/v2/get")
    ObservableCall<Response<PaymentAccountInfo>> getYlWithdrawAccountV2(@Query("type") String payType);

    /**
     * 检查ai 机器人是否在线
     */
    @GET("app-web/robot/checkOnline")
    ObservableCall<Response<AiRobotInfo>> checkRobotOnline();
}
