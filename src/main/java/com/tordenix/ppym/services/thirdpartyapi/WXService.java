/*
 * Contract to check installation, initialise, request auth with a state string, and open the app
 * or a mini program.
 */
package com.tordenix.ppym.services.thirdpartyapi;

import android.content.Context;

import chao.java.tools.servicepool.IService;

/**
 * 微信接口
 */
public interface WXService extends IService {

    boolean isInstalledWX();

    void init(Context con);

    void auth(String state);

    void openWXApp();

    void openMiniProgram(String sessionUrl, String subUrl);

}
