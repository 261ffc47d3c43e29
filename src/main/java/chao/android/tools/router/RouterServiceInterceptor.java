/*
 * Service interceptor that performs the route for calls made on SpRouter's router-API objects and
 * ends the interceptor chain there.
 */
package chao.android.tools.router;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceInterceptor;
import chao.java.tools.servicepool.IServiceInterceptorCallback;
import chao.java.tools.servicepool.ServiceProxy;
import chao.java.tools.servicepool.annotation.Service;

import java.lang.reflect.Method;

/**
 * Turns a router-API call into a route and stops the call there; other calls pass on.
 */
@Service(scope = ServiceProxy.SCOPE_GLOBAL)
public class RouterServiceInterceptor implements IServiceInterceptor, IService {

    @Override
    public void intercept(Class<? extends IService> clazz, IService executor, Method method, Object[] args,
                          IServiceInterceptorCallback callback) {
        // Only SpRouter's executors are RouterService instances; calls on ordinary services
        // continue unchanged.
        if (!(executor instanceof RouterService)) {
            callback.onContinue(method, args);
            return;
        }
        Spa.getService(RouteManager.class).navigation(method, args);
        // Interrupting stops SpRouter's chain before its own fallback, so the route is performed
        // once, not twice.
        callback.onInterrupt(null);
    }
}
