/*
 * Exposes the running application and its application context through ContextService as a globally
 * scoped service. Both methods read PpylApp.getApplication(), so both answers come from the one
 * Application instance that PpylApp holds.
 */
package com.tordenix.ppyl.main;

import android.app.Application;
import android.content.Context;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.ServiceProxy;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.ContextService;

@Service(scope = ServiceProxy.SCOPE_GLOBAL, disableIntercept = true)
public class ContextServiceImpl implements ContextService, IService {


    @Override
    public Context getApplicationContext() {
        return PpylApp.getApplication().getApplicationContext();
    }

    @Override
    public Application getApplication() {
        return PpylApp.getApplication();
    }
}
