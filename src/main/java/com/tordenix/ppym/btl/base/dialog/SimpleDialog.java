/*
 * Base class for full-screen dialogs. After the superclass builds the Dialog, the window is
 * stretched to fill the parent, given a dim background color and flagged fullscreen. Subclasses
 * must call super.
 */
package com.tordenix.ppym.btl.base.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public abstract class SimpleDialog<VB extends ViewBinding> extends BaseDialog<VB> {

    @NonNull
    @Override
    @CallSuper
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Bundle bundle = getArguments();
        // Missing arguments fall back to an empty bundle, so the color lookup below uses its
        // default.
        if (null == bundle) {
            bundle = new Bundle();
        }

        // The window is changed only while the fragment is attached to an activity; otherwise the
        // plain dialog is returned.
        if (null != getActivity()) {
            DisplayMetrics outMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            // -1 is MATCH_PARENT for both width and height.
            dialog.getWindow().setLayout(-1, -1);
            // The default #80000000 is black at about half opacity; callers override it with an
            // int color argument under this key.
            int dialog_background_color = bundle.getInt("dialog.fragment.background.color", Color.parseColor("#80000000"));
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(dialog_background_color));
            // 全屏，并隐藏状态栏
            dialog.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN
            );
        }

        return dialog;
    }
}
