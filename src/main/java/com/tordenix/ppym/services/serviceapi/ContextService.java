/*
 * Hands out the Application object and an application Context through two getters on one pool
 * service.
 */
package com.tordenix.ppym.services.serviceapi;

import android.app.Application;
import android.content.Context;

import chao.java.tools.servicepool.IService;

/**
 * App全局上下文，以解决组件化后，不同模块共同操作某些资源需要ApplicationContext的操作
 */
public interface ContextService extends IService {
    Application getApplication();
    
    Context getApplicationContext();
}
