/*
 * Service-pool implementation of RequestServerService that answers environment questions by
 * delegating to BuildService and ContextService. It also exposes the shared common RequestServer
 * and the recent network logs kept by HttpLoggingInterceptor. Both delegate services are fetched
 * once, when the pool constructs the instance.
 */
package com.tordenix.ppym.btl.base.network;

import android.content.Context;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.ServiceProxy;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.network.RequestServer;
import com.tordenix.ppym.network.RequestServerService;
import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.serviceapi.ContextService;

/**
 * ServiceProxy.SCOPE_GLOBAL (0xf0000000, -268435456 as a signed int) is the same value the service
 * factory passes to its ServiceProxy.
 */
@Service(disableIntercept = true, scope = ServiceProxy.SCOPE_GLOBAL)
public class RequestServerServiceImpl implements RequestServerService, IService {

    /**
     * Resolved at construction, so BuildService and ContextService must already be registered when
     * the pool creates this instance.
     */
    private BuildService buildService = Spa.getService(BuildService.class);
    private ContextService contextService = Spa.getService(ContextService.class);

    @Override
    public Context getContext() {
        return contextService.getApplicationContext();
    }

    @Override
    public boolean isDebug() {
        return buildService.debuggable();
    }

    @Override
    public boolean isAlpha() {
        // Constant-first equals, so a null flavor yields false instead of throwing.
        return "alpha".equals(buildService.flavor());
    }

    @Override
    public RequestServer commonRequestServer() {
        // Returns the single static instance, so every caller shares one server.
        return CommonRequestServer.instance;
    }

    @Override
    public RequestServer h5RequestServer() {
        return null;
    }

    @Override
    public Object[] recentNetworkLogging() {
        return HttpLoggingInterceptor.getLogs();
    }
}
