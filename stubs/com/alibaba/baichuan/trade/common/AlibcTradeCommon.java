// Stand-in for Alibaba Baichuan / AlibcTrade (not served by any registry here; trade and sign-in are not rebuilt):
// the trade SDK's common debug, error-log and ISV-version settings, kept but not used (no trade service).
package com.alibaba.baichuan.trade.common;

public class AlibcTradeCommon {

    private static boolean debug;
    private static boolean errorLog;
    private static String isvVersion;

    public static void turnOnDebug() {
        debug = true;
    }

    public static void openErrorLog() {
        errorLog = true;
    }

    public static void setIsvVersion(String version) {
        isvVersion = version;
    }
}
