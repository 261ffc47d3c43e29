/*
 * Answers the bridge path /user/refreshToken with the refresh token from the logged-in user's
 * LoginVO, as returned by LoginHelper. The args are ignored, and the result is always reported as
 * a success with code 0.
 */
package com.tordenix.ppym.user.executions;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.BridgeResult;
import chao.android.tools.bybirdbridge.MapStringSyncExecution;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.user.login.LoginHelper;
import com.tordenix.ppym.user.login.model.response.User;

@Service(path = "/user/refreshToken")
public class GetRefreshTokenExecution extends MapStringSyncExecution implements IService {
    @Override
    protected void onExecution(String args, BridgeCallback callback) {
        User user = LoginHelper.getUser();
        // A missing user or a missing LoginVO yields an empty string. The call still reports
        // success, so callers see an empty value rather than a failure when there is no login.
        String refreshToken = user != null && user.getLoginVO() != null ? user.getLoginVO().getRefreshToken() : "";
        BridgeResult result = new BridgeResult<String>();
        result.setArgs(refreshToken);
        result.setMessage("success");
        result.setCode(0);
        callback.success(result);
    }
}
