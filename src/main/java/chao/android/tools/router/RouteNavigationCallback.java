/*
 * Listener for one navigation. serviceClass in onFound is the Activity class resolved from the
 * path, and onInterrupt also reports a route left with no context to start from.
 */
package chao.android.tools.router;

import chao.java.tools.servicepool.IService;

/**
 * Reports how a route ended: onFound then onArrival when it started its Activity, onLost when no
 * Activity is registered at its path, onInterrupt when an interceptor stopped it.
 */
public interface RouteNavigationCallback {

    void onFound(Class<? extends IService> serviceClass, RouteBuilder builder);

    void onLost(RouteBuilder builder);

    void onArrival(RouteBuilder builder);

    void onInterrupt(RouteBuilder builder, Throwable throwable);
}
