/*
 * Gives each router-API interface a cached proxy. Each call walks the IServiceInterceptor services
 * by index, with a per-interface RouterService as executor, and finally hands the method and
 * arguments to RouteManager. Calls return a default value at once, because a route may finish
 * later. SpRouter also tells whether an interface is a router API, starts builder routes, and
 * reads extras back from an Intent, parsing the JSON text RouteManager stores for values a Bundle
 * cannot hold.
 */
package chao.android.tools.router;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import chao.android.tools.router.annotation.Route;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceInterceptor;
import chao.java.tools.servicepool.IServiceInterceptorCallback;
import chao.java.tools.servicepool.NoOpInterceptor;
import chao.java.tools.servicepool.ServicePool;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Entry point of the router. A router API is an interface whose methods carry @Route; calling one
 * runs the service interceptors (highest priority first) and, unless one of them takes the call,
 * performs the route the method describes.
 */
public class SpRouter {

    /**
     * get then put is not atomic, so two threads may each build a proxy; the last put is kept, and
     * both behave alike.
     */
    private static final Map<Class<?>, Object> sRouterApis = new ConcurrentHashMap<>();

    /**
     * Caches negative answers too, so each class's methods are scanned once.
     */
    private static final Map<Class<?>, Boolean> sIsRouterApi = new ConcurrentHashMap<>();

    private static final Gson sGson = new Gson();

    /**
     * The object for a router-API interface.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getService(final Class<T> routerApi) {
        Object api = sRouterApis.get(routerApi);
        if (api == null) {
            // Marker object: RouterServiceInterceptor tests executors with instanceof
            // RouterService to know a call came from a router API.
            final RouterService executor = new RouterService() {
            };
            api = Proxy.newProxyInstance(routerApi.getClassLoader(), new Class<?>[]{routerApi},
                    (proxy, method, args) -> {
                        // equals, hashCode and toString are not treated as routes.
                        if (method.getDeclaringClass() == Object.class) {
                            return NoOpInterceptor.invoke(proxy, method, args);
                        }
                        // Interceptors are looked up on each call, not when the proxy is built.
                        List<IServiceInterceptor> interceptors = ServicePool.getServices(IServiceInterceptor.class);
                        intercept((Class<? extends IService>) routerApi, executor, interceptors, 0, method, args);
                        // The route may still be pending, so the return value never reflects it.
                        return NoOpInterceptor.defaultValue(method.getReturnType());
                    });
            sRouterApis.put(routerApi, api);
        }
        return (T) api;
    }

    private static void intercept(final Class<? extends IService> routerApi, final RouterService executor,
                                  final List<IServiceInterceptor> interceptors, final int index,
                                  Method method, Object[] args) {
        if (index >= interceptors.size()) {
            // No interceptor took the call: the executor performs it.
            Spa.getService(RouteManager.class).navigation(method, args == null ? new Object[0] : args);
            return;
        }
        interceptors.get(index).intercept(routerApi, executor, method, args, new IServiceInterceptorCallback() {
            @Override
            public void onContinue(Method method, Object[] args) {
                // An interceptor may hand on a different method or arguments; the next step uses
                // those.
                intercept(routerApi, executor, interceptors, index + 1, method, args);
            }

            // Interrupting drops the result and ends the chain, leaving the call to whichever
            // interceptor took it.
            @Override
            public void onInterrupt(Object result) {
            }
        });
    }

    /**
     * Whether c is an interface with @Route methods.
     */
    public static boolean isRouterApi(Class<?> c) {
        Boolean routerApi = sIsRouterApi.get(c);
        if (routerApi == null) {
            routerApi = false;
            if (c.isInterface()) {
                // getMethods includes inherited public methods, so an interface extending a router
                // API also counts.
                for (Method method : c.getMethods()) {
                    if (method.isAnnotationPresent(Route.class)) {
                        routerApi = true;
                        break;
                    }
                }
            }
            sIsRouterApi.put(c, routerApi);
        }
        return routerApi;
    }

    public static RouteBuilder build(String path) {
        return new RouteBuilder(path);
    }

    /**
     * The extra key of activity's Intent as type: as it is when it already has that type, parsed
     * when it is JSON text, null when absent.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getExtra(Activity activity, String key, Type type) {
        Intent intent = activity.getIntent();
        Bundle extras = intent == null ? null : intent.getExtras();
        Object value = extras == null ? null : extras.get(key);
        if (value == null) {
            return null;
        }
        // Checked first, so a String requested as String is returned as is, not parsed. With
        // generics only the raw type is checked, e.g. any List passes for List<User>.
        if (TypeToken.get(type).getRawType().isInstance(value)) {
            return (T) value;
        }
        if (value instanceof String) {
            // Text that is not valid JSON for type makes Gson throw.
            return sGson.fromJson((String) value, type);
        }
        // Other values go through a JSON tree, e.g. an Integer 5 requested as Long.class becomes
        // 5L.
        return sGson.fromJson(sGson.toJsonTree(value), type);
    }
}
