/*
 * Sets up instant messaging with a Context, then logs a user in and out, reports login state and
 * the current user, passes a push token, and delivers the total unread message count through a
 * callback. Results of login and of the unread count arrive through the nested callback interfaces
 * rather than as return values.
 */
package com.tordenix.ppym.services.thirdpartyapi.im;

import android.content.Context;

import chao.java.tools.servicepool.IService;

import com.tordenix.ppym.network.RequestView;

public interface TencentIMService extends IService {

    void init(Context context);

    int getLoginStatus();

    void login(String login, RequestView requestView, IMLoginCallback callback);

    void logout();

    void cleanAfterLogout();

    String getLoginUser();

    void setPushTokenToTIM(String pushToken);

    /**
     * 拼接用户ID给TIM
     */
    String concatUserId(String uid);

    /**
     * Only onSuccess is abstract, so a lambda can implement this interface, and onLogging and
     * onError do nothing unless overridden.
     */
    interface IMLoginCallback {
        default void onLogging() {}

        void onSuccess(Object data);

        default void onError(String module, int errorCode, String errorMsg) {}
    }

    /**
     * A single-method interface, so the unread total can be received with a lambda.
     */
    interface IMTotalUnreadCallback {
        void callback(long totalUnread);
    }

    void getTotalUnreadMessageCount(IMTotalUnreadCallback imTotalUnreadCallback);
}
