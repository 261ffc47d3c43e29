/*
 * Answers the bridge path /user/token with UserService.getToken(), fetched through Spa on each
 * call. The result is always wrapped as a success with code 0, and the args are ignored.
 */
package com.tordenix.ppym.user.executions;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.BridgeResult;
import chao.android.tools.bybirdbridge.MapStringSyncExecution;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.UserService;

@Service(path = "/user/token")
public class GetTokenExecution extends MapStringSyncExecution implements IService {

    @Override
    protected void onExecution(String args, BridgeCallback callback) {
        UserService userService = Spa.getService(UserService.class);
        BridgeResult result = new BridgeResult();
        result.setMessage("success");
        result.setCode(0);
        // The token is passed on as returned. Unlike the refresh-token execution, no empty-string
        // fallback is applied here.
        result.setArgs(userService.getToken());
        callback.success(result);
    }
}
