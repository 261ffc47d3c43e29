/*
 * Declares saving a throwable as a crash log and reading saved logs back as an untyped Object
 * array.
 */
package com.tordenix.ppym.services.serviceapi;

import android.content.Context;

import chao.java.tools.servicepool.IService;

public interface CrashLogService extends IService {
    
    void saveCrashLog(Context context, Throwable e);
    
    Object[] getCrashLogList(Context context);
}
