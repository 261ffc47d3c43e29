/*
 * Confirm dialog that fills the whole screen. After BaseDialog has set up the window, it makes the
 * window match the parent in both directions and sets the fullscreen flag. The default background
 * is half-transparent black instead of transparent, and KEY_BACKGROUND_COLOR still overrides it.
 */
package com.tordenix.ppym.btl.base.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 全屏展示的确认弹窗
 */
@SuppressWarnings("ALL")
public class ConfirmSimpleDialog extends ConfirmDialog {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Bundle args = getArguments();
        // Runs after super, so these settings replace BaseDialog's WRAP_CONTENT height and window
        // background.
        if (getActivity() != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            int transparent = args != null
                    ? args.getInt(KEY_BACKGROUND_COLOR, Color.parseColor("#80000000"))
                    : Color.parseColor("#80000000");
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(transparent));
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        return dialog;
    }
}
