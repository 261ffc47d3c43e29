/*
 * Carries out routes for both router-API calls and RouteBuilder.navigation. The Method overload
 * turns annotations and arguments into a RouteBuilder. The builder overload moves to the main
 * thread, checks that the path names an Activity and reports onFound or onLost. proceed then walks
 * the RouteInterceptor services by index, each free to continue later, and start builds the
 * Intent. The context is resolved twice, before the interceptors and again at start, because an
 * interceptor may finish much later.
 */
package chao.android.tools.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;

import chao.android.tools.router.annotation.Route;
import chao.android.tools.router.annotation.RouteFlags;
import chao.android.tools.router.annotation.RouteParam;
import chao.android.tools.router.annotation.RouteRequestCode;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.ServicePool;
import chao.java.tools.servicepool.ServiceProxy;
import chao.java.tools.servicepool.annotation.Service;

import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Performs routes: resolves the path to its Activity, runs the route interceptors one after
 * another (each may answer later), then starts the Activity.
 */
@Service(scope = ServiceProxy.SCOPE_GLOBAL)
public class RouteManager implements IService {

    /**
     * Extra under which a RouteBuilder argument of a router-API method travels.
     */
    public static final String ROUTE_BUILDER_PARAM = "SpRouter##RouteBuilderParam";

    private static final String TAG = "RouteManager";

