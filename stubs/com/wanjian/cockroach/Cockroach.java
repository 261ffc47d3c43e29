// Stand-in for Cockroach (com.wanjian.cockroach; not served by any registry here). Cockroach keeps the app
// alive after a crash; its main-looper safe mode is not rebuilt. install sets a default uncaught-exception
// handler: an exception on a background thread goes to the app's onUncaughtExceptionHappened and that thread
// ends; one on the main thread goes on to the handler that was there before.
package com.wanjian.cockroach;

import android.content.Context;
import android.os.Looper;

public final class Cockroach {

    private static volatile ExceptionHandler exceptionHandler;
    private static Thread.UncaughtExceptionHandler previousHandler;
    private static boolean installed;

    private Cockroach() {
    }

    public static synchronized void install(Context context, ExceptionHandler handler) {
        exceptionHandler = handler;
        if (installed) {
            return;
        }
        installed = true;
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            ExceptionHandler current = exceptionHandler;
            if (current != null && thread != Looper.getMainLooper().getThread()) {
                current.onUncaughtExceptionHappened(thread, throwable);
            } else if (previousHandler != null) {
                previousHandler.uncaughtException(thread, throwable);
            }
        });
    }
}
