// Stand-in for Tencent's IM SDK (not served by any registry here): offline push. Push is not rebuilt: the token is kept for the signed-in user and nothing is delivered.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    private V2TIMOfflinePushConfig config;

    V2TIMOfflinePushManager() {
    }

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        if (V2TIMStore.loginUser() == null) {
            V2TIMStore.fail(callback, V2TIMStore.ERR_NOT_LOGIN, "not logged in");
            return;
        }
        this.config = config;
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
