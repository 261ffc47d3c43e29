// Stand-in for Tencent's TUIKit UI kit (not served by any registry here): the kit's entry point: keeps the application
// context and the IM event listeners.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

import java.util.ArrayList;
import java.util.List;

public class TUIKit {
    private static Context sAppContext;
    private static TUIKitConfigs sConfigs;
    private static final List<IMEventListener> sIMEventListeners = new ArrayList<>();

    public static void init(Context context, int sdkAppID, TUIKitConfigs configs) {
        sAppContext = context.getApplicationContext();
        sConfigs = configs == null ? TUIKitConfigs.getConfigs() : configs;
        sConfigs.setSdkAppId(sdkAppID);
    }

    /**
     * The application context given to init; before init, the running application's.
     */
    public static Context getAppContext() {
        if (sAppContext == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Context) {
                    sAppContext = (Context) app;
                }
            } catch (ReflectiveOperationException ignored) {
                // no application yet
            }
        }
        return sAppContext;
    }

    public static void addIMEventListener(IMEventListener listener) {
        synchronized (sIMEventListeners) {
            if (listener != null && !sIMEventListeners.contains(listener)) {
                sIMEventListeners.add(listener);
            }
        }
    }

    public static void removeIMEventListener(IMEventListener listener) {
        synchronized (sIMEventListeners) {
            if (listener == null) {
                sIMEventListeners.clear();
            } else {
                sIMEventListeners.remove(listener);
            }
        }
    }
}