    /**
     * Only putExtra's last case uses it, turning values no Bundle method accepts into JSON text
     * that SpRouter.getExtra can parse back.
     */
    private final Gson gson = new Gson();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Builds the route a router-API method describes from its @Route and its arguments, and
     * performs it.
     */
    public void navigation(Method method, Object[] args) {
        Route route = method.getAnnotation(Route.class);
        if (route == null) {
            throw new RouteException("no @Route on " + method);
        }
        // The @Route values are defaults that annotated arguments below can extend or replace.
        RouteBuilder builder = new RouteBuilder(route.path());
        builder.flags = route.flags();
        builder.customFlags = route.customFlags();
        int requestCode = route.requestCode();
        RouteNavigationCallback callback = null;
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < annotations.length; i++) {
            // args needs one entry per parameter; SpRouter passes an empty array for no-argument
            // methods, where the loop does not run.
            Object arg = args[i];
            // A null argument is skipped entirely, so its extra is absent and a null request code
            // leaves the @Route value.
            if (arg == null) {
                continue;
            }
            RouteParam param = null;
            boolean isRequestCode = false;
            boolean isFlags = false;
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof RouteParam) {
                    param = (RouteParam) annotation;
                } else if (annotation instanceof RouteRequestCode) {
                    isRequestCode = true;
                } else if (annotation instanceof RouteFlags) {
                    isFlags = true;
                }
            }
            // The order sets precedence: request code and flags need an Integer, then @RouteParam,
            // then unannotated arguments by type. E.g. an @RouteRequestCode argument of 7 replaces
            // route.requestCode, and an unannotated String matches nothing and is dropped.
            if (isRequestCode && arg instanceof Integer) {
                requestCode = (Integer) arg;
            } else if (isFlags && arg instanceof Integer) {
                builder.flags |= (Integer) arg;
            } else if (param != null) {
                putExtra(builder.extras, param.value(), arg);
            } else if (arg instanceof RouteNavigationCallback) {
                callback = (RouteNavigationCallback) arg;
            } else if (arg instanceof Context) {
                builder.context = (Context) arg;
            } else if (arg instanceof RouteBuilder) {
                // A RouteBuilder argument travels whole as a Parcelable extra, without its
                // context, for the target to replay.
                builder.extras.putParcelable(ROUTE_BUILDER_PARAM, (RouteBuilder) arg);
            } else if (arg instanceof Bundle) {
                // An unannotated Bundle is merged; its keys overwrite same-named extras added
                // earlier.
                builder.extras.putAll((Bundle) arg);
            }
        }
        navigation(builder, requestCode, callback);
    }

    /**
     * Performs builder on the main thread. callback may be null.
     */
    public void navigation(final RouteBuilder builder, final int requestCode, final RouteNavigationCallback callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Re-posts itself and returns, so the lookup, onFound or onLost and the first
            // interceptor run on the main thread after this call returns.
            mainHandler.post(() -> navigation(builder, requestCode, callback));
            return;
        }
        // Stored so RouteBuilder.navigation() can replay the route with the same code.
        builder.requestCode = requestCode;
        Class<?> target = ServicePool.getPathServiceClass(builder.path);
        // Paths of bridge executions, dialogs and fragments are not routes.
        if (target == null || !Activity.class.isAssignableFrom(target)) {
            if (callback != null) {
                callback.onLost(builder);
            } else {
                Spa.logger.w(TAG, "no activity registered at " + builder.path);
            }
            return;
        }
        // onFound comes before any interceptor runs, so a route can be found and still be
        // interrupted.
        if (callback != null) {
            @SuppressWarnings("unchecked")
            Class<? extends IService> found = (Class<? extends IService>) target;
            callback.onFound(found, builder);
        }
        builder.context = usableContext(builder.context);
        // The chain starts at index 0 over the interceptor services in the order ServicePool
        // returns them.
        proceed(builder, target, ServicePool.getServices(RouteInterceptor.class), 0, callback);
    }

    private void proceed(final RouteBuilder builder, final Class<?> target, final List<RouteInterceptor> interceptors,
                         final int index, final RouteNavigationCallback callback) {
        // Reached only after every interceptor has continued; with an empty list the Activity
        // starts at once.
        if (index >= interceptors.size()) {
            start(builder, target, callback);
            return;
        }
        // Each interceptor gets a fresh callback bound to its index. onContinue may run now or
        // later, on whatever thread the interceptor uses, since proceed does not re-post to the
        // main thread.
        interceptors.get(index).intercept(builder, new RouteInterceptorCallback() {
            @Override
            public void onContinue(RouteBuilder route) {
                // The route passed on replaces the builder for later interceptors, but target
                // stays the class resolved from the original path, so changing route.path does not
                // change the Activity started.
                proceed(route, target, interceptors, index + 1, callback);
            }

            @Override
            public void onInterrupt(Throwable throwable) {
                // Interrupting ends the chain: no later interceptor or start runs, and without a
                // callback nothing is reported. An interceptor that calls neither method leaves
                // the route never started.
                if (callback != null) {
                    callback.onInterrupt(builder, throwable);
                }
            }
        });
    }

    private void start(RouteBuilder builder, Class<?> target, RouteNavigationCallback callback) {
        // An interceptor may continue long after the route began, when its Activity is gone.
        Context context = usableContext(builder.context);
        // Null when no context was given, no live foreground Activity exists and Spa has no
        // application context.
        if (context == null) {
            if (callback != null) {
                callback.onInterrupt(builder, new RouteException("no context to start " + builder.path));
            }
            return;
        }
        Intent intent = new Intent(context, target);
        // Extras and flags are copied onto the Intent only now, so changes made by interceptors
        // are included.
        intent.putExtras(builder.extras);
        intent.addFlags(builder.flags);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // E.g. requestCode 3 from an Activity uses startActivityForResult; the default -1 uses
            // startActivity.
            if (builder.requestCode >= 0) {
                activity.startActivityForResult(intent, builder.requestCode);
            } else {
                activity.startActivity(intent);
            }
            // Applied only if either animation was set, and right after the start call so it
            // affects that transition.
            if (builder.enterAnim != -1 || builder.exitAnim != -1) {
                activity.overridePendingTransition(builder.enterAnim, builder.exitAnim);
            }
        } else {
            // Starting from a non-Activity context needs a new task; requestCode and the
            // animations are ignored on this path.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        if (callback != null) {
            // onArrival means the start call returned, not that the target Activity is showing.
            callback.onArrival(builder);
        }
    }

    /**
     * The given context unless it is a finished Activity; else the foreground Activity; else the
     * application.
     */
    private static Context usableContext(Context context) {
        // Non-Activity contexts, such as the application, are always usable as given.
        if (context != null && !(context instanceof Activity)) {
            return context;
        }
        if (context != null && !((Activity) context).isFinishing()) {
            return context;
        }
        Activity top = Spa.getTopActivity();
        if (top != null && !top.isFinishing()) {
            return top;
        }
        // E.g. a finishing Activity A with no live foreground Activity yields A's application
        // context; with no context before Spa.init the result is null.
        return context != null ? context.getApplicationContext() : Spa.getContext();
    }

    /**
     * Puts value under key as the extra type its runtime type calls for.
     */
    void putExtra(Bundle extras, String key, Object value) {
        // Order matters: String before CharSequence, Bundle before Parcelable because Bundle is
        // itself Parcelable, and typed lists before Serializable because ArrayList is
        // Serializable.
        if (value instanceof String) {
            extras.putString(key, (String) value);
        } else if (value instanceof Integer) {
            extras.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            extras.putLong(key, (Long) value);
        } else if (value instanceof Double) {
            extras.putDouble(key, (Double) value);
        } else if (value instanceof Float) {
            extras.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            extras.putBoolean(key, (Boolean) value);
        } else if (value instanceof Short) {
            extras.putShort(key, (Short) value);
        } else if (value instanceof Byte) {
            extras.putByte(key, (Byte) value);
        } else if (value instanceof Character) {
            extras.putChar(key, (Character) value);
        } else if (value instanceof CharSequence) {
            extras.putCharSequence(key, (CharSequence) value);
        } else if (value instanceof Bundle) {
            extras.putBundle(key, (Bundle) value);
        } else if (value instanceof Parcelable) {
            extras.putParcelable(key, (Parcelable) value);
        } else if (value instanceof List && allInstances((List<?>) value, String.class)) {
            ArrayList<String> list = new ArrayList<>();
            for (Object o : (List<?>) value) {
                list.add((String) o);
            }
            extras.putStringArrayList(key, list);
        } else if (value instanceof List && allInstances((List<?>) value, Parcelable.class)) {
            ArrayList<Parcelable> list = new ArrayList<>();
            for (Object o : (List<?>) value) {
                list.add((Parcelable) o);
            }
            extras.putParcelableArrayList(key, list);
        } else if (value instanceof Serializable) {
            extras.putSerializable(key, (Serializable) value);
        } else {
            // Fallback for every other value: stored as JSON text, which SpRouter.getExtra can
            // parse back.
            extras.putString(key, gson.toJson(value));
        }
    }

    private static boolean allInstances(List<?> list, Class<?> type) {
        // Vacuously true for an empty list; null elements fail isInstance.
        for (Object o : list) {
            if (!type.isInstance(o)) {
                return false;
            }
        }
        return true;
    }
}
