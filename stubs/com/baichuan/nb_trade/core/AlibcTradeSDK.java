// Stand-in for Alibaba Baichuan / AlibcTrade (not served by any registry here; trade and sign-in are not rebuilt):
// trade SDK init. The trade service is not available here: asyncInit answers through onFailure.
package com.baichuan.nb_trade.core;

import android.app.Application;

import com.baichuan.nb_trade.callback.AlibcTradeInitCallback;

import java.util.Map;

public class AlibcTradeSDK {

    private static final int NOT_AVAILABLE = -1;

    /**
     * Calls onFailure before returning, unlike the SDK, whose init answers later; params are
     * ignored.
     */
    public static void asyncInit(Application application, Map<String, Object> params,
                                 AlibcTradeInitCallback callback) {
        callback.onFailure(NOT_AVAILABLE, "the Alibc trade service is not available");
    }
}
