/*
 * Picks a toast implementation for a context. It uses a system toast when any listed platform
 * condition holds. Otherwise it falls back to a custom window toast, which is activity-bound only
 * for Activity contexts when DovaToast.isBadChoice() reports true. The static cancel methods clear
 * both kinds.
 */
package com.tordenix.ppym.widgets.toast;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import com.tordenix.ppym.widgets.toast.inner.ActivityToast;
import com.tordenix.ppym.widgets.toast.inner.DovaToast;
import com.tordenix.ppym.widgets.toast.inner.IToast;
import com.tordenix.ppym.widgets.toast.inner.SystemToast;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DToast {

    public static final int DURATION_SHORT = 2000;
    public static final int DURATION_LONG = 3500;

    @IntDef({DURATION_LONG, DURATION_SHORT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Duration {
    }

    public static IToast make(@NonNull Context context) {
        // Returns null despite @NonNull, so callers that skip their own null check can fail later.
        if (context == null) {
            return null;
        }
        if (NotificationManagerCompat.from(context).areNotificationsEnabled() //通知开启
                || SystemToast.isValid4HookINotificationManager()               //或者可以反射执行系统Toast
                || DUtil.isMIUI()                                                       //或者是MIUI
                || (DUtil.isVivo() && Build.VERSION.SDK_INT > Build.VERSION_CODES.O)) { //或者是Vivo 8.1及以上版本
            // System toasts are given priority 1.
            return new SystemToast(context).setPriority(1);
        } else { //逼不得已使用自定义的Toast
            if (context instanceof Activity && DovaToast.isBadChoice()) {
                return new ActivityToast(context);
            } else {
                return new DovaToast(context);
            }
        }
    }

    /**
     * Clears custom and system toasts together.
     */
    public static void cancel() {
        DovaToast.cancelAll();
        SystemToast.cancelAll();
    }

    public static void cancelActivityToast(Activity activity) {
        DovaToast.cancelActivityToast(activity);
    }

}
