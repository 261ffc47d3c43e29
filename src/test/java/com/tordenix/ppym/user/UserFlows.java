package com.tordenix.ppym.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the second set of user job tests adds to JobSupport: the intent the app started last
 * (for a screen that is already open and gets it as a new intent), and tapping a text on a
 * screen or on the dialog shown last.
 */
final class UserFlows {

    private UserFlows() {
    }

    /** The intent the app asked to start last, from the application or one of the given activities. */
    static Intent nextStarted(Activity... from) {
        for (long waited = 0; waited < 8000; waited += 100) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            for (int i = 0; next == null && i < from.length; i++) {
                next = shadowOf(from[i]).getNextStartedActivity();
            }
            if (next != null) {
                return next;
            }
            JobSupport.idle();
            JobSupport.sleep(100);
        }
        throw new AssertionError("no activity was started");
    }

    /** Taps the shown view whose text is exactly the given one. */
    static void clickText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + JobSupport.texts(root));
        }
        view.performClick();
        JobSupport.idle();
    }

    static View dialogRoot() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null) {
            throw new AssertionError("no dialog shown");
        }
        return dialog.getWindow().getDecorView();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
