/*
 * Answers a hybrid-bridge call registered under the path /app/version with the app's version name.
 * onExecution fetches BuildService through Spa on every call. It reports the version with code 0
 * and message "success", and the String args are never read.
 */
package com.tordenix.ppym.user.executions;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.BridgeResult;
import chao.android.tools.bybirdbridge.MapStringSyncExecution;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.BuildService;

@Service(path = "/app/version")
public class GetAppVersionExecution extends MapStringSyncExecution implements IService {
    @Override
    protected void onExecution(String args, BridgeCallback callback) {
        BuildService buildService = Spa.getService(BuildService.class);
        String appVersion = buildService.versionName();
        BridgeResult result = new BridgeResult<String>();
        result.setMessage("success");
        result.setCode(0);
        result.setArgs(appVersion);
        // success is the only outcome this execution reports; there is no failure branch.
        callback.success(result);
    }
}
