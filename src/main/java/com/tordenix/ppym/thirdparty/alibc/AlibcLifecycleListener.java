/*
 * Watches every activity in the app through the application lifecycle callbacks, but acts only on
 * those whose class name starts with one of the listed prefixes. For those it logs created,
 * resumed and destroyed at debug level through LoggerService. The other callbacks are empty, so
 * start, pause, stop and state saving are never logged.
 */
package com.tordenix.ppym.thirdparty.alibc;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.services.serviceapi.LoggerService;

/**
 * Registered by AlibcServiceImpl.init: follows the trade SDK's own screens (the Taobao login,
 * authorization and trade pages, whose classes live in the SDK's packages) and logs when each one
 * opens and closes. The app's own screens are left alone.
 */
public class AlibcLifecycleListener implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "AlibcLifecycle";
    /**
     * These are matched as prefixes of the fully qualified class name; the trailing dot stops a
     * package such as com.alibabafoo from matching.
     */
    private static final String[] SDK_PACKAGES = {"com.alibaba.", "com.ali.", "com.baichuan.", "com.taobao."};

    /**
     * Looked up once, when the listener is constructed, so LoggerService must already be in the
     * service pool at that point.
     */
    private final LoggerService logger = Spa.getService(LoggerService.class);

    private static boolean isSdkActivity(Activity activity) {
        // getName gives the runtime class, so an app subclass of an SDK activity, living in the
        // app's own package, is not matched.
        String name = activity.getClass().getName();
        for (String prefix : SDK_PACKAGES) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    private void log(Activity activity, String event) {
        if (isSdkActivity(activity)) {
            logger.d(TAG, activity.getClass().getName() + " " + event);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        log(activity, "created");
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        log(activity, "resumed");
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        log(activity, "destroyed");
    }
}
