/*
 * Wraps one process-wide IM session whose state lives in three fields: init stores the application
 * context and starts TUIKit once, login starts it lazily if needed and then pushes any remembered
 * push token after the SDK reports success, and logout always ends by clearing that token. Login
 * status, login user and unread count fall back to logged out, null and 0 while uninitialised, so
 * callers may ask before init without touching the SDK.
 */
package com.tordenix.ppyl.chat;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.ServiceProxy;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.network.RequestView;
import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.services.thirdpartyapi.im.TencentIMService;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

/**
 * The app's Tencent IM session on top of the IM SDK and TUIKit: start-up, login under the app's IM
 * account id, logout, and the total unread count for the community tab badge.
 * <p>
 * The IM app id and the offline-push business id come from the application's meta-data
 * (TIM_SDK_APP_ID, TIM_PUSH_BUSINESS_ID). The app holds no separate IM signature, so the user's
 * session token is presented as the login credential.
 */
@Service(scope = ServiceProxy.SCOPE_GLOBAL, disableIntercept = true)
public class TencentIMServiceImpl implements TencentIMService, IService {

    /**
     * The SDK's login states, as the callers compare them.
     */
    private static final int STATUS_LOGINED = 1;
    /**
     * Also returned before init, so getLoginStatus only reaches the SDK manager once TUIKit has
     * been set up.
     */
    private static final int STATUS_LOGOUT = 3;

    private static final String MODULE = "TencentIM";

    /**
     * The application context rather than the caller's, so this global service holds no activity;
     * it is read again later for the push business id.
     */
    private Context appContext;
    private boolean initialized;
    /**
     * Last push token handed in; kept while not logged in and sent after each successful login,
     * until logout clears it.
     */
    private String pushToken;

    @Override
    public synchronized void init(Context context) {
        // Repeated calls are ignored, and synchronized keeps two threads from starting TUIKit
        // twice; a null context leaves the service uninitialised.
        if (initialized || context == null) {
            return;
        }
        appContext = context.getApplicationContext();
        // An absent or unparseable app id reaches TUIKit as 0.
        TUIKit.init(appContext, metaDataInt(appContext, "TIM_SDK_APP_ID"), TUIKitConfigs.getConfigs());
        initialized = true;
    }

    @Override
    public int getLoginStatus() {
        if (!initialized) {
            return STATUS_LOGOUT;
        }
        return V2TIMManager.getInstance().getLoginStatus();
    }

    @Override
    public void login(String login, RequestView requestView, IMLoginCallback callback) {
        // Lazy start for callers that log in before ChatInit ran; falls back to TUIKit's own app
        // context when the view gives none.
        if (!initialized) {
            init(requestView != null && requestView.getContext() != null
                    ? requestView.getContext() : TUIKit.getAppContext());
        }
        // A null or empty id fails through the callback with code -1 before any SDK call, and
        // onLogging is not sent.
        if (TextUtils.isEmpty(login)) {
            if (callback != null) {
                callback.onError(MODULE, -1, "用户id为空");
            }
            return;
        }
        String imUserId = concatUserId(login);
        String userSig = Spa.getService(UserService.class).getToken();
        if (callback != null) {
            // onLogging fires before the SDK call so a view can show progress; success then
            // reports the prefixed id, e.g. "123" comes back as "abc_123" when the app type is
            // "ABC".
            callback.onLogging();
        }
        V2TIMManager.getInstance().login(imUserId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // Sends a token that arrived before login; setPushTokenToTIM now sees the
                // logged-in status and passes it on.
                if (!TextUtils.isEmpty(pushToken)) {
                    setPushTokenToTIM(pushToken);
                }
                if (callback != null) {
                    callback.onSuccess(imUserId);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(MODULE, code, desc);
                }
            }
        });
    }

    @Override
    public void logout() {
        // Not started or already logged out: there is nothing to tell the SDK, but local state is
        // still cleared.
        if (!initialized || getLoginStatus() == STATUS_LOGOUT) {
            cleanAfterLogout();
            return;
        }
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // Cleared on both outcomes, so a failed SDK logout still drops the token.
                cleanAfterLogout();
            }

            @Override
            public void onError(int code, String desc) {
                cleanAfterLogout();
            }
        });
    }

    /**
     * Forgets what this session bound to the signed-in user: the push token given to IM.
     */
    @Override
    public void cleanAfterLogout() {
        pushToken = null;
    }

    @Override
    public String getLoginUser() {
        if (!initialized) {
            return null;
        }
        return V2TIMManager.getInstance().getLoginUser();
    }

    /**
     * The token is kept and handed to IM once logged in, so offline messages reach this device.
     */
    @Override
    public void setPushTokenToTIM(String pushToken) {
        this.pushToken = pushToken;
        // The token is stored first even when it cannot be sent yet; the login success path sends
        // it later.
        if (TextUtils.isEmpty(pushToken) || getLoginStatus() != STATUS_LOGINED) {
            return;
        }
        // The int meta-data value widens to long; it is 0 when absent.
        long businessId = metaDataInt(appContext, "TIM_PUSH_BUSINESS_ID");
        // Both results are ignored; the token stays stored either way.
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(
                new V2TIMOfflinePushConfig(businessId, pushToken), new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
    }

    /**
     * The IM account of an app user is the user id behind the app type, so the apps sharing one IM
     * app keep their users apart; an id that already carries the prefix is kept as it is.
     */
    @Override
    public String concatUserId(String uid) {
        if (uid == null) {
            return null;
        }
        // Example: app type "ABC" gives prefix "abc_", so "42" becomes "abc_42" and "abc_42" stays
        // as it is; calling it twice gives the same id.
        String prefix = Spa.getService(BuildService.class).appType().toLowerCase() + "_";
        return uid.startsWith(prefix) ? uid : prefix + uid;
    }

    /**
     * Without an IM session the count is 0, which hides the badge.
     */
    @Override
    public void getTotalUnreadMessageCount(IMTotalUnreadCallback imTotalUnreadCallback) {
        if (imTotalUnreadCallback == null) {
            return;
        }
        if (getLoginStatus() != STATUS_LOGINED) {
            imTotalUnreadCallback.callback(0);
            return;
        }
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long count) {
                // A null count and an error both report 0, so the callback runs exactly once per
                // call.
                imTotalUnreadCallback.callback(count == null ? 0 : count);
            }

            @Override
            public void onError(int code, String desc) {
                imTotalUnreadCallback.callback(0);
            }
        });
    }

    private static int metaDataInt(Context context, String key) {
        // Meta-data may hold an int or a string; String.valueOf plus trim accepts both, so " 42 "
        // reads as 42, while an absent key, a non-number or a failed package lookup gives 0.
        if (context == null) {
            return 0;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            if (bundle == null || bundle.get(key) == null) {
                return 0;
            }
            return Integer.parseInt(String.valueOf(bundle.get(key)).trim());
        } catch (PackageManager.NameNotFoundException | NumberFormatException e) {
            return 0;
        }
    }
}
