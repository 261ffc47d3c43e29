// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk; not served by any registry here; push is not rebuilt):
// the push client. There is no push service to register with here, so registration never completes:
// getRegId answers null (the app turns that into ""), and account changes are not sent anywhere.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    public static void registerPush(Context context, String appId, String appKey) {
    }

    public static String getRegId(Context context) {
        return null;
    }

    public static void setUserAccount(Context context, String userAccount, String category) {
    }

    public static void unsetUserAccount(Context context, String userAccount, String category) {
    }
}
