// Stand-in for Alibaba Baichuan / AlibcTrade (not served by any registry here; trade and sign-in are not rebuilt):
// Taobao login. No one is ever signed in here: isLogin answers false, and showLogin and logout answer
// through the callback's onFailure, so the app's own fallbacks run.
package com.alibaba.alibclogin;

import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;

public class AlibcLogin {

    private static final int NOT_AVAILABLE = -1;

    private static final AlibcLogin instance = new AlibcLogin();

    public static AlibcLogin getInstance() {
        return instance;
    }

    public boolean isLogin() {
        return false;
    }

    public void showLogin(AlibcLoginCallback callback) {
        callback.onFailure(NOT_AVAILABLE, "Taobao login is not available");
    }

    public void logout(AlibcLoginCallback callback) {
        callback.onFailure(NOT_AVAILABLE, "not signed in");
    }
}
