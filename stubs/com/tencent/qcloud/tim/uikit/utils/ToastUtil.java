// Stand-in for Tencent's TUIKit UI kit (not served by any registry here): toasts shown on the main thread.
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;
import android.widget.Toast;

import com.tencent.qcloud.tim.uikit.TUIKit;

public class ToastUtil {

    public static void toastLongMessage(String message) {
        toast(message, Toast.LENGTH_LONG);
    }

    public static void toastShortMessage(String message) {
        toast(message, Toast.LENGTH_SHORT);
    }

    private static void toast(String message, int duration) {
        BackgroundTasks.getInstance().runOnUiThread(() -> {
            Context context = TUIKit.getAppContext();
            if (context != null) {
                Toast.makeText(context, message, duration).show();
            }
        });
    }
}
