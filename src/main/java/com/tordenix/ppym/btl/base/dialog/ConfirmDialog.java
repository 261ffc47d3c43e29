/*
 * Confirm dialog registered at "/dialog/confirmDialog". Its texts, sizes, colors, gravity,
 * highlighted span, button routes and countdown all come from router values in its arguments.
 * setupDialogView applies each value only when it is non-empty or non-zero, so otherwise the
 * layout defaults stay. A button click goes to the listener set through the setters when there is
 * one. Otherwise it navigates to a configured route, reports to the host activity (the right
 * button always; the left never), and dismisses. An optional countdown keeps the confirm button
 * disabled and the dialog non-cancelable while it runs.
 */
package com.tordenix.ppym.btl.base.dialog;

import static android.app.Activity.RESULT_OK;
import static android.util.TypedValue.COMPLEX_UNIT_SP;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.btl.base.databinding.DialogConfirmBinding;
import com.tordenix.ppym.services.serviceapi.RouteService;

import java.util.Locale;
import java.util.Objects;

@SuppressWarnings("ALL")
@Service(path = "/dialog/confirmDialog")
public class ConfirmDialog extends BaseDialog<DialogConfirmBinding> implements IService {

    private static final String TAG = "ConfirmDialog";

    /**
     * Kept only in fields, not in the arguments, so they must be set on this instance before it is
     * shown.
     */
    private DialogInterface.OnClickListener leftClickListener;

    private DialogInterface.OnClickListener rightClickListener;

