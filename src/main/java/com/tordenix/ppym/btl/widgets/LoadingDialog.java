/*
 * Loading dialog fragment that can be requested several times over and only really closes once
 * every request has been matched by a dismiss. Nesting is tracked as a single set bit in
 * showStack: each showLoading shifts it left, each dismiss shifts it right, and the fragment is
 * shown on the first request and dismissed when the bit falls out. Cancelling with back or an
 * outside tap resets the count at once.
 */
package com.tordenix.ppym.btl.widgets;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.services.serviceapi.LoggerService;
import com.tordenix.ppym.widgets.dirty.SpinView;

/**
 * 加载对话框
 */
public class LoadingDialog extends DialogFragment {
    private SpinView spinView;
    private String loadingText = "";
    private TextView textView;
    /**
     * Zero means not shown; 1 means one open request, 2 two, 4 three, and so on.
     */
    private int showStack = 0;

    private LoggerService loggerService = Spa.getService(LoggerService.class);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AppCompatDialog dialog = new AppCompatDialog(getContext(), getTheme());
        dialog.setContentView(R.layout.load_dialog_layout);
        spinView = dialog.findViewById(R.id.loading_sv);
        textView = dialog.findViewById(R.id.loading_tv);
        spinView.start(1);
        // loadingText is set by showLoading before show, so the first request's text is used; an
        // empty string hides the label.
        if (TextUtils.isEmpty(loadingText)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(loadingText);
        }
        setCancelable(true); //返回键与外部dismiss出现相同效果
        if (getActivity() != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height of the content.
            dialog.getWindow().setLayout(-1, -2);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, -2);
        }
        return dialog;
    }

    public void showLoading(AppCompatActivity activity) {
        showLoading(activity, "");
    }

    public void showLoading(AppCompatActivity activity, String string) {
        // E.g. first call: 0 stays 0 and becomes 1, so the dialog is shown; second call: 1 becomes
        // 2 and returns early, keeping the first text.
        showStack <<= 1;
        if (showStack == 0) showStack = 1;
        loggerService.log(Integer.toHexString(showStack));
        if (showStack > 1) return;
        loadingText = string;
        show(activity.getSupportFragmentManager(), "loading");
    }

    /**
     * True once every request has been dismissed or the dialog was cancelled.
     */
    public boolean realDismissed() {
        return showStack == 0;
    }

    @Override
    public void dismiss() {
        // E.g. after two showLoading calls, 2 becomes 1 and the dialog stays; the next dismiss
        // makes it 0 and really closes it.
        showStack >>= 1;
        loggerService.log(Integer.toHexString(showStack));
        if (showStack == 0) super.dismiss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        // Counts like dismiss, so it also waits for the count to reach 0.
        showStack >>= 1;
        loggerService.log(Integer.toHexString(showStack));
        if (showStack == 0) super.dismissAllowingStateLoss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // A cancel closes the dialog whatever the nesting, so the count is cleared to match.
        showStack = 0;
    }

}
