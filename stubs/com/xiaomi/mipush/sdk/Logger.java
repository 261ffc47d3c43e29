// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk; not served by any registry here; push is not rebuilt):
// the push SDK's logger. It keeps the app's logger; no push SDK code runs to write to it.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

public class Logger {

    private static LoggerInterface logger;

    public static void setLogger(Context context, LoggerInterface newLogger) {
        logger = newLogger;
    }
}
