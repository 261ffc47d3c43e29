/*
 * Declares the API and H5 base URLs plus reading and switching the environment name.
 */
package com.tordenix.ppym.services.serviceapi;

import chao.java.tools.servicepool.IService;

public interface UrlService extends IService {
    
    String baseUrl();
    
    String h5BaseUrl();
    
    String getEnv();
    
    void switchEnv(String env);
}
