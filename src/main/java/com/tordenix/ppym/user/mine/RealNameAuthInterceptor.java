/*
 * Acts as a global route interceptor. Routes whose customFlags include bit 8 require a server
 * check that the current user has completed real-name authentication. The check runs on the
 * Activity's UI thread, and routes without an Activity context are interrupted. A failure or error
 * interrupts the route. A negative result also interrupts it, then offers a dialog that can store
 * the RouteBuilder under its path and open the authentication screen with that path, so the route
 * can be replayed after authentication.
 */
package com.tordenix.ppym.user.mine;

import android.app.Activity;

import chao.android.tools.router.RouteBuilder;
import chao.android.tools.router.RouteInterceptor;
import chao.android.tools.router.RouteInterceptorCallback;
import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.ServiceProxy;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.CommonRequestOptions;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.RequestView;
import com.tordenix.ppym.services.delegateapi.TipsViewService;
import com.tordenix.ppym.services.routeapi.mine.MineRouterApi;
import com.tordenix.ppym.services.serviceapi.RouteBuilderTempStorageService;
import com.tordenix.ppym.user.mine.requestapi.MineRequestApi;

@Service(scope = ServiceProxy.SCOPE_GLOBAL)
public class RealNameAuthInterceptor implements RouteInterceptor, IService {

    @Override
    public void intercept(RouteBuilder routeBuilder, RouteInterceptorCallback callback) {
        // Only bit 8 matters: customFlags 9 is checked, while 1 passes straight through to
        // onContinue.
        if ((routeBuilder.customFlags & 8) != 0) {
            if (routeBuilder.context instanceof Activity) {
                handleRoute(routeBuilder, callback);
            } else {
                callback.onInterrupt(new RuntimeException("please make sure context is Activity"));
            }
        } else {
            callback.onContinue(routeBuilder);
        }
    }

    private void handleRoute(final RouteBuilder routeBuilder, final RouteInterceptorCallback callback) {
        final TipsViewService service = Spa.getService(TipsViewService.class);
        final Activity activity = (Activity) routeBuilder.context;
        // Binds the tips service to the route's Activity, so the dialog shown later in
        // handleResponse appears on that screen.
        service.bindActivity(activity);
        activity.runOnUiThread(() -> {
            CommonRequestOptions.Builder<Response<Boolean>> builder = RequestHelper.obtain(MineRequestApi.class)
                    .getRealNameAuth().options();
            // The two branches differ only in the callback setup: a RequestView context gets a
            // progress UI and a lifecycle-bound callback, while any other Activity gets a plain
            // callback.
            if (routeBuilder.context instanceof RequestView) {
                builder.withProgressUI()
                        .callback((RequestView) routeBuilder.context, new DefaultRequestCallback<Response<Boolean>>() {
                            @Override
                            public void onSuccess(Response<Boolean> response) {
                                handleResponse(response, callback, routeBuilder, service);
                            }

                            @Override
                            public void onFailed(Response<Boolean> response) {
                                super.onFailed(response);
                                // A request failure interrupts the route with a null cause, after
                                // the default failure handling has run.
                                callback.onInterrupt(null);
                            }

                            @Override
                            public void onError(Throwable e, String errorMessage) {
                                super.onError(e, errorMessage);
                                callback.onInterrupt(null);
                            }
                        });
            } else {
                builder.callback(new DefaultRequestCallback<Response<Boolean>>() {
                    @Override
                    public void onSuccess(Response<Boolean> response) {
                        handleResponse(response, callback, routeBuilder, service);
                    }

                    @Override
                    public void onFailed(Response<Boolean> response) {
                        super.onFailed(response);
                        callback.onInterrupt(null);
                    }

                    @Override
                    public void onError(Throwable e, String errorMessage) {
                        super.onError(e, errorMessage);
                        callback.onInterrupt(null);
                    }
                });
            }
        });
    }

    final void handleResponse(final Response<Boolean> response,
                                      final RouteInterceptorCallback callback,
                                      final RouteBuilder routeBuilder,
                                      final TipsViewService service) {
        // Boolean.TRUE.equals treats a null entry the same as false, that is, as not
        // authenticated.
        if (Boolean.TRUE.equals(response.getEntry())) {
            callback.onContinue(routeBuilder);
        } else {
            // 当前登录用户未进行过实名认证，
            callback.onInterrupt(null);
            service.showConfirm("您还未进行实名认证",
                    "暂不认证", "去认证", (dialog, which) -> {
                        dialog.dismiss();
                    }, (dialog, which) -> {
                        dialog.dismiss();
                        // The RouteBuilder is stored under its own path, and the same path is
                        // passed to startRealNameAuth as the key for finding it again.
                        Spa.getService(RouteBuilderTempStorageService.class).put(routeBuilder.path, routeBuilder);
                        SpRouter.getService(MineRouterApi.class).startRealNameAuth(routeBuilder.path);
                    });
        }
    }
}
