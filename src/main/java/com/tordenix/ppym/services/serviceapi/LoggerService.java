/*
 * Declares logging with a no-argument call, an object call, and one tag-and-text method per level
 * from verbose to error.
 */
package com.tordenix.ppym.services.serviceapi;

import chao.java.tools.servicepool.IService;

public interface LoggerService extends IService {
    void log();
    
    void log(Object object);
    
    void v(String tag, String text);
    
    void d(String tag, String text);
    
    void i(String tag, String text);
    
    void w(String tag, String text);
    
    void e(String tag, String text);
}
