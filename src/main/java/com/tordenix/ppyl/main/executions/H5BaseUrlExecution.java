/*
 * Answers a bridge call with the app's H5 base URL from UrlService, registered at
 * "/appTools/h5BaseUrl".
 */
package com.tordenix.ppyl.main.executions;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.BridgeResult;
import chao.android.tools.bybirdbridge.MapStringSyncExecution;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.UrlService;

@Service(path = "/appTools/h5BaseUrl")
public class H5BaseUrlExecution extends MapStringSyncExecution implements IService {


    @Override
    protected void onExecution(String args, BridgeCallback callback) {
        // The incoming args are ignored, so every call gives the same answer until UrlService's
        // value changes.
        String baseUrl = Spa.getService(UrlService.class).h5BaseUrl();
        // Code 0 with message "success" is reported on every call. The base URL travels in the
        // result's args.
        BridgeResult result = new BridgeResult();
        result.setMessage("success");
        result.setCode(0);
        result.setArgs(baseUrl);
        callback.success(result);
    }
}
