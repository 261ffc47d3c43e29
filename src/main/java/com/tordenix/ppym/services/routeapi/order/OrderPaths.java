/*
 * Lists the order page route paths, all under /order/; the order router's Route annotations take
 * their paths from these strings.
 */
package com.tordenix.ppym.services.routeapi.order;

public interface OrderPaths {
    
    String order = "/order/index";
    
    String findOrder = "/order/find";
    
    String cps_search_order = "/order/search_order";
    
    String cps_order = "/order/cps_order";
    
    String afterSaleOrder = "/order/afterSale";
    
    String orderDetail = "/order/detail";
    
    String logisticsInfo = "/order/logisticsInfo";
    
}
