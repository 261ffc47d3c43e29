// Stand-in for Huawei AGConnect (not served by any registry here; no Huawei service is reached):
// AGConnect initialisation. There is no AGConnect service to connect to, so it only keeps the context.
package com.huawei.agconnect;

import android.content.Context;

public class AGConnectInstance {

    private static Context context;

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }
}
