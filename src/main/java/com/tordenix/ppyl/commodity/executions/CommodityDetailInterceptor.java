/*
 * Route hook that takes over navigation to the commodity detail path and sends it to one of
 * several detail screens, chosen by a pageType extra, while every other route passes on unchanged.
 * The extras are first loaded into the shared router view service and the type is then read back
 * from it, so that call must come before the lookup.
 */
package com.tordenix.ppyl.commodity.executions;

import android.text.TextUtils;

import chao.android.tools.router.RouteBuilder;
import chao.android.tools.router.RouteInterceptor;
import chao.android.tools.router.RouteInterceptorCallback;
import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.ServiceProxy;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.delegateapi.RouterViewService;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.services.routeapi.cps.CpsRouterApi;

@Service(scope = ServiceProxy.SCOPE_GLOBAL)
public class CommodityDetailInterceptor implements RouteInterceptor, IService{

    /**
     * Resolved once when the interceptor is built, then reused for every route.
     */
    private final RouterViewService routerViewService = Spa.getService(RouterViewService.class);

    @Override
    public void intercept(RouteBuilder builder, RouteInterceptorCallback callback) {
        if(builder.path == null){
            callback.onContinue(builder);
        }else if(builder.path.equals("/commodity/detail")){
            routerViewService.onCreateRouter(builder.extras);

            String pageType = routerViewService.getRouterString("pageType");
            // Empty or "PT" picks the PT screen, "NORMAL" and "CPS" pick theirs, and any other
            // value opens nothing.
            if(!TextUtils.isEmpty(pageType) && !"PT".equals(pageType)){
                if("NORMAL".equals(pageType)){
                    SpRouter.getService(CommodityRouterApi.class).startNormalCommodityDetail(builder.extras);
                }else if("CPS".equals(pageType)){
                    SpRouter.getService(CpsRouterApi.class).startCpsCommodityDetails(builder.extras);
                }
            }else{
                SpRouter.getService(CommodityRouterApi.class).startPtCommodityDetail(builder.extras);
            }
            // Reached for every pageType, so the requested detail path itself is never opened.
            callback.onInterrupt(null);
        }else{
            callback.onContinue(builder);
        }
    }
}