    /**
     * Created only when countdownSeconds is positive, and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected Class<DialogConfirmBinding> viewBindingClass() {
        return DialogConfirmBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, DialogConfirmBinding viewBinding) {
        String title = routerViewService.getRouterString("title");
        // Title size and color are read only when a title is shown.
        if (!TextUtils.isEmpty(title)) {
            viewBinding.tvTitle.setVisibility(View.VISIBLE);
            viewBinding.tvTitle.setText(title);
            // Zero means unset here and for the other int values below; text sizes are applied in
            // sp.
            int titleTextSize = routerViewService.getRouterInt("titleTextSize", 0);
            if (titleTextSize != 0) {
                viewBinding.tvTitle.setTextSize(COMPLEX_UNIT_SP, titleTextSize);
            }
            String titleTextColor = routerViewService.getRouterString("titleTextColor");
            if (!TextUtils.isEmpty(titleTextColor)) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // such as one without a leading '#'.
                viewBinding.tvTitle.setTextColor(Color.parseColor(titleTextColor));
            }
        }
        int contentTextSize = routerViewService.getRouterInt("contentTextSize", 0);
        if (contentTextSize != 0) {
            viewBinding.tvContent.setTextSize(COMPLEX_UNIT_SP, contentTextSize);
        }
        String contentTextColor = routerViewService.getRouterString("contentTextColor");
        if (!TextUtils.isEmpty(contentTextColor)) {
            viewBinding.tvContent.setTextColor(Color.parseColor(contentTextColor));
        }
        int contentGravity = routerViewService.getRouterInt("contentGravity", 0);
        if (contentGravity != 0) {
            viewBinding.tvContent.setGravity(contentGravity);
        }
        String content = routerViewService.getRouterString("content");
        // A missing content is logged and shown as empty text instead of failing.
        if (content == null) {
            loggerService.e(TAG, "confirm dialog content is null.");
            content = "";
        }
        SpannableString spannableString = new SpannableString(content);
        String colorSpanContent = routerViewService.getRouterString("colorSpanContent");
        String spanColor = routerViewService.getRouterString("spanColor");
        // only highlight when the span text actually occurs in the content
        if (!TextUtils.isEmpty(colorSpanContent) && !TextUtils.isEmpty(spanColor) && content.contains(colorSpanContent)) {
            // Only the first occurrence is styled: for content "Read the terms" and span "terms",
            // start is 9 and end is 14.
            int start = content.indexOf(colorSpanContent);
            int end = start + colorSpanContent.length();
            // Clickable is the default when the value is absent.
            boolean clickable = routerViewService.getRouterBoolean("spanClickable", true);
            if (clickable) {
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // The host activity gets RESULT_OK with isClickSpan true before the dialog
                        // closes; requireNonNull throws if the fragment is detached.
                        Intent intent = new Intent();
                        intent.putExtra("isClickSpan", true);
                        //设置返回数据
                        Objects.requireNonNull(getActivity()).setResult(RESULT_OK, intent);
                        intent.putExtra("content", String.valueOf(viewBinding.tvContent.getText()));
                        dismiss();
                    }
                };
                spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(spanColor));
            spannableString.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            // A ClickableSpan only receives taps when LinkMovementMethod is set, and the
            // transparent highlight hides the tap selection color.
            viewBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            viewBinding.tvContent.setHighlightColor(Color.parseColor("#00000000"));
        }
        viewBinding.tvContent.setText(spannableString);
        // Since zero means unset, View.VISIBLE (0) cannot be passed this way, but GONE or
        // INVISIBLE can.
        int leftVisibility = routerViewService.getRouterInt("leftVisibility", 0);
        if (leftVisibility != 0) {
            viewBinding.tvCancel.setVisibility(leftVisibility);
        }
        String leftButtonText = routerViewService.getRouterString("leftButtonText");
        if (!TextUtils.isEmpty(leftButtonText)) {
            viewBinding.tvCancel.setText(leftButtonText);
        }
        String rightButtonText = routerViewService.getRouterString("rightButtonText");
        if (!TextUtils.isEmpty(rightButtonText)) {
            viewBinding.tvSure.setText(rightButtonText);
        }
        String leftButtonClickRoute = routerViewService.getRouterString("leftButtonClickRoute");
        viewBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A set listener replaces the default behavior entirely: no route, no result and
                // no dismiss.
                if (leftClickListener != null) {
                    leftClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                } else {
                    if (!TextUtils.isEmpty(leftButtonClickRoute)) {
                        Spa.getService(RouteService.class).navigationByPath(getActivity(), leftButtonClickRoute);
                    }
                    dismiss();
                }
            }
        });
        String rightButtonClickRoute = routerViewService.getRouterString("rightButtonClickRoute");

        viewBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightClickListener != null) {
                    rightClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                } else {
                    // Navigates first, then records RESULT_OK on the host activity with the
                    // displayed content text, then dismisses.
                    if (!TextUtils.isEmpty(rightButtonClickRoute)) {
                        Spa.getService(RouteService.class).navigationByPath(getActivity(), rightButtonClickRoute);
                    }
                    Intent intent = new Intent();
                    intent.putExtra("content", String.valueOf(viewBinding.tvContent.getText()));
                    //设置返回数据
                    Objects.requireNonNull(getActivity()).setResult(RESULT_OK, intent);
                    dismiss();
                }
            }
        });
        // Only a positive value starts a countdown. For example, 5 with button text OK shows
        // "OK（5s)" with the button disabled.
        int countdown = routerViewService.getRouterInt("countdownSeconds");
        if (countdown > 0) {
            //设置点击取消隐藏，不能点击空白处取消
            setCancelable(false);
            String originalText = String.valueOf(viewBinding.tvSure.getText());
            viewBinding.tvSure.setEnabled(false);
            viewBinding.tvSure.setText(String.format(Locale.CHINA, "%s（%ds)", originalText, countdown));
            // Each tick shows the whole seconds left by integer division, so 3999 ms shows 3.
            // onFinish restores the original label and enables the button.
            countDownTimer = new CountDownTimer(countdown * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    viewBinding.tvSure.setText(String.format(Locale.CHINA, "%s（%ds)", originalText, millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    viewBinding.tvSure.setEnabled(true);
                    viewBinding.tvSure.setText(originalText);
                }
            };
            // Started through the button's message queue rather than directly, so it begins only
            // after this setup has returned.
            viewBinding.tvSure.post(() -> countDownTimer.start());
        }
    }

    public void setLeftClickListener(DialogInterface.OnClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
    }

    public void setRightClickListener(DialogInterface.OnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling keeps ticks from touching the views after the fragment is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
