/*
 * Keeps RouteBuilder objects under string keys: put stores one, get reads it back, destroy removes
 * that key.
 */
package com.tordenix.ppym.services.serviceapi;

import chao.android.tools.router.RouteBuilder;
import chao.java.tools.servicepool.IService;

/**
 * 路由建造者的缓存服务
 */
public interface RouteBuilderTempStorageService extends IService {
    
    void put(String key, RouteBuilder routeBuilder);
    
    RouteBuilder get(String key);
    
    void destroy(String key);
}
