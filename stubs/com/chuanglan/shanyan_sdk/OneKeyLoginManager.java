// Stand-in for the ShanYan one-click login SDK (com.chuanglan.shanyan_sdk; not served by any registry here; sign-in is not rebuilt):
// one-click login is never available here. Every request answers through the listener it was given with
// NOT_AVAILABLE (1003, which the app reads as "one-click login needs mobile data"), so the app's fallback
// (phone login) runs. The auth page never opens, so the OneKeyLoginListener is never called.
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {

    private static final int NOT_AVAILABLE = 1003;
    private static final String NOT_AVAILABLE_MESSAGE = "one-click login is not available (no carrier network)";

    private static final OneKeyLoginManager instance = new OneKeyLoginManager();

    private ShanYanUIConfig authThemeConfig;
    private ShanYanUIConfig landscapeAuthThemeConfig;

    public static OneKeyLoginManager getInstance() {
        return instance;
    }

    /**
     * The listener is called before init returns, while the SDK answers later, once its carrier
     * request ends; getPhoneInfo below does the same.
     */
    public void init(Context context, String appId, InitListener listener) {
        listener.getInitStatus(NOT_AVAILABLE, NOT_AVAILABLE_MESSAGE);
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        listener.getPhoneInfoStatus(NOT_AVAILABLE, NOT_AVAILABLE_MESSAGE);
    }

    public void setAuthThemeConfig(ShanYanUIConfig portraitConfig, ShanYanUIConfig landscapeConfig) {
        this.authThemeConfig = portraitConfig;
        this.landscapeAuthThemeConfig = landscapeConfig;
    }

    public void openLoginAuth(boolean finishAuthActivity, OpenLoginAuthListener openLoginAuthListener,
                              OneKeyLoginListener oneKeyLoginListener) {
        openLoginAuthListener.getOpenLoginAuthStatus(NOT_AVAILABLE, NOT_AVAILABLE_MESSAGE);
    }

    // no listener is kept past its one answer, so there is none to remove
    public void removeAllListener() {
    }
}
