/*
 * Service contract for binding an Activity, View or Dialog source, either on its own or onto a
 * separate target object; every bind call returns an UnBinder handle with one no-argument method,
 * unBindButterKnife.
 */
package com.tordenix.ppym.services.delegateapi;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import chao.java.tools.servicepool.IService;

public interface ButterKnifeDelegateService extends IService {

    UnBinder bindButterKnife(Activity source);

    UnBinder bindButterKnife(View source);

    UnBinder bindButterKnife(Dialog source);

    UnBinder bindButterKnife(Object target, Activity source);

    UnBinder bindButterKnife(Object target, View source);

    UnBinder bindButterKnife(Object target, Dialog source);

    interface UnBinder {

        void unBindButterKnife();

    }
}
