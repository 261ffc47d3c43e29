/*
 * Contract for fetching the current location once or again from a Context and FragmentManager,
 * delivering results through LocationListener, plus a permission check and onDestroy.
 */
package com.tordenix.ppym.services.thirdpartyapi;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import chao.java.tools.servicepool.IService;

public interface LocationServer extends IService {
    //获取当前位置
    void getLocation(Context context, FragmentManager supportFragmentManager, LocationListener locationListener);
    //重新获取当前位置
    void getAgainLocation(Context context, FragmentManager supportFragmentManager, LocationListener locationListener);

    void onDestroy();

    /**
     * Three outcomes: a LocationBean, an error code with message, or onRefuse.
     */
    interface LocationListener {
        void onLocationChanged(LocationBean locationBean);

        void onError(int code, String msg);
        void onRefuse();
    }

    //是否开启定位权限
    boolean isLocationPermission(Context context);
}
