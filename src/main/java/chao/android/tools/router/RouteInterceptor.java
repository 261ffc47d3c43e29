/*
 * Service hook that RouteManager calls in turn before starting a route's Activity; it may change
 * the route.
 */
package chao.android.tools.router;

/**
 * Runs before every route starts, in priority order. Each one calls the callback once, now or
 * later: onContinue passes the route on, onInterrupt stops it.
 */
public interface RouteInterceptor {

    void intercept(RouteBuilder route, RouteInterceptorCallback callback);
}
