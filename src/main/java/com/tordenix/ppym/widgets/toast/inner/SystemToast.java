/*
 * Wraps the platform Toast. Each show builds a new Toast from the shared settings and records it
 * in a bounded static list. cancelAll can then cancel the recent toasts from any thread, holding
 * that list's lock.
 */
package com.tordenix.ppym.widgets.toast.inner;

import android.content.Context;
import android.widget.Toast;

import com.tordenix.ppym.widgets.toast.DToast;

import java.util.ArrayList;
import java.util.List;

/**
 * An IToast shown by the system (android.widget.Toast) with the app's view. The system decides the
 * animation and queues toasts itself.
 */
public class SystemToast extends BaseToast {

    /**
     * Recent Toast objects from all instances, oldest first, at most 8; access is guarded by
     * synchronizing on the list itself.
     */
    private static final List<Toast> showing = new ArrayList<>();

    private Toast toast;

    public SystemToast(Context context) {
        super(context);
    }

    /**
     * Whether the system's notification service can be made to show toasts while the app's
     * notifications are off. This toast does not patch the system, so it cannot.
     */
    public static boolean isValid4HookINotificationManager() {
        return false;
    }

    public static void cancelAll() {
        synchronized (showing) {
            for (Toast toast : showing) {
                toast.cancel();
            }
            showing.clear();
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void show() {
        // A new Toast is created on every show, so showing the same instance twice queues two
        // system toasts, and cancel reaches only the latest.
        Toast toast = new Toast(mContext);
        toast.setView(view);
        toast.setGravity(gravity, xOffset, yOffset);
        // Only two lengths exist: any duration at or above DURATION_LONG maps to long, and
        // anything else maps to short.
        toast.setDuration(duration >= DToast.DURATION_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        this.toast = toast;
        synchronized (showing) {
            // Only recent toasts can still be on screen or waiting in the system's queue.
            if (showing.size() >= 8) {
                // Drops the oldest entry. That Toast is not cancelled; cancelAll simply no longer
                // reaches it.
                showing.remove(0);
            }
            showing.add(toast);
        }
        toast.show();
    }

    @Override
    public void cancel() {
        // Before the first show there is no Toast, and cancel does nothing.
        if (toast != null) {
            toast.cancel();
            synchronized (showing) {
                showing.remove(toast);
            }
        }
    }
}
