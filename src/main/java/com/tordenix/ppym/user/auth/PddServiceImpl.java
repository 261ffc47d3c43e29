/*
 * Pdd auth service. shouldIntercept blocks navigation until the user is logged in and Pdd-authed,
 * and shows the login or the auth dialog otherwise. doAuth and queryAuth first check the cached
 * auth flag. If the flag is not set, they fetch an auth URL, and handleResponse reads it. An empty
 * URL means the user is authed, so the flag is saved. A non-empty URL reports false and, for
 * doAuth only, opens the URL in the web router.
 */
package com.tordenix.ppym.user.auth;

import android.content.Context;
import android.text.TextUtils;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.ServiceProxy;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.RequestView;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.services.thirdpartyapi.PddService;
import com.tordenix.ppym.services.thirdpartyapi.ThirdPartyAuthHelperService;
import com.tordenix.ppym.user.auth.model.response.PddAuthResult;
import com.tordenix.ppym.user.auth.requestapi.AuthApi;

@Service(scope = ServiceProxy.SCOPE_GLOBAL)
public class PddServiceImpl implements PddService, IService {

    @Override
    public boolean shouldIntercept(Context context, String destination) {
        UserService userService = Spa.getService(UserService.class);
        ThirdPartyAuthHelperService service = Spa.getService(ThirdPartyAuthHelperService.class);
        if (!userService.hasLogin()) {
            service.startLogin(destination);
            return true;
        } else if (!userService.isPddAuthed()) {
            service.showPddAuthDialog(context);
            return true;
        }
        return false;
    }

    @Override
    public void doAuth(String destination) {
        // This overload does no auth check and opens the given destination directly as a web page.
        SpRouter.getService(H5RouterApi.class).startWeb(destination);
    }

    @Override
    public void doAuth(Context context) {
        // A null callback is allowed, because both the early return and handleResponse check for
        // it before use.
        doAuth(context, null);
    }

    @Override
    public void doAuth(Context context, AuthQueryCallback callback) {
        // Once the cached flag is set, no request is made and the callback gets true at once.
        if (Spa.getService(UserService.class).isPddAuthed()) {
            if (callback != null) {
                callback.onResult(true);
            }
            return;
        }

        // A context that is a RequestView gets a request bound to it, with progress UI. Any other
        // context sends the request without UI.
        if (context instanceof RequestView) {
            RequestHelper.obtain(AuthApi.class).getPddAuthUrl().options().withProgressUI()
                    .callback(((RequestView) context), new DefaultRequestCallback<Response<PddAuthResult>>() {
                        @Override
                        public void onSuccess(Response<PddAuthResult> response) {
                            handleResponse(response, callback, true);
                        }
                    });
        } else {
            RequestHelper.obtain(AuthApi.class).getPddAuthUrl()
                    .callback(new DefaultRequestCallback<Response<PddAuthResult>>() {
                        @Override
                        public void onSuccess(Response<PddAuthResult> response) {
                            handleResponse(response, callback, true);
                        }
                    });
        }
    }

    @Override
    public void queryAuth(AuthQueryCallback callback) {
        if (Spa.getService(UserService.class).isPddAuthed()) {
            if (callback != null) {
                callback.onResult(true);
            }
            return;
        }
        RequestHelper.obtain(AuthApi.class).getPddAuthUrl()
                .callback(new DefaultRequestCallback<Response<PddAuthResult>>() {
                    @Override
                    public void onSuccess(Response<PddAuthResult> response) {
                        handleResponse(response, callback, false);
                    }
                });
    }

    private void handleResponse(Response<PddAuthResult> response, AuthQueryCallback callback, boolean startWeb) {
        PddAuthResult pddAuthResult = response.getEntry();
        // A missing entry counts as not authed.
        if (pddAuthResult == null) {
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        // TextUtils.isEmpty treats a null URL the same as an empty one. Both mean the binding is
        // already done, so the flag is saved and later calls skip the request.
        if (TextUtils.isEmpty(pddAuthResult.getShortUrl())) {
            Spa.getService(UserService.class).setPddAuth(true);
            if (callback != null) {
                callback.onResult(true);
            }
        } else {
            // The callback gets false before the page opens, because the binding is not finished
            // until the user completes it there.
            if (callback != null) {
                callback.onResult(false);
            }
            if (startWeb) {
                SpRouter.getService(H5RouterApi.class).startWeb(pddAuthResult.getShortUrl());
            }
        }
    }
}
