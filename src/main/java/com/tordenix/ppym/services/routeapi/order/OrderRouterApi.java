package com.tordenix.ppym.services.routeapi.order;

import chao.android.tools.router.annotation.Route;
import chao.android.tools.router.annotation.RouteParam;
import chao.java.tools.servicepool.IService;

/**
 * Extends the path and key interfaces so the annotations below can name their constants
 * unqualified; annotation values must be compile-time constants. startOrderDetail and
 * startLogisticsInfo use the literal "orderId", the same string as ORDER_ID but not tied to it, so
 * changing ORDER_ID alone leaves those two routes unchanged.
 */
public interface OrderRouterApi extends OrderPaths, OrderExtras, IService {
    
    /**
     * 传入当前页面的跳转
     *
     * @param orderType 订单类型 ->详见上面
     */
    @Route(path = order)
    void startOrder(@RouteParam(ORDER_TYPE) String orderType);
    
    /**
     * 传入当前页面、状态跳转
     *
     * @param orderType   订单类型 ->详见上面
     * @param orderStatus 订单状态 ->获取订单列表的参数
     * @param orderBelong 返回后跳转的页面
     */
    @Route(path = order)
    void startOrder(@RouteParam(ORDER_TYPE) String orderType, @RouteParam(ORDER_STATUS) String orderStatus, @RouteParam(ORDER_BELONG) String orderBelong);
    
    
    /**
     * 订单搜索页
     *
     * @param orderType 搜索订单类型，详见上
     * @param text      查询内容
     */
    @Route(path = findOrder)
    void startFindOrder(@RouteParam(ORDER_TYPE) String orderType, @RouteParam(TEXT) String text);
    
    /**
     * CPS订单列表跳转
     *
     * @param riceGoodSource 订单渠道
     */
    @Route(path = cps_order)
    void startCpsOrder(@RouteParam(CPS_ORDER_PLATFORM) String riceGoodSource);
    
    
    /**
     * CPS订单搜索
     */
    @Route(path = cps_search_order)
    void startCpsSearchOrder();
    
    
    /**
     * 售后订单列表
     */
    @Route(path = afterSaleOrder)
    void startAfterSaleOrder();
    
    /**
     * 订单详情
     *
     * @param orderId 订单id
     */
    @Route(path = orderDetail)
    void startOrderDetail(@RouteParam("orderId") String orderId);
    
    /**
     * 物流信息
     *
     * @param orderID 订单id
     */
    @Route(path = logisticsInfo)
    void startLogisticsInfo(@RouteParam("orderId") String orderID);
}
