/*
 * Android front of the service pool; init must run first. It keeps the application context, tracks
 * the foreground Activity through lifecycle callbacks and then initialises the services.
 * getService chooses between a registered implementation, a router-API proxy and a no-op instance.
 * The tracked Activity lets bridge messages and routes run without being given one.
 */
package chao.android.tools.servicepool;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.Logger;
import chao.java.tools.servicepool.ServicePool;
import chao.java.tools.servicepool.ServiceProxy;

import java.lang.ref.WeakReference;

/**
 * The service pool on Android: ServicePool plus the application context, the @Init run at
 * start-up and the foreground Activity for routes started without one.
 */
public class Spa {

    /**
     * Null until init; routes with no context then have nothing to fall back to.
     */
    private static volatile Context sContext;

    /**
     * Weak, so a destroyed Activity is not kept alive; volatile because callers on other threads
     * read it.
     */
    private static volatile WeakReference<Activity> sTopActivity = new WeakReference<>(null);

    /**
     * The highest-priority Logger (AndroidLogger on Android).
     */
    public static Logger logger = ServicePool.getService(Logger.class);

    /**
     * Keeps the application, starts tracking the foreground Activity and runs the non-lazy @Init
     * services, highest priority first, before returning.
     */
    public static void init(Application application) {
        sContext = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Set on creation as well as resume, so a just-created Activity counts as top
                // before it is resumed.
                sTopActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                sTopActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Cleared only when the destroyed Activity is the tracked one; the Activity
                // beneath becomes top when it resumes.
                if (sTopActivity.get() == activity) {
                    sTopActivity = new WeakReference<>(null);
                }
            }
        });
        // Runs after the callbacks are registered, so Activities created during service start-up
        // are tracked.
        ServicePool.initServices();
    }

    /**
     * The highest-priority implementation, honouring its scope. An interface with no
     * implementation gets the router object when it declares routes, else a do-nothing instance.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> serviceClass) {
        // A registered implementation always wins, even for an interface that also declares
        // routes.
        ServiceProxy proxy = ServicePool.getServiceProxy(serviceClass);
        if (proxy != null) {
            return (T) proxy.getService();
        }
        if (SpRouter.isRouterApi(serviceClass)) {
            return SpRouter.getService(serviceClass);
        }
        return ServicePool.getNoOpService(serviceClass);
    }

    /**
     * An instance of the service registered under path, or null when none is.
     */
    public static Object getService(String path) {
        return ServicePool.getService(path);
    }

    public static Context getContext() {
        return sContext;
    }

    /**
     * The Activity last created or resumed and not yet destroyed, or null.
     */
    public static Activity getTopActivity() {
        return sTopActivity.get();
    }
}
