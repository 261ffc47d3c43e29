/*
 * A DovaToast whose window is added through the hosting Activity's own WindowManager as an
 * attached dialog window, with no toast-specific window type. Its gravity and offsets come from
 * the values stored on the parent toast.
 */
package com.tordenix.ppym.widgets.toast.inner;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityToast extends DovaToast {

    public ActivityToast(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public WindowManager.LayoutParams getWMParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // The window is not focusable, so key input stays with the activity.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.format = PixelFormat.TRANSLUCENT;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        // Uses the platform's standard toast enter and exit animation.
        params.windowAnimations = android.R.style.Animation_Toast;
        params.gravity = getGravity();
        params.x = getXOffset();
        params.y = getYOffset();
        return params;
    }

    @Nullable
    @Override
    public WindowManager getWMManager() {
        // Returns null for a non-Activity context; DToast creates this class only for Activity
        // contexts.
        if(mContext instanceof Activity) {
            return ((Activity)mContext).getWindowManager();
        }
        return null;
    }

}
