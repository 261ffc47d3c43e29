package com.tordenix.ppyl.commodity.cps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tordenix.ppym.user.JobSupport;

import org.robolectric.RuntimeEnvironment;

/**
 * What the rebate-mall tests share besides JobSupport: the next screen the app asked for, read
 * without opening it (a web page, a shopping app).
 */
public final class CpsSupport {

    private CpsSupport() {
    }

    /** The intent of the next activity the app (or one of the given activities) asked to start. */
    public static Intent nextStarted(Activity... from) {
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

    /** Every extra of the intent, nested bundles included, as text. */
    public static String extras(Intent intent) {
        StringBuilder out = new StringBuilder();
        append(intent.getExtras(), out);
        return out.toString();
    }

    private static void append(Bundle bundle, StringBuilder out) {
        if (bundle == null) {
            return;
        }
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof Bundle) {
                append((Bundle) value, out);
            } else {
                out.append(key).append('=').append(value).append(';');
            }
        }
    }
}
