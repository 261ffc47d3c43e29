/*
 * Shows toasts, one shared loading dialog and several confirm dialogs on the activity set by
 * bindActivity. Loading-dialog work goes through runInMainThread, so it runs on the UI thread.
 * Toasts and confirm dialogs run on the caller's thread. Each confirm variant fills a Bundle with
 * the argument keys of ConfirmSimpleDialog and shows it through the support fragment manager, but
 * only when the activity is an AppCompatActivity; otherwise nothing appears. bindActivity must
 * come before any show call, and unbindActivity only dismisses the loading dialog while keeping
 * the activity reference.
 */
package com.tordenix.ppym.misc.viewdelegate;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.btl.base.dialog.ConfirmSimpleDialog;
import com.tordenix.ppym.btl.widgets.LoadingDialog;
import com.tordenix.ppym.misc.R;
import com.tordenix.ppym.services.delegateapi.TipsViewService;
import com.tordenix.ppym.services.serviceapi.LoggerService;
import com.tordenix.ppym.widgets.toast.ToastUtil;

/**
 * 常用 UI 提示语的接口
 */
@Service(disableIntercept = true)
public class UITipsServiceImpl implements TipsViewService, IService {

    /**
     * Set by bindActivity; unbindActivity does not clear it.
     */
    private Activity activity;

    private final LoggerService loggerService;

    /**
     * A single instance reused across show and hide calls; it is null before the first show and
     * after a completed dismissal.
     */
    private LoadingDialog loadingDialog;

    private final Handler handler;

