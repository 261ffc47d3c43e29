/*
 * Installs NetworkRequestExceptionHandler as RequestHelper's global request exception handler.
 * Init with lazy = false has the service pool run onInit eagerly instead of on first use, and the
 * service has global scope.
 */
package com.tordenix.ppym.btl.base;

import chao.java.tools.servicepool.IInitService;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.ServiceProxy;
import chao.java.tools.servicepool.annotation.Init;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.btl.base.network.NetworkRequestExceptionHandler;
import com.tordenix.ppym.btl.base.network.RequestHelper;

/**
 * 类描述：设置默认的请求异常处理
 */

@Init(lazy = false)
@Service(scope = ServiceProxy.SCOPE_GLOBAL)
public class BtlBaseInit implements IInitService, IService {

    @Override
    public void onInit() {
        RequestHelper.setGlobalRequestExceptionHandler(new NetworkRequestExceptionHandler());
    }
}
