// Stand-in for Alibaba Baichuan / AlibcTrade (not served by any registry here; trade and sign-in are not rebuilt):
// the trade module's debug switch.
package com.baichuan.nb_trade.core;

public class AlibcTradeBiz {

    private static boolean debug;

    public static void turnOnDebug() {
        debug = true;
    }
}
