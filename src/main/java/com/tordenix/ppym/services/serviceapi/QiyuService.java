/*
 * Declares customer-service calls: opening the chat by default, by service id or by int type, plus
 * login with a user id and logout.
 */
package com.tordenix.ppym.services.serviceapi;

import android.content.Context;

import chao.java.tools.servicepool.IService;

/**
 * 七鱼服务接口类
 */
public interface QiyuService extends IService {
    
    /**
     * 打开客服
     */
    void openService(Context context);
    
    /**
     * 按客服id打开客服
     */
    void openService(Context context, String serviceId);
    
    /**
     * 按类型打开客服
     */
    void openService(Context context, int type);
    
    void login(String userId);
    
    void logout();
}
