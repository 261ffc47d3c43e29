/*
 * Intercepts service calls and sends router calls whose @Route path is a registered Flutter page
 * to the Flutter container activity at /flutter/boostActivity instead. intercept reads path,
 * flags, custom flags and request code from @Route. It then walks the call arguments to pick up a
 * navigation callback, a Context and @RouteParam extras, and passes the extras as a serializable
 * map with the page path as url. On the first redirect in the process, an auto-closing shell page
 * is opened first and the real page follows 200 ms later on the main thread; later redirects are
 * posted with no delay.
 */
package com.tordenix.ppym.flutterplugin;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import chao.android.tools.router.RouteBuilder;
import chao.android.tools.router.RouteException;
import chao.android.tools.router.RouteNavigationCallback;
import chao.android.tools.router.RouterService;
import chao.android.tools.router.annotation.Route;
import chao.android.tools.router.annotation.RouteFlags;
import chao.android.tools.router.annotation.RouteParam;
import chao.android.tools.router.annotation.RouteRequestCode;
import chao.android.tools.router.annotation.RouteType;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.IServiceInterceptor;
import chao.java.tools.servicepool.IServiceInterceptorCallback;
import chao.java.tools.servicepool.ServiceProxy;
import chao.java.tools.servicepool.annotation.Service;

import com.idlefish.flutterboost.containers.BoostFlutterActivity;
import com.tordenix.ppym.flutterservice.FlutterService;
import com.tordenix.ppym.services.serviceapi.ContextService;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * flutter 路由服务
 */
@Service(priority = 5, scope = ServiceProxy.SCOPE_GLOBAL)
public class FlutterServiceInterceptor implements IServiceInterceptor, IService {

    /**
     * Static, so it flips to false once per process and every later redirect skips the shell page.
     */
    public static boolean isFirstOpenSinceStartup = true;

    private static final String TAG = "FlutterServiceInterceptor";
    /**
     * Looked up once when the interceptor is built; it supplies the set of paths treated as
     * Flutter pages.
     */
    private final FlutterService flutterService = Spa.getService(FlutterService.class);

    @Override
    public void intercept(Class<? extends IService> clazz, IService executor, Method method, Object[] args, IServiceInterceptorCallback callback) {
        // Calls on any service other than the router go on untouched.
        if (!(executor instanceof RouterService)) {
            callback.onContinue(method, args);
            return;
        }

        // route 注解中的一些设置
        Route route = method.getAnnotation(Route.class);
        int flags = 0;
        int customFlags = 0;
        int requestCode = -1;
        String path = null;
        String dataUri = null;
        String action = null;
        String type = null;
        Uri uri = null;
        // Defaults to the application context; a Context argument of the call replaces it below.
        Context context = Spa.getService(ContextService.class).getApplicationContext();

        if (route != null) {
            action = route.action();
            dataUri = route.dataUri();
            uri = Uri.parse(dataUri);
            type = route.type();
            flags = route.flags();
            path = route.path();
            requestCode = route.requestCode();
            customFlags = route.customFlags();
        }

        // A method without @Route leaves path null, so it fails here rather than routing nowhere.
        if (TextUtils.isEmpty(path)) {
            throw new RouteException("path should not be null.");
        }
        // Paths not registered with the Flutter service continue to normal native routing.
        if (!flutterService.flutterRouterPaths().contains(path)) {
            callback.onContinue(method, args);
            return;
        }

        RouteNavigationCallback callback_ = null;
        Map<String, Object> params = new LinkedHashMap<>();

        // 统一跳转到 flutter 容器页
        RouteBuilder builder = new RouteBuilder("/flutter/boostActivity");

        // 得到一些特定的参数
        Annotation[][] annotations = method.getParameterAnnotations();
        // Walks the parameters by index, pairing each with its argument; null arguments are
        // skipped entirely, annotations included.
        for (int i = 0; i < annotations.length; ++i) {
            Object arg = args[i];
            if (arg != null) {
                if (RouteNavigationCallback.class.isAssignableFrom(arg.getClass())) {
                    callback_ = (RouteNavigationCallback) arg;
                } else if (Context.class.isAssignableFrom(arg.getClass())) {
                    context = (Context) arg;
                } else {
                    Annotation[] methodAnnotationArray = annotations[i];
                    if (methodAnnotationArray.length == 0) {
                        continue;
                    }
                    // Only the first annotation of a parameter is looked at, so extra annotations
                    // on the same parameter have no effect.
                    Annotation annotation = methodAnnotationArray[0];
                    if (annotation instanceof RouteType) {
                        if (arg instanceof String) {
                            type = String.valueOf(type);
                        } else {
                            Spa.logger.e(TAG, "error type of the parameter @RouteType, except String, but " + arg.getClass());
                        }
                    } else if (annotation instanceof RouteFlags) {
                        if (arg.getClass() == int.class) {
                            flags |= (int) arg;
                        } else if (Integer.class.isAssignableFrom(arg.getClass())) {
                            // The argument is OR-ed into the @Route flags, so both apply; for
                            // example route flags 0x10 and an argument of 0x01 give 0x11.
                            flags |= (int) arg;
                        } else {
                            Spa.logger.e(TAG, "error type of the parameter @RouteFlags, except int, but " + arg.getClass());
                        }
                    } else if (annotation instanceof RouteParam) {
                        RouteParam param = (RouteParam) annotation;
                        // A parameter annotated @RouteParam("id") with value 7 adds "id" -> 7; the
                        // LinkedHashMap keeps argument order, and a repeated key keeps the last
                        // value.
                        params.put(param.value(), arg);
                    }
                    if (annotation instanceof RouteRequestCode) {
                        if (arg.getClass() == int.class) {
                            requestCode = (int) arg;
                        } else if (Integer.class.isAssignableFrom(arg.getClass())) {
                            requestCode = (int) arg;
                        } else {
                            Spa.logger.e(TAG, "error type of the parameter @RouteRequestCode, except int, but " + arg.getClass());
                        }
                    }
                }
            }
        }

        // Both launches below share this one wrapped map, so it carries the same extras each time.
        BoostFlutterActivity.SerializableMap serializableMap = new BoostFlutterActivity.SerializableMap();
        serializableMap.setMap(params);


        int delayTime = 0;

        // The shell page gets auto_close and the same extras, and the real page waits 200 ms so it
        // opens after the shell.
        if (isFirstOpenSinceStartup) {
            isFirstOpenSinceStartup = false;
            delayTime = 200;

            new RouteBuilder("/flutter/boostActivity")
                    .withContext(context)
                    .withSerializable("params", serializableMap)
                    .withString("url", path)
                    .withBoolean("auto_close", true)
                    .withCustomFlags(customFlags)
                    .withFlag(flags)
                    .withTransition(0, 0)
                    .navigation(requestCode, callback_); // 先打开空壳 拉起flutter
        }

        builder
                .withContext(context)
                .withSerializable("params", serializableMap)
                .withString("url", path)
                .withCustomFlags(customFlags)
                .withFlag(flags)
                .withTransition(0, 0);

        // Copies are needed because the lambda below can only capture effectively final locals.
        int requestCodeFinal = requestCode;
        RouteNavigationCallback callbackFinal = callback_;
        // Posted on the main looper even with a delay of 0, so navigation always runs after
        // intercept returns.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // 延迟打开flutter
            builder.navigation(requestCodeFinal, callbackFinal);
        }, delayTime);
        // Unlike the pass-through paths that call onContinue, this ends the original call, as
        // navigation is already scheduled above.
        callback.onInterrupt(null);
    }
}
