// Stand-in for Alibaba Baichuan / AlibcTrade (not served by any registry here; trade and sign-in are not rebuilt):
// the result callback of opening a trade page.
package com.baichuan.nb_trade.callback;

public interface AlibcTradeCallback {
    void onSuccess(int code);

    void onFailure(int code, String msg);
}
