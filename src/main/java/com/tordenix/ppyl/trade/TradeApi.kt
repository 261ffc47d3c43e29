/*
 * Declares the Retrofit HTTP endpoints for settlement, withdrawal, transfer and payment requests.
 * Callers get an implementation through RequestHelper.obtain and attach a callback to the returned
 * ObservableCall. Paged lists come back wrapped in ListResponse, and single results in Response.
 * The payment group lists the payment modes, pre-pays orders into a PrePayResult and queries a
 * PayResult.
 */
package com.tordenix.ppyl.trade

import com.tordenix.ppyl.trade.transfer.entry.TransferRecord
import com.tordenix.ppyl.trade.withdraw.entry.SettleDetailInfo
import com.tordenix.ppyl.trade.withdraw.entry.SettleRecordInfo
import com.tordenix.ppyl.trade.withdraw.entry.WithdrawRecordInfo
import com.tordenix.ppym.btl.base.network.ObservableCall
import com.tordenix.ppym.btl.base.network.entry.ListResponse
import com.tordenix.ppym.btl.base.network.entry.Response
import com.tordenix.ppym.network.ErrorInfo

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paging parameters differ by endpoint. Some send pageNo and others send page, and
 * getWithdrawRecord fixes pageSize at 20 in its path, so it takes no size argument.
 */
interface TradeApi {

    /**
     * 获取结算记录
     */
    @GET("app-web/settle/page/get")
    fun getSettleRecord(@Query("pageNo") page: Int, @Query("pageSize") pageSize: Int):
            ObservableCall<ListResponse<SettleRecordInfo>>

    /**
     * 获取结算单详情
     */
    @GET("app-web/settle/detail/get")
    fun getSettleDetail(@Query("settleBatchNo") settleBatchNo: String): ObservableCall<Response<SettleDetailInfo>>

    /**
     * 获取订单提现记录
     */
    @GET("cps-settlecenter/cash/page")
    fun getCpsWithdrawRecord(@Query("page") page: Int, @Query("pageSize") pageSize: Int):
            ObservableCall<ListResponse<WithdrawRecordInfo>>

    /**
     * 获取提现记录
     */
    @GET("settlecenter/withdraw/apply/get/v1?pageSize=20")
    fun getWithdrawRecord(
        @Query("page") page: Int,
        @Query("type") type: Int
    ): ObservableCall<ListResponse<WithdrawRecordInfo>>

    /**
     * 提交提现
     */
    @POST("settlecenter/withdraw/cash/cashWithdrawal")
    fun withdraw(@Body body: Map<String, String>): ObservableCall<Response<ErrorInfo>>

    /**
     * 提交提现
     */
    @POST("cps-settlecenter/cash/cashWithdrawal")
    fun cpsWithdraw(@Body body: Map<String, String>): ObservableCall<Response<ErrorInfo>>

    /**
     * 提交转账
     */
    @POST("settlecenter/account/transfer")
    fun transfer(@Body body: Map<String, String>):
            ObservableCall<Response<ErrorInfo>>

    /**
     * 转账记录
     */
    @GET("settlecenter/account/t/record")
    fun transferRecords(@Query("pageNo") page: Int, @Query("pageSize") pageSize: Int):
            ObservableCall<ListResponse<TransferRecord>>

    /**
     * Lists the payment modes offered for the given businessType query value.
     */
    @GET("ppyl-trade/pay/supports/paymentModel")
    fun payment(@Query("businessType") type: String): ObservableCall<ListResponse<PaymentModel>>

    /**
     * Sends the PrePayBody as the request body. The paymentMode in the returned PrePayResult tells
     * the caller which channel to launch with payData.
     */
    @POST("ppyl-trade/pay/prePay")
    fun prePay(@Body body: PrePayBody): ObservableCall<Response<PrePayResult>>

    /**
     * Queries the outcome of a payment for one order id and payBusinessType.
     */
    @GET("ppyl-trade/pay/payResult")
    fun queryPayResult(
        @Query("orderId") orderId: String,
        @Query("payBusinessType") payBusinessType: String
    ): ObservableCall<Response<PayResult>>
}
