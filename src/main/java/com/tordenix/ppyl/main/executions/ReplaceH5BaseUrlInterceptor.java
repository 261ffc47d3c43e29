/*
 * Route interceptor that rewrites H5 page destinations to a domain saved in main storage. It acts
 * only on "/h5/webPage" routes, and only when a domain is stored, the stored domain differs from
 * UrlService's base URL, and the destination starts with that base URL. In every case, including
 * no rewrite, it calls onContinue exactly once with the same builder, so routes are never blocked.
 */
package com.tordenix.ppyl.main.executions;

import android.text.TextUtils;

import chao.android.tools.router.RouteBuilder;
import chao.android.tools.router.RouteInterceptor;
import chao.android.tools.router.RouteInterceptorCallback;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.ServiceProxy;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.services.delegateapi.RouterViewService;
import com.tordenix.ppym.services.serviceapi.UrlService;
import com.tordenix.ppym.services.serviceapi.storage.StorageService;

/**
 * Registered with global scope and with interception disabled for this service itself.
 */
@Service(scope = ServiceProxy.SCOPE_GLOBAL, disableIntercept = true)
public class ReplaceH5BaseUrlInterceptor implements RouteInterceptor, IService {

    private final UrlService urlService;
    private final StorageService storageService;
    private final RouterViewService routerViewService;

    /**
     * The three dependencies are looked up once when the interceptor is created and reused for
     * every route.
     */
    public ReplaceH5BaseUrlInterceptor() {
        urlService = Spa.getService(UrlService.class);
        storageService = StorageHelper.getMainStorage();
        routerViewService = Spa.getService(RouterViewService.class);
    }

    @Override
    public void intercept(RouteBuilder builder, RouteInterceptorCallback callback) {
        if ("/h5/webPage".equals(builder.path)) {
            // An empty or missing stored domain means no override, so the route goes on untouched.
            String domain = storageService.getString("ppyl_h5_domain", "");
            if (TextUtils.isEmpty(domain)) {
                callback.onContinue(builder);
                return;
            }
            // Loads this route's extras into the shared RouterViewService so that getRouterString
            // reads this builder's destination. This step must come before the lookup below.
            routerViewService.onCreateRouter(builder.extras);
            String destination = routerViewService.getRouterString("route.destination");
            // With base B, domain D and destination B + "/page", the destination becomes D +
            // "/page". A destination that does not start with B, or a D equal to B, is left as it
            // is.
            if (destination != null && !domain.equals(urlService.h5BaseUrl()) && destination.startsWith(urlService.h5BaseUrl())) {
                // String.replace swaps every occurrence of the base URL, not just the leading one.
                builder.withString("route.destination", destination.replace(urlService.h5BaseUrl(), domain));
                callback.onContinue(builder);
                return;
            }
        }
        callback.onContinue(builder);
    }
}
