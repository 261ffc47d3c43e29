/*
 * Service contract for user-facing feedback tied to an Activity passed to bindActivity and
 * released by unbindActivity: toasts, progress dialogs, success and error notices, and confirm
 * dialogs.
 */
package com.tordenix.ppym.services.delegateapi;

import android.app.Activity;
import android.content.DialogInterface;

import chao.java.tools.servicepool.IService;

public interface TipsViewService extends IService {

    void bindActivity(Activity activity);

    void unbindActivity();

    void showToast(String message);

    /**
     * Overloads add a message, then a cancelable flag.
     */
    void showProgressDialog();

    void showProgressDialog(String message);

    void showProgressDialog(String message, boolean cancelable);

    void showSuccess(String lotteryType);

    void showError(String lotteryType);

    void hideProgressDialog();

    /**
     * Confirm overloads differ by buttons and listeners; this one takes both button texts but only
     * a negative listener.
     */
    void showConfirm(String title, String content, String positive,
                     String negative, DialogInterface.OnClickListener negativeClick);

    void showConfirm(String title, String content, DialogInterface.OnClickListener onClickListener);

    void showConfirm(String title, String content, String positive, String negative, boolean multiChoiceItems, String childText,
                     String checkedText, DialogInterface.OnClickListener negativeClick);

    void showConfirm(String title, String msg, String positiveText,
                     DialogInterface.OnClickListener positiveClick, DialogInterface.OnClickListener negativeClick);

    /**
     * Takes an int time beside the positive text, with only a negative listener.
     */
    void showConfirmWithCountdown(String title, String msg, String positiveText, int time,
                                  DialogInterface.OnClickListener negativeClick);

    /**
     * Left and right titles each have a text color; separate positive and negative listeners.
     */
    void showConfirm(String leftTitle, int leftTextColor, String centerHint, String centerSubHint, int rightTextColor,
                     String rightTitle, int btnTextColor, String rightHint, String rightSubHint,
                     DialogInterface.OnClickListener positiveClick,
                     DialogInterface.OnClickListener negativeClick);

}
