/*
 * Starts DialogActivity with a dialog to show, named either by its class or by a service path
 * string, along with the caller's arguments. Four overloads go through SpRouter to
 * "/dialog/activity", the path DialogActivity is registered under. The Fragment overload builds an
 * explicit Intent instead. In every overload a null args becomes an empty Bundle, so nothing
 * downstream receives null.
 */
package com.tordenix.ppym.btl.base.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import chao.android.tools.router.SpRouter;

public class ActivityDialogHelper {

    /**
     * The class goes in as a Serializable extra under DIALOG_FRAGMENT, which DialogActivity falls
     * back to only when no DIALOG_FRAGMENT_PATH resolves to a dialog.
     */
    public static void show(Context context, Class<? extends BaseDialog<?>> dialog, Bundle args) {
        if (args == null) {
            args = new Bundle();
        }
        SpRouter.build("/dialog/activity")
                .withContext(context)
                .with(args)
                .withSerializable(BaseDialog.DIALOG_FRAGMENT, dialog)
                .navigation(-1, null);
    }

    public static void show(Context context, String dialogServiceName, Bundle args) {
        if (args == null) {
            args = new Bundle();
        }
        SpRouter.build("/dialog/activity")
                .with(args)
                .withContext(context)
                .withString(BaseDialog.DIALOG_FRAGMENT_PATH, dialogServiceName)
                .navigation(-1, null);
    }

    /**
     * Same as the Context overload, but it passes the caller's requestCode where the Context
     * overloads pass -1.
     */
    public static void show(Activity activity, Class<? extends BaseDialog<?>> dialog, Bundle args, int requestCode) {
        if (args == null) {
            args = new Bundle();
        }
        SpRouter.build("/dialog/activity")
                .withContext(activity)
                .with(args)
                .withSerializable(BaseDialog.DIALOG_FRAGMENT, dialog)
                .navigation(requestCode, null);
    }

    public static void show(Activity activity, String dialogServiceName, Bundle args, int requestCode) {
        if (args == null) {
            args = new Bundle();
        }
        SpRouter.build("/dialog/activity")
                .with(args)
                .withContext(activity)
                .withString(BaseDialog.DIALOG_FRAGMENT_PATH, dialogServiceName)
                .navigation(requestCode, null);
    }

    public static void show(Fragment fragment, String dialogServiceName, Bundle args, int requestCode) {
        if (args == null) {
            args = new Bundle();
        }
        // putExtras runs after putExtra, so an args entry under DIALOG_FRAGMENT_PATH replaces
        // dialogServiceName.
        Intent intent = new Intent(fragment.getContext(), DialogActivity.class);
        intent.putExtra(BaseDialog.DIALOG_FRAGMENT_PATH, dialogServiceName);
        intent.putExtras(args);
        // Started from the fragment so the result comes back to that fragment's onActivityResult
        // with this requestCode.
        fragment.startActivityForResult(intent, requestCode);
    }
}
