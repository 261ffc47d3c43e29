/*
 * Static shortcuts that look up the RequestServerService in the service pool on each call and
 * return request interfaces built by one of its servers. The common and H5 variants differ only in
 * which server they ask, and the exception handler setter forwards to RequestServer's static hook.
 */
package com.tordenix.ppym.btl.base.network;

import chao.java.tools.servicepool.Sp;

import com.tordenix.ppym.network.RequestExceptionHandler;
import com.tordenix.ppym.network.RequestServer;
import com.tordenix.ppym.network.RequestServerService;

public class RequestHelper {

    public static <RequestClass> RequestClass obtain(Class<RequestClass> requestClazz) {
        RequestServerService requestServerService = Sp.getService(RequestServerService.class);
        // The server returns an object implementing requestClazz; the service itself is looked up
        // again on every call rather than kept.
        return requestServerService.commonRequestServer().get(requestClazz);
    }

    public static <RequestClass> RequestClass obtainH5(Class<RequestClass> requestClazz) {
        RequestServerService requestServerService = Sp.getService(RequestServerService.class);
        return requestServerService.h5RequestServer().get(requestClazz);
    }

    public static void setGlobalRequestExceptionHandler(RequestExceptionHandler exceptionHandler) {
        RequestServer.setGlobalRequestExceptionHandler(exceptionHandler);
    }

}
