/*
 * Holds the route-parameter keys that order pages read, and the order-type codes "1" to "5" that
 * callers pass as the value under the orderType key.
 */
package com.tordenix.ppym.services.routeapi.order;

public interface OrderExtras {
    /**
     * CPS订单渠道 -- 参数
     */
    String CPS_ORDER_PLATFORM = "platform";
    
    String ORDER_ID = "orderId";
    String ORDER_STATUS = "orderStatus";
    String ORDER_BELONG = "orderBelong";
    String ORDER_TYPE = "orderType";
    
    /**
     * 订单类型，传入上述类型值
     */
    String ORDER_TYPE_PPXX = "1";
    String ORDER_TYPE_CPS = "2";
    String ORDER_TYPE_RECHARGE = "3";
    String ORDER_TYPE_CT = "4";
    String ORDER_TYPE_SY = "5";
    
    /**
     * 搜索content
     */
    String TEXT = "text";
}
