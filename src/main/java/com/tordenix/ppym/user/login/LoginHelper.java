/*
 * Static helpers that persist the logged-in User and run the side effects of login and logout.
 * loginIn and loginOut bracket a session: the push alias, the stored user, the LOGIN_STATE_CHANGED
 * bus event and the IM session are set up in one and torn down in the other, each keyed by the
 * user id.
 */
package com.tordenix.ppym.user.login;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.services.serviceapi.PushManagerService;
import com.tordenix.ppym.services.serviceapi.storage.StorageKeys;
import com.tordenix.ppym.services.thirdpartyapi.im.TencentIMService;
import com.tordenix.ppym.user.login.model.response.User;
import com.tordenix.ppym.utils.LiveBus;

public class LoginHelper {
    public static void saveUser(User user) {
        // A user without loginVO is not stored; only a log line is written.
        if (user != null && user.getLoginVO() != null) {
            StorageHelper.getUserStorage().putObject(StorageKeys.User.class.getName(), user);
        } else {
            Log.d("saveUser", "信息为空");
        }
    }

    public static User getUser() {
        // Reads the same key saveUser writes and returns null when nothing is stored.
        return StorageHelper.getUserStorage().getObject(StorageKeys.User.class.getName(), null, User.class);
    }

    /**
     * Steps run in order: push alias binding, storage, the login-state event, then IM login. A
     * null user does nothing.
     */
    public static void loginIn(Context context, User user) {
        if (user == null) {
            Log.d("loginIn", "信息为空");
            return;
        }
        // 绑定别名
        Spa.getService(PushManagerService.class).bindAccount(context.getApplicationContext(), String.valueOf(user.getUserId()));
        //把用户信息存到本地
        saveUser(user);
        // 通知登录状态变化
        LiveBus.publish(BusConstant.LOGIN_STATE_CHANGED, true);
        // 登录腾讯云im
        Spa.getService(TencentIMService.class).login(String.valueOf(user.getUserId()), null, null);
    }

    public static boolean loginOut(Context context) {
        User user = getUser();
        if (user == null) {
            Log.d("loginOut", "user信息为空");
            // false means no user was stored and nothing was torn down.
            return false;
        }
        Spa.getService(PushManagerService.class).unbindAccount(context.getApplicationContext(), String.valueOf(getUser().getUserId()));
        // Clears the whole user storage, not only the user key; the id used for unbinding was read
        // just before this.
        StorageHelper.getUserStorage().clear();
        LiveBus.publish(BusConstant.LOGIN_STATE_CHANGED, false);
        // 退出腾讯云im
        Spa.getService(TencentIMService.class).logout();
        return true;
    }

    public static String getFormattedCountryCode(TextView textView) {
        // Removes every "+", so "+86" becomes "86".
        return String.valueOf(textView.getText()).replace("+", "");
    }
}
