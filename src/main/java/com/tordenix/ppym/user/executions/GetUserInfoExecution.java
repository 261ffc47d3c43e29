/*
 * Answers the bridge path /appTools/info with a map of the logged-in user's profile, token,
 * membership and platform-auth fields. It extends SyncExecution typed on Map<String, String> but
 * never reads the args. With no user from LoginHelper, it calls failed with an empty BridgeResult
 * instead of success.
 */
package com.tordenix.ppym.user.executions;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.BridgeResult;
import chao.android.tools.bybirdbridge.SyncExecution;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.user.login.LoginHelper;
import com.tordenix.ppym.user.login.model.response.User;

import java.util.HashMap;
import java.util.Map;

@Service(path = "/appTools/info")
public class GetUserInfoExecution extends SyncExecution<Map<String, String>> implements IService {
    @Override
    protected void onExecution(Map<String, String> args, BridgeCallback callback) {
        User user = LoginHelper.getUser();
        if (user != null) {
            // Values are Objects so that each key can hold whatever type its User getter returns.
            Map<String, Object> appInfo = new HashMap<>();
            appInfo.put("nickName", user.getNickName());
            // When LoginVO is null, the token key holds a fixed explanatory text instead of an
            // access token. The key is therefore always present, but its value is not always a
            // token.
            appInfo.put("token", user.getLoginVO() == null ? "LoginVO返回为空无法获取token" : user.getLoginVO().getAccessToken());
            appInfo.put("userId", user.getUserId());
            appInfo.put("avatar", user.getHeadImg());
            appInfo.put("phone", user.getMobile());
            appInfo.put("inviteCode", user.getInviteCode());
            appInfo.put("countryCode", user.getCountryCode());
            appInfo.put("memberLevel", user.getMemberLevel());
            User.PlatformAuthVOBean platformAuthVO = user.getPlatformAuthVO();
            // authTb and authPdd fall back to a fixed text when there is no PlatformAuthVO, so
            // these keys may hold a String instead of the auth flag.
            appInfo.put("authTb", platformAuthVO == null ? "PlatformAuthVOBean为null" : platformAuthVO.isAuthTb());
            appInfo.put("authPdd", platformAuthVO == null ? "PlatformAuthVOBean为null" : platformAuthVO.isAuthPdd());
            BridgeResult result = new BridgeResult<Map<String, Object>>();
            result.setMessage("success");
            result.setCode(0);
            result.setArgs(appInfo);
            callback.success(result);
        } else {
            // With no logged-in user, failed receives a BridgeResult on which no message, code or
            // args have been set.
            callback.failed(new BridgeResult<Map<String, Object>>());
        }
    }
}