    public UITipsServiceImpl() {
        this.loggerService = Spa.getService(LoggerService.class);
        // Bound to the main looper, so posted work runs on the UI thread whichever thread built
        // this service.
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void bindActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void unbindActivity() {
        this.runInMainThread(() -> {
            // Only an added dialog is dismissed and dropped; otherwise the instance is kept.
            if (loadingDialog != null && loadingDialog.isAdded()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        });
    }

    @Override
    public void showSuccess(String msg) {
        ToastUtil.show(this.activity, msg, R.drawable.jg_hud_success);
        // A success or error tip also hides the progress dialog, so a finished operation does not
        // leave a spinner up.
        hideProgressDialog();
    }

    @Override
    public void showError(String msg) {
        ToastUtil.show(this.activity, msg, R.drawable.jg_hud_error);
        hideProgressDialog();
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(activity, msg);
    }

    /**
     * 隐藏加载对话框
     */
    @Override
    public void hideProgressDialog() {
        this.runInMainThread(() -> {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                // The instance is dropped only when realDismissed() reports true; otherwise the
                // same instance serves the next show or hide.
                if (loadingDialog.realDismissed()) {
                    loadingDialog = null;
                }
            }
        });
    }

    /**
     * 显示加载对话框
     */
    @Override
    public void showProgressDialog() {
        // Defaults to an empty message and a cancelable dialog.
        this.showProgressDialog("");
    }

    /**
     * 显示加载对话框
     */
    @Override
    public void showProgressDialog(String msg) {
        this.showProgressDialog(msg, true);
    }

    /**
     * 显示加载对话框
     */
    @Override
    public void showProgressDialog(String msg, boolean canCancel) {
        this.runInMainThread(() -> {
            // A finishing activity gets no dialog, because showing a fragment on it would fail.
            if(this.activity.isFinishing()) {
                return;
            }

            if (this.loadingDialog == null) {
                this.loadingDialog = new LoadingDialog();
            }
            // The cancel flag is applied before the resumed check, so an already visible dialog
            // also picks up the new setting.
            this.loadingDialog.setCancelable(canCancel);
            // An already showing dialog is not shown again, so several overlapping requests
            // produce one dialog.
            if (loadingDialog.isResumed()) {
                return;
            }
            // For a non-AppCompat activity the dialog object is created but never shown.
            if (activity instanceof AppCompatActivity) {
                this.loadingDialog.showLoading((AppCompatActivity) this.activity, msg);
            }
        });
    }

    /**
     * 显示确认操作的对话框
     *
     * @param msg         内容
     * @param btnMsg      按钮名称
     * @param clickListener “确定”按钮点击事件
     */
    @Override
    public void showConfirm(String msg, String btnMsg,
                            final DialogInterface.OnClickListener clickListener) {
        final ConfirmSimpleDialog alertDialog = new ConfirmSimpleDialog();
        Bundle bundle = new Bundle();
        // A GONE left button turns this into a one-button dialog.
        bundle.putInt("leftVisibility", View.GONE);
        bundle.putString("content", msg);
        bundle.putString("rightButtonText", btnMsg);
        alertDialog.setArguments(bundle);
        alertDialog.setRightClickListener(clickListener);
        if (activity instanceof AppCompatActivity) {
            // Uses the same fragment tag as the two other single-listener variants.
            alertDialog.show(((AppCompatActivity) activity).getSupportFragmentManager(),"showConfirm.ssc");
        }
    }

    /**
     * 显示确认操作的对话框
     *
     * @param title         标题
     * @param msg           内容
     * @param leftBtnMsg    左边按钮名称
     * @param rightBtnMsg   右边按钮名称
     * @param clickListener “确定”按钮点击事件
     */
    @Override
    public void showConfirm(String title, String msg, String leftBtnMsg, String rightBtnMsg,
                            final DialogInterface.OnClickListener clickListener) {
        final ConfirmSimpleDialog alertDialog = new ConfirmSimpleDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title",title);
        bundle.putString("content", msg);
        bundle.putString("leftButtonText", leftBtnMsg);
        bundle.putString("rightButtonText", rightBtnMsg);
        alertDialog.setArguments(bundle);
        alertDialog.setRightClickListener(clickListener);
        if (activity instanceof AppCompatActivity) {
            alertDialog.show(((AppCompatActivity) activity).getSupportFragmentManager(),"showConfirm.ssc");
        }
    }

    /**
     * 显示一个两边字体样式不一样的对话框
     *
     * @param title         标题
     * @param msg           内容
     * @param msg2          显示的颜色不一样的文字
     * @param msg2Color     颜色不一样的文字的颜色
     * @param msg2Clickable 颜色不一样的文字是否可以点击
     * @param leftBtnMsg    左按钮文字
     * @param rightBtnMsg   右按钮文字
     * @param clickListener 右按钮点击监听器
     */
    @Override
    public void showConfirm(String title, String msg, String msg2,
                            String msg2Color, boolean msg2Clickable, String leftBtnMsg,
                            String rightBtnMsg,
                            final DialogInterface.OnClickListener clickListener) {
        final ConfirmSimpleDialog alertDialog = new ConfirmSimpleDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title",title);
        bundle.putString("content", msg);
        bundle.putString("colorSpanContent", msg2);
        bundle.putString("spanColor", msg2Color);
        bundle.putBoolean("spanClickable", msg2Clickable);
        bundle.putString("leftButtonText", leftBtnMsg);
        bundle.putString("rightButtonText", rightBtnMsg);
        alertDialog.setArguments(bundle);
        alertDialog.setRightClickListener(clickListener);
        if (activity instanceof AppCompatActivity) {
            alertDialog.show(((AppCompatActivity) activity).getSupportFragmentManager(),"showConfirm.ssc");
        }
    }

    /**
     * 显示确认操作的对话框
     *
     * @param msg      内容
     * @param leftBtn  左边按钮名称
     * @param rightBtn 右边按钮名称
     */
    @Override
    public void showConfirm(String msg, String leftBtn, String rightBtn,
                            final DialogInterface.OnClickListener leftListener,
                            final DialogInterface.OnClickListener rightListener) {

        final ConfirmSimpleDialog alertDialog = new ConfirmSimpleDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", msg);
        bundle.putString("leftButtonText", leftBtn);
        bundle.putString("rightButtonText", rightBtn);
        alertDialog.setArguments(bundle);
        alertDialog.setRightClickListener(rightListener);
        alertDialog.setLeftClickListener(leftListener);
        if (activity instanceof AppCompatActivity) {
            // The two-listener variants use their own tag, "showConfirm.ssscc", distinct from the
            // single-listener ones.
            alertDialog.show(((AppCompatActivity) activity).getSupportFragmentManager(),"showConfirm.ssscc");
        }
    }

    /**
     * 显示确认操作的对话框
     *
     * @param title    标题
     * @param msg      内容
     * @param leftBtn  左边按钮名称
     * @param rightBtn 右边按钮名称
     */
    @Override
    public void showConfirm(String title, int t_size, String tc, String msg, int size, String fc, int leftVisibility, String leftBtn, String rightBtn,
                            final DialogInterface.OnClickListener leftListener,
                            final DialogInterface.OnClickListener rightListener) {

        final ConfirmSimpleDialog alertDialog = new ConfirmSimpleDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        // Sizes and colours are passed through unchanged; leftVisibility expects a View visibility
        // constant such as View.GONE.
        bundle.putInt("titleTextSize", t_size);
        bundle.putString("titleTextColor", tc);
        bundle.putString("content", msg);
        bundle.putInt("contentTextSize", size);
        bundle.putString("contentTextColor", fc);
        bundle.putInt("leftVisibility", leftVisibility);
        bundle.putString("leftButtonText", leftBtn);
        bundle.putString("rightButtonText", rightBtn);
        alertDialog.setArguments(bundle);
        alertDialog.setRightClickListener(rightListener);
        alertDialog.setLeftClickListener(leftListener);
        if (activity instanceof AppCompatActivity) {
            alertDialog.show(((AppCompatActivity) activity).getSupportFragmentManager(),"showConfirm.ssscc");
        }
    }

    @Override
    public void showConfirmWithCountdown(String title, String msg, String btnMsg, int countdownInSeconds, DialogInterface.OnClickListener listener) {
        final ConfirmSimpleDialog alertDialog = new ConfirmSimpleDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", msg);
        bundle.putString("rightButtonText", btnMsg);
        // Only passes the seconds on; how the countdown behaves is decided inside
        // ConfirmSimpleDialog.
        bundle.putInt("countdownSeconds", countdownInSeconds);
        bundle.putInt("leftVisibility", View.GONE);
        alertDialog.setArguments(bundle);
        alertDialog.setRightClickListener(listener);
        if (activity instanceof AppCompatActivity) {
            alertDialog.show(((AppCompatActivity) activity).getSupportFragmentManager(),"showConfirm.info");
        }
    }

    private void runInMainThread(Runnable action) {
        // On the main thread the action runs at once; elsewhere it is posted and runs later, so
        // the dialog state has not yet changed when the caller returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            handler.post(action);
        }
    }
}
