/*
 * Declares debug controls: reading and switching an environment name, toggling a proxy and storing
 * its address, each setter paired with a getter.
 */
package com.tordenix.ppym.services.serviceapi;

import chao.java.tools.servicepool.IService;

/**
 * flutter调试用，切换环境等等
 */
public interface FlutterToolsService extends IService {
    /**
     * Route path of the tools entry page.
     */
    String ENTRANCE = "/flutter_tools/main";
    
    String getEnv();
    
    void switchEnv(String env);
    
    /**
     * 设置代理
     */
    void setProxyEnable(boolean enable);
    
    /**
     * @return 是否启动代理
     */
    boolean proxyEnable();
    
    /**
     * 设置代理ip端口
     */
    void setProxyAddress(String proxyAddress);
    
    /**
     * @return 获取设置的代理ip端口
     */
    String proxyAddress();
    
}
