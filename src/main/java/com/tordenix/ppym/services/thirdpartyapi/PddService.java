/*
 * Contract for starting authorisation from a Context or a URL, asking through AuthQueryCallback
 * whether authorisation is held, and deciding whether to intercept a URL.
 */
package com.tordenix.ppym.services.thirdpartyapi;

import android.content.Context;

import chao.java.tools.servicepool.IService;

public interface PddService extends IService {

    void doAuth(Context context);

    void doAuth(Context context, AuthQueryCallback authQueryCallback);

    void doAuth(String url);

    void queryAuth(AuthQueryCallback authQueryCallback);

    //是否拦截链接
    boolean shouldIntercept(Context context, String url);

    interface AuthQueryCallback {

        void onResult(boolean isAuth);

    }

}
