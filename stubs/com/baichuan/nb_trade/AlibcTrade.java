// Stand-in for Alibaba Baichuan / AlibcTrade (not served by any registry here; trade and sign-in are not rebuilt):
// opening trade pages. The trade service is not available here: every page answers through onFailure.
package com.baichuan.nb_trade;

import android.content.Context;

import com.alibaba.alibcprotocol.param.AlibcBizParams;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.baichuan.nb_trade.callback.AlibcTradeCallback;

import java.util.Map;

public class AlibcTrade {

    private static final int NOT_AVAILABLE = -1;

    /**
     * Every argument but url and callback is ignored, and the callback runs before this method
     * returns.
     */
    public static void openByUrl(Context context, String url, AlibcShowParams showParams,
                                 AlibcTaokeParams taokeParams, Map<String, String> trackParams,
                                 AlibcTradeCallback callback) {
        callback.onFailure(NOT_AVAILABLE, "the Alibc trade service is not available: " + url);
    }

    public static void openByCode(Context context, String code, AlibcBizParams bizParams, AlibcShowParams showParams,
                                  AlibcTaokeParams taokeParams, Map<String, String> trackParams,
                                  AlibcTradeCallback callback) {
        callback.onFailure(NOT_AVAILABLE, "the Alibc trade service is not available: " + code);
    }
}
