/*
 * Wraps the clipboard service for copy, clear and a deferred read. getClip builds one read step.
 * If the window already has focus, the step is posted at once; otherwise it runs after the first
 * focus gain, through a listener that removes itself.
 */
package com.tordenix.ppym.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * The system clipboard: copy plain text, clear it, and read it once the activity's window has
 * focus (the system hands the clipboard only to the focused app).
 */
public class ClipUtil {

    public interface ClipCallback {
        void onClip(String text);
    }

    public static void clip(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null) {
            return;
        }
        manager.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    public static void clearClip(Context context) {
        // Clearing writes empty text, so a later getClip reports "" rather than null.
        clip(context, "");
    }

    /**
     * Reads the clipboard text once the window has focus; the
     * callback gets null when the clipboard holds no text.
     */
    public static void getClip(Activity activity, ClipCallback callback) {
        View decorView = activity.getWindow().getDecorView();
        Runnable read = () -> {
            ClipboardManager manager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            String text = null;
            if (manager != null && manager.hasPrimaryClip()) {
                ClipData data = manager.getPrimaryClip();
                if (data != null && data.getItemCount() > 0) {
                    // coerceToText turns a non-text item, such as a URI, into text.
                    CharSequence sequence = data.getItemAt(0).coerceToText(activity);
                    text = sequence == null ? null : sequence.toString();
                }
            }
            callback.onClip(text);
        };
        if (decorView.hasWindowFocus()) {
            // The read is posted even when the window has focus, so the callback always runs later
            // on the UI thread and never inside getClip.
            decorView.post(read);
            return;
        }
        decorView.getViewTreeObserver().addOnWindowFocusChangeListener(new ViewTreeObserver.OnWindowFocusChangeListener() {
            @Override
            public void onWindowFocusChanged(boolean hasFocus) {
                // Losing focus is ignored, and the listener waits for the next gain.
                if (!hasFocus) {
                    return;
                }
                // The listener is removed before posting, so the read happens once per getClip
                // call.
                decorView.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
                decorView.post(read);
            }
        });
    }
}
