/*
 * Registers a bridge service at path /user/selectAddress that, when executed, opens the user
 * address management screen through the router's UserRouterApi service; the options string and the
 * callback are not used.
 */
package com.tordenix.ppyl.user.executions;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.MapStringSyncExecution;
import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.routeapi.user.UserRouterApi;

/**
 * 选择地址（显示个人中心地址管理界面）
 */
@Service(path = "/user/selectAddress")
public class AddressExecution extends MapStringSyncExecution implements IService {
    @Override
    protected void onExecution(String options, BridgeCallback callback) {
        SpRouter.getService(UserRouterApi.class).startAddressManage(getActivity(), false, 0);
    }
}
