/*
 * Route interceptor for Tb auth. A user who is already Tb-authed always passes. Otherwise a route
 * that asks for the check, through the "checkTbAuth" extra or custom flag bit 2, is handed to
 * AlibcService.shouldIntercept. When that returns true, the route is interrupted.
 */
package com.tordenix.ppym.user.auth;

import chao.android.tools.router.RouteBuilder;
import chao.android.tools.router.RouteInterceptor;
import chao.android.tools.router.RouteInterceptorCallback;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.ServiceProxy;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.delegateapi.RouterViewService;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.services.thirdpartyapi.AlibcService;

@Service(scope = ServiceProxy.SCOPE_GLOBAL, disableIntercept = true)
public class TbAuthInterceptor implements RouteInterceptor, IService {
    private final RouterViewService routerViewService;
    private final UserService userService;
    private final AlibcService alibcService;

    public TbAuthInterceptor() {
        // The services are looked up once here and reused for every route this interceptor sees.
        routerViewService = Spa.getService(RouterViewService.class);
        userService = Spa.getService(UserService.class);
        alibcService = Spa.getService(AlibcService.class);
    }

    @Override
    public void intercept(RouteBuilder routeBuilder, RouteInterceptorCallback callback) {
        // Loads this route's extras into routerViewService before the destination and flag are
        // read from it below.
        routerViewService.onCreateRouter(routeBuilder.extras);
        if (userService.isTbAuthed()) {
            callback.onContinue(routeBuilder);
            return;
        }

        String dest = routerViewService.getRouterString("route.destination");
        boolean needCheck = routerViewService.getRouterBoolean("checkTbAuth");
        // custom flag 2 also requests the Taobao auth check
        if (needCheck || (routeBuilder.customFlags & 2) != 0) {
            if (alibcService.shouldIntercept(routeBuilder.context, dest)) {
                // Interrupts with no error, and the route is simply not opened.
                callback.onInterrupt(null);
                return;
            }
        }
        callback.onContinue(routeBuilder);
    }
}
