package com.tordenix.ppym.services.routeapi.warehouse;

import chao.android.tools.router.annotation.Route;
import chao.java.tools.servicepool.IService;

/**
 * 仓库页路由
 */
public interface WarehouseRouterApi extends WarehousePaths, IService {

    /**
     * 米粒明细
     */
    @Route(path = riceDetails)
    void startRiceDetails();
}
