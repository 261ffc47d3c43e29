/*
 * Constants for the order module: a log tag, two list view-type ids, the server's order-status
 * codes, and JSON option lists that pair each status key with the label shown for it.
 */
package com.tordenix.ppyl.order.utils;

/**
 * 订单模块常量
 */
public class Constant {

    public static final String TAG = "[PPYL_ORDER]";

    /**
     * These two ids must stay distinct from each other so the two list kinds can be told apart.
     */
    public static final int VIEW_TYPE_CPS_ORDER_LIST = 101;
    public static final int VIEW_TYPE_XX_ORDER_LIST = 102;

    /**
     * 订单状态
     */
    public static final String OD_STS_WAIT_PAY = "WAIT_BUYER_PAY";
    /**
     * Each of these status codes also appears as a "key" in jsonCtStatus and jsonXXStatus, so
     * renaming one means editing those strings too.
     */
    public static final String OD_STS_WAIT_SEND_GOODS = "WAIT_SELLER_SEND_GOODS";
    public static final String OD_STS_WAIT_CONFIRM_GOODS = "WAIT_BUYER_CONFIRM_GOODS";
    public static final String OD_STS_TRADE_FINISHED = "TRADE_FINISHED";
    public static final String OD_STS_TRADE_CLOSED = "TRADE_CLOSED";

    /**
     * 业务类型
     */
    public static final String BUSINESS_TYPE_SELF = "SELF_ORDER_PAY";

    /**
     * A JSON array of {key, value} objects whose first entry, key "ALL", stands for no status
     * filter; it differs from jsonXXStatus only in the label for WAIT_BUYER_PAY.
     */
    public static final String jsonCtStatus = "[{\"key\":\"ALL\",\"value\":\"全部\"},{\"key\":\"WAIT_BUYER_PAY\",\"value\":\"待支付\"},{\"key\":\"WAIT_SELLER_SEND_GOODS\",\"value\":\"待发货\"},{\"key\":\"WAIT_BUYER_CONFIRM_GOODS\",\"value\":\"待收货\"},{\"key\":\"TRADE_FINISHED\",\"value\":\"交易成功\"},{\"key\":\"TRADE_CLOSED\",\"value\":\"交易关闭\"}]";

    /**
     * XX订单状态
     */
    public static final String jsonXXStatus = "[{\"key\":\"ALL\",\"value\":\"全部\"},{\"key\":\"WAIT_BUYER_PAY\",\"value\":\"待付款\"},{\"key\":\"WAIT_SELLER_SEND_GOODS\",\"value\":\"待发货\"},{\"key\":\"WAIT_BUYER_CONFIRM_GOODS\",\"value\":\"待收货\"},{\"key\":\"TRADE_FINISHED\",\"value\":\"交易成功\"},{\"key\":\"TRADE_CLOSED\",\"value\":\"交易关闭\"}]";

    /**
     * The keys here (WAIT_PAY, RECHARGE_ING, SUCCESS) are not order-status constants defined in
     * this class.
     */
    public static final String jsonSyStatus = "[{\"key\":\"ALL\",\"value\":\"全部\"},{\"key\":\"WAIT_PAY\",\"value\":\"已付款\"},{\"key\":\"RECHARGE_ING\",\"value\":\"已收获\"},{\"key\":\"SUCCESS\",\"value\":\"已结算\"}]";
}
