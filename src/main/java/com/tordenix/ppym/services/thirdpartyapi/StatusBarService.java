/*
 * Contract for styling an Activity's status bar by colour, translucency, or dark and light mode,
 * and for reporting its height.
 */
package com.tordenix.ppym.services.thirdpartyapi;

import android.app.Activity;

import chao.java.tools.servicepool.IService;

/**
 * 状态栏接口
 */
public interface StatusBarService extends IService {


    void setColor(Activity act, int color);

    void setTranslucent(Activity act);

    void setDarkMode(Activity act);

    void setLightMode(Activity act);

    int statusBarHeight();

}
