/*
 * Starts Xiaomi push for the app by registering with the app id and key supplied by BuildService,
 * then sends the SDK's log output to Logcat. Both steps are skipped unless the calling process is
 * the application's main process, as decided by shouldInit.
 */
package com.tordenix.ppym.thirdparty.push;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.services.serviceapi.BuildService;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

public class PushInit {
    private static final String TAG = "[PPYM_PUSH]";

    public static void init(Context context) {
        BuildService serverConfigService = Spa.getService(BuildService.class);

        // 只在主进程中初始化
        if (shouldInit(context)) {
            MiPushClient.registerPush(context,
                serverConfigService.xiaomiAppId(), serverConfigService.xiaomiAppKey());

            // The SDK's log lines go to Log.d under the shared push tag, and any tag the SDK asks
            // to set is ignored.
            Logger.setLogger(context, new LoggerInterface() {
                @Override
                public void setTag(String tag) {
                    // ignore
                }

                @Override
                public void log(String content, Throwable t) {
                    Log.d(TAG, content, t);
                }

                @Override
                public void log(String content) {
                    Log.d(TAG, content);
                }
            });
        }
    }

    private static boolean shouldInit(Context context) {
        // Finds the running-process entry whose pid matches this process and compares its name
        // with the application's declared process name. A process running under another name, or
        // one missing from the list, gives false.
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = context.getApplicationInfo().processName;
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }
}
