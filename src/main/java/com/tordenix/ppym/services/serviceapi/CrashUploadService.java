/*
 * Declares crash reporting, with overloads adding the failing thread or an int strategy, plus a
 * tag-and-message log call.
 */
package com.tordenix.ppym.services.serviceapi;

import chao.java.tools.servicepool.IService;

public interface CrashUploadService extends IService {
    void uploadCrash(Throwable e);
    
    void uploadCrash(Throwable e, Thread thread);
    
    void uploadCrash(Throwable e, int strategy);
    
    void log(String tag, String message);
}
