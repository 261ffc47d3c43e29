package com.tordenix.ppym.utils.permission;

import android.app.Activity;
import android.content.Context;

/**
 * Static entry points that pass permission requests to the AmiPermission builder.
 */
public class PermissionHelper {

    /**
     * @param context     上下文
     * @param permissions 需要的权限
     * @param listener    回调 {{@link PermissionListener}}
     */
    public static void requestPermissions(Context context, String[] permissions, PermissionListener listener) {
        // Context overload: no custom tip text is set.
        AmiPermission.builder(context)
                .setPermissions(permissions)
                .callBack(listener)
                .request();
    }

    /**
     * @param activity    activity
     * @param permissions 需要的权限
     * @param tip         自定义提示信息
     * @param listener    回调 {{@link PermissionListener}}
     */
    public static void requestPermissions(Activity activity, String[] permissions, String tip, PermissionListener listener) {
        // Activity overload: the same chain as above, plus a custom tip text set before the
        // callback.
        AmiPermission.builder(activity)
                .setPermissions(permissions)
                .setTipContent(tip)
                .callBack(listener)
                .request();
    }
}
