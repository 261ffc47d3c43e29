/*
 * Contract for swipe-back navigation: init takes an Activity, while backward and isSliding take
 * none.
 */
package com.tordenix.ppym.services.thirdpartyapi;

import android.app.Activity;

import chao.java.tools.servicepool.IService;

/**
 * 侧滑返回接口
 */
public interface SwipeBackService extends IService {


    void init(Activity act);

    void backward();

    boolean isSliding();

}
