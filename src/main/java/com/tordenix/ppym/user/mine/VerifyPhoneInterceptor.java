/*
 * Sends any route whose customFlags have bit 0x10 set to the phone-verification screen instead of
 * its destination. The original RouteBuilder is kept in RouteBuilderTempStorageService under its
 * path, the verify screen is started with that path, and the route is interrupted. Routes without
 * the bit continue unchanged.
 */
package com.tordenix.ppym.user.mine;

import chao.android.tools.router.RouteBuilder;
import chao.android.tools.router.RouteInterceptor;
import chao.android.tools.router.RouteInterceptorCallback;
import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.ServiceProxy;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.routeapi.mine.MineRouterApi;
import com.tordenix.ppym.services.serviceapi.RouteBuilderTempStorageService;

@Service(scope = ServiceProxy.SCOPE_GLOBAL)
public class VerifyPhoneInterceptor implements RouteInterceptor, IService {

    @Override
    public void intercept(RouteBuilder routeBuilder, RouteInterceptorCallback callback) {
        //带有验证手机号标记的路由先跳转到验证页面
        if ((routeBuilder.customFlags & 0x10) != 0) {
            RouteBuilderTempStorageService service = Spa.getService(RouteBuilderTempStorageService.class);
            service.put(routeBuilder.path, routeBuilder);
            SpRouter.getService(MineRouterApi.class).startVerifyPhone(routeBuilder.path);
            callback.onInterrupt(null);
        } else {
            callback.onContinue(routeBuilder);
        }
    }

}
