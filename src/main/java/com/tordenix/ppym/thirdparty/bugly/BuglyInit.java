/*
 * init is synchronized and sets sInit only after Bugly.init returns, so repeated or concurrent
 * calls start Bugly at most once. A null context or BuildService returns without setting sInit, so
 * a later call can still start it. The strategy is filled from BuildService, and its upload flag
 * depends on whether the calling process is the app's main one.
 */
package com.tordenix.ppym.thirdparty.bugly;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.BuglyStrategy;
import com.tordenix.ppym.services.serviceapi.BuildService;

import java.util.List;

/**
 * Starts Bugly (crash reporting and upgrade) once, with the app id, version, channel and package
 * from BuildService. Debuggable builds report as a development device. Only the main process
 * uploads. sInit tells CrashUploadServiceImpl whether it still has to start it.
 */
public class BuglyInit {

    /**
     * volatile, so a thread that reads it without holding the lock sees the value written inside
     * init.
     */
    public static volatile boolean sInit = false;

    public static synchronized void init(Context context, BuildService buildService) {
        if (sInit || context == null || buildService == null) {
            return;
        }
        // Prefers the application context, so Bugly holds no activity; the given context is used
        // when it has none.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        BuglyStrategy strategy = new BuglyStrategy();
        strategy.setAppVersion(buildService.versionName());
        strategy.setAppChannel(buildService.flavor());
        strategy.setAppPackageName(buildService.applicationId());
        // Only the process whose name equals the package name uploads; other processes still
        // initialize Bugly but do not upload.
        strategy.setUploadProcess(isMainProcess(appContext));
        Bugly.setIsDevelopmentDevice(appContext, buildService.debuggable());
        // The debuggable flag also serves as Bugly's debug mode here.
        Bugly.init(appContext, buildService.buglyAppId(), buildService.debuggable(), strategy);
        sInit = true;
    }

    /**
     * Finds this pid among the running processes and compares that process's name with the package
     * name. When the service or the list is unavailable, or the pid is not found, it treats the
     * process as the main one, so uploads still happen.
     */
    private static boolean isMainProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return true;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                return TextUtils.equals(info.processName, context.getPackageName());
            }
        }
        return true;
    }
}
