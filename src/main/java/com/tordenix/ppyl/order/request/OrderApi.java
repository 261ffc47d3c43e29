/*
 * Retrofit interface declaring the order module's HTTP endpoints, each returning an ObservableCall
 * that wraps either a single Response or a paged ListResponse. List queries take a page number and
 * page size, plus an optional map whose entries Retrofit appends as extra query parameters. Order
 * operations send their parameters as a map serialized into the request body, while lookups and
 * deletions pass a single orderId query parameter.
 */
package com.tordenix.ppyl.order.request;

import com.tordenix.ppyl.cpsorder.bean.CpsOrderBean;
import com.tordenix.ppyl.order.entry.CtOrderInfo;
import com.tordenix.ppyl.order.entry.LogisticsInfo;
import com.tordenix.ppyl.order.entry.OrderDetailInfo;
import com.tordenix.ppyl.order.entry.RechargeOrderInfo;
import com.tordenix.ppyl.order.entry.RefundOrderInfo;
import com.tordenix.ppyl.order.entry.XXOrderInfo;
import com.tordenix.ppym.btl.base.network.ObservableCall;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 订单模块网络API。
 */
public interface OrderApi {

    /**
     * The page number goes out as "pageNo" here, while most other list endpoints name it "page",
     * so keep each parameter name matched to its endpoint.
     */
    @GET("ppyl-trade/selfOrder/queryMyOrderList")
    ObservableCall<ListResponse<CtOrderInfo>> getCtOrderList(@Query("pageNo") int page, @Query("pageSize") int pageSize, @QueryMap Map<String, Object> condition);

    @GET("app-web/trade/cpsOrderQuery/queryMyCpsOrderList")
    ObservableCall<ListResponse<CtOrderInfo>> getCpsOrderList(@Query("page") int page, @Query("pageSize") int pageSize, @QueryMap Map<String, Object> condition);

    @GET("app-web/trade/recharge/order/list")
    ObservableCall<ListResponse<RechargeOrderInfo>> getRechargeOrderList(@Query("page") int page, @Query("pageSize") int pageSize, @QueryMap Map<String, Object> condition);

    /**
     * Unlike the other list queries, the refund list accepts no filter map, so it can only page.
     */
    @GET("app-web/trade/refundQuery/queryRefundList")
    ObservableCall<ListResponse<RefundOrderInfo>> getRefundOrderList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * This endpoint also sends the page as "pageNo".
     */
    @GET("app-web/trade/orderQuery/queryMyOrderList")
    ObservableCall<ListResponse<XXOrderInfo>> getXXOrderList(@Query("pageNo") int page, @Query("pageSize") int pageSize, @QueryMap Map<String, Object> condition);


    @GET("ppyl-trade/ptOrderQuery/queryOrderDetail")
    ObservableCall<Response<OrderDetailInfo>> getOrderDetail(@Query("orderId") String orderId);

    @GET("ppyl-trade/trade/logistic/queryLogisticsProgress")
    ObservableCall<ListResponse<LogisticsInfo>> getLogisticsList(@Query("orderId") String orderId);

    /**
     * The deletion is sent as a GET carrying only the orderId query parameter.
     */
    @GET("app-web/trade/recharge/delete/order")
    ObservableCall<Response<ErrorInfo>> deleteRechargeOrder(@Query("orderId") String orderId);

    @GET("ppyl-trade/refund/check")
    ObservableCall<Response<ErrorInfo>> checkCanRefund(@Query("orderId") String orderId);

    /**
     * The params map becomes the request body through whichever converter the Retrofit instance is
     * built with.
     */
    @POST("ppyl-trade/refund/cancelRefundOrder")
    ObservableCall<Response<ErrorInfo>> cancelRefundOrder(@Body Map<String, Object> params);

    /**
     * 取消订单。
     */
    @POST("ppyl-trade/order/operate/cancel")
    ObservableCall<Response<ErrorInfo>> cancelOrder(@Body Map<String, Object> params);

    /**
     * 确认收货
     */
    @POST("ppyl-trade/order/operate/confirm")
    ObservableCall<Response<ErrorInfo>> confirmReceipt(@Body Map<String, String> params);

    /**
     * All filtering for this overload travels as one queryCondition string.
     */
    @GET("ppyl-trade/cpsOrderQuery/queryMyCpsOrderList")
    ObservableCall<ListResponse<CpsOrderBean>> queryMyCpsOrderList(@Query("page") int page, @Query("pageSize") int pageSize, @Query("queryCondition") String queryCondition);

    @GET("ppyl-trade/cpsOrderQuery/queryMyCpsOrderList")
    ObservableCall<ListResponse<CpsOrderBean>> queryMyCpsOrderList(@Query("page") int page, @Query("pageSize") int pageSize, @Query("webOrderStatus") String webOrderStatus,
                                                                   @Query("otherOrderType") String otherOrderType, @Query("webShopType") String webShopType);
}
