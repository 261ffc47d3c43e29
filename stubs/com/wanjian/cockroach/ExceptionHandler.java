// Stand-in for Cockroach (com.wanjian.cockroach; not served by any registry here): the crash callbacks the app
// implements. onMayBeBlackScreen is a hook the app extends (it calls super first).
package com.wanjian.cockroach;

public abstract class ExceptionHandler {

    protected abstract void onUncaughtExceptionHappened(Thread thread, Throwable throwable);

    protected abstract void onBandageExceptionHappened(Throwable throwable);

    protected abstract void onEnterSafeMode();

    protected void onMayBeBlackScreen(Throwable e) {
    }
}
