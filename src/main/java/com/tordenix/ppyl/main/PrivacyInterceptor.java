/*
 * Acts as a global route interceptor that holds back navigation until the "privacy_agreement" flag
 * is stored as true. Routes without a path always continue, as do the privacy, user-agreement,
 * privacy-page and web-page routes needed to read and accept the terms. Every other route is
 * interrupted, and the privacy screen is opened instead.
 */
package com.tordenix.ppyl.main;

import android.app.Activity;

import chao.android.tools.router.RouteBuilder;
import chao.android.tools.router.RouteInterceptor;
import chao.android.tools.router.RouteInterceptorCallback;
import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.ServiceProxy;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.services.routeapi.main.MainRouteApi;

/**
 * Desc :
 * 注册隐私权页跳转拦截器
 */

@Service(scope = ServiceProxy.SCOPE_GLOBAL, disableIntercept = true)
public class PrivacyInterceptor implements RouteInterceptor, IService {

    @Override
    public void intercept(RouteBuilder builder, RouteInterceptorCallback callback) {
        // The flag is read again on every navigation, so once it is stored the next route passes
        // without a restart.
        boolean privacyAgreement = StorageHelper.getStableStorage().getBoolean("privacy_agreement");

        if (builder.path == null) {
            callback.onContinue(builder);

        } else if (privacyAgreement
                || builder.path.equals("/main/privacy")
                || builder.path.equals("/misc/userAgreement")
                || builder.path.equals("/misc/privacyPage")
                || builder.path.equals("/h5/webPage")
        ) {
            callback.onContinue(builder);
        } else {
            // The route is interrupted with a null argument, and "/app/home" is handed to the
            // privacy screen only when the builder's context is an Activity.
            callback.onInterrupt(null);
            if (builder.context instanceof Activity) {
                SpRouter.getService(MainRouteApi.class).startPrivacy((Activity) builder.context, "/app/home");
            } else {
                SpRouter.getService(MainRouteApi.class).startPrivacy();
            }
        }
    }
}
