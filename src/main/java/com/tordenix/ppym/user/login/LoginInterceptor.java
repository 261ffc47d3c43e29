/*
 * Global-scope route interceptor that stops navigation to pages needing login while no user is
 * logged in. A route needs login when its extras set "needLogin" to true or bit 1 of customFlags
 * is set. In either case the login screen is started with the original route builder and the route
 * is interrupted; otherwise the route continues unchanged.
 */
package com.tordenix.ppym.user.login;

import chao.android.tools.router.RouteBuilder;
import chao.android.tools.router.RouteInterceptor;
import chao.android.tools.router.RouteInterceptorCallback;
import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.ServiceProxy;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.delegateapi.RouterViewService;
import com.tordenix.ppym.services.routeapi.login.LoginRouterApi;
import com.tordenix.ppym.services.serviceapi.UserService;

/**
 * 登录拦截器
 */
@Service(scope = ServiceProxy.SCOPE_GLOBAL)
public class LoginInterceptor implements RouteInterceptor, IService {
    private final RouterViewService routerViewService = Spa.getService(RouterViewService.class);

    @Override
    public void intercept(RouteBuilder routeBuilder, RouteInterceptorCallback callback) {
        // Loads this route's extras into routerViewService so getRouterBoolean reads this route's
        // flag.
        routerViewService.onCreateRouter(routeBuilder.extras);
        if (routerViewService.getRouterBoolean("needLogin") && !Spa.getService(UserService.class).hasLogin()) {
            SpRouter.getService(LoginRouterApi.class).startLogin(routeBuilder);
            callback.onInterrupt(null);
        } else if (((routeBuilder.customFlags & 1) != 0) && !Spa.getService(UserService.class).hasLogin()){
            // 标志位 1：目标页面需要登录
            SpRouter.getService(LoginRouterApi.class).startLogin(routeBuilder);
            // Example: customFlags 3 gives 3 & 1 = 1, so a logged-out user is sent to login;
            // customFlags 2 gives 0 and the route continues.
            callback.onInterrupt(null);
        } else {
            callback.onContinue(routeBuilder);
        }
    }
}
