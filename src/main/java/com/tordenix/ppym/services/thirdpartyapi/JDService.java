/*
 * Contract to open an app with a coupon URL, reporting through JDActionCallback when the app is
 * absent.
 */
package com.tordenix.ppym.services.thirdpartyapi;

import android.content.Context;

import chao.java.tools.servicepool.IService;

/**
 * 京东接口
 */
public interface JDService extends IService {

    void openJDApp(Context act, String couponUrl, JDActionCallback jdActionCallback);

    public interface JDActionCallback {
        void onAppNotFound();
    }


}
