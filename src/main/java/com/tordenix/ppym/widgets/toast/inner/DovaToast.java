/*
 * Shows toasts one at a time as window manager views. All queue state is static and is touched
 * only on the main thread, through runOnMain. show inserts a toast into the priority-ordered
 * queue, and if nothing is on screen, showNext pops toasts until one attaches. That toast becomes
 * current, and a delayed hide runnable is posted for its duration. When the runnable fires or the
 * toast is cancelled, hideAndShowNext removes the view and starts the next queued toast.
 */
package com.tordenix.ppym.widgets.toast.inner;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * An IToast drawn in a window of its own through the WindowManager, for when the system toast is
 * not available. Toasts are shown one at a time, the highest priority first. If the system refuses
 * the window (no permission for a toast window), that is remembered: isBadChoice() then tells
 * DToast to use an ActivityToast, which is attached to the activity's window.
 */
public class DovaToast extends BaseToast {

    /**
     * Main-thread handler shared by all toasts, used for the hide timers and for work posted from
     * other threads.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Waiting toasts, highest priority first; the current toast is not in this list.
     */
    private static final List<DovaToast> queue = new ArrayList<>();
    /**
     * The toast on screen, or null; showNext starts another toast only while this is null.
     */
    private static DovaToast current;
    /**
     * Set once a window is refused; this class never clears it.
     */
    private static boolean badChoice;

    /**
     * One runnable per toast, so removeCallbacks cancels only this toast's hide timer.
     */
    private final Runnable hide = this::hideAndShowNext;

    public DovaToast(Context context) {
        super(context);
    }

    /**
     * True once the system refused a toast window, so this kind should not be chosen again.
     */
    public static boolean isBadChoice() {
        return badChoice;
    }

    public static void cancelAll() {
        runOnMain(() -> {
            // Clearing the queue before hiding the current toast leaves showNext nothing to start.
            queue.clear();
            if (current != null) {
                current.hideAndShowNext();
            }
        });
    }

    /**
     * Cancels the toasts shown through this activity, queued or on screen.
     */
    public static void cancelActivityToast(Activity activity) {
        runOnMain(() -> {
            // Walks backward so that removing an entry does not skip the next one. Contexts are
            // compared by identity, so only toasts built with this exact activity are dropped.
            for (int i = queue.size() - 1; i >= 0; i--) {
                if (queue.get(i).mContext == activity) {
                    queue.remove(i);
                }
            }
            if (current != null && current.mContext == activity) {
                current.hideAndShowNext();
            }
        });
    }

    @Override
    public void show() {
        runOnMain(() -> {
            // Removing first means a repeated show moves the toast instead of queueing it twice.
            queue.remove(this);
            // Keeps the queue ordered by priority; equal priorities keep their order.
            int index = 0;
            while (index < queue.size() && queue.get(index).priority >= priority) {
                index++;
            }
            // Example: with queued priorities 5, 3, 3, a new 3 goes in at index 3, after the
            // existing 3s, and a new 4 goes in at index 1.
            queue.add(index, this);
            // When another toast is on screen, this one waits until that toast is hidden.
            if (current == null) {
                showNext();
            }
        });
    }

    @Override
    public void cancel() {
        runOnMain(() -> {
            queue.remove(this);
            if (current == this) {
                hideAndShowNext();
            }
        });
    }

    protected int getGravity() {
        return gravity;
    }

    protected int getXOffset() {
        return xOffset;
    }

    protected int getYOffset() {
        return yOffset;
    }

    @Nullable
    protected WindowManager getWMManager() {
        // Nullable because getSystemService may return null; attach and hideAndShowNext both check
        // for it.
        return (WindowManager) mContext.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    }

    @SuppressWarnings("deprecation")
    @NonNull
    protected WindowManager.LayoutParams getWMParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // The window takes neither focus nor touches, so input goes to the windows below it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        params.format = PixelFormat.TRANSLUCENT;
        // From API 26 the overlay window type is used, and below that the toast type. When the
        // system refuses the window, attach catches the exception.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_TOAST;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        // These params are built when the toast is attached, so setters called after show but
        // before the toast reaches the screen still take effect.
        params.windowAnimations = animation;
        params.gravity = gravity;
        params.x = xOffset;
        params.y = yOffset;
        return params;
    }

    private static void showNext() {
        // Loops past toasts that fail to attach, so one refused window does not stall the queue; a
        // failed toast is dropped.
        while (current == null && !queue.isEmpty()) {
            DovaToast next = queue.remove(0);
            if (next.attach()) {
                current = next;
                // duration is taken as milliseconds for the hide delay.
                handler.postDelayed(next.hide, next.duration);
            }
        }
    }

    /**
     * Adds the view to the window manager; false when there is none or it refuses the window.
     */
    private boolean attach() {
        WindowManager manager = getWMManager();
        if (manager == null || view == null) {
            return false;
        }
        // A view still attached from an earlier show is removed first, because the window manager
        // will not add a view that already has a parent.
        if (view.getParent() != null) {
            manager.removeViewImmediate(view);
        }
        WindowManager.LayoutParams params = getWMParams();
        try {
            manager.addView(view, params);
            return true;
        } catch (WindowManager.BadTokenException | SecurityException e) {
            badChoice = true;
            return false;
        }
    }

    private void hideAndShowNext() {
        // Removing the timer first stops an early cancel from triggering a second hide later.
        handler.removeCallbacks(hide);
        // When this toast is not current, nothing is removed, but showNext still gets a chance to
        // run.
        if (current == this) {
            WindowManager manager = getWMManager();
            if (manager != null && view != null && view.getParent() != null) {
                try {
                    manager.removeViewImmediate(view);
                } catch (IllegalArgumentException ignored) {
                    // The window was already gone with its activity.
                }
            }
            current = null;
        }
        showNext();
    }

    private static void runOnMain(Runnable runnable) {
        // On the main thread the work runs at once, so show and cancel take effect before they
        // return. From any other thread it is posted, and posted calls run later in call order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}
