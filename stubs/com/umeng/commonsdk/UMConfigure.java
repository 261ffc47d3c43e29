// Stand-in for umeng common (com.umeng.umsdk:common). The served 9.3.8 jar cannot load on the JVM under
// Robolectric: its classes are version 51 without StackMapTable frames, so UMConfigure fails with a VerifyError.
// This keeps the keys the app hands over; no analytics is collected or uploaded.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static String appKey;
    private static String channel;
    private static int deviceType;
    private static boolean initialized;
    private static boolean logEnabled;

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
    }

    public static void init(Context context, String key, String channelName, int type, String pushSecret) {
        appKey = key;
        channel = channelName;
        deviceType = type;
        initialized = true;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}
