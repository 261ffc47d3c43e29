/*
 * Defines the common toast contract; every setter returns an IToast so calls chain, as in
 * ToastUtil's setView then setGravity.
 */
package com.tordenix.ppym.widgets.toast.inner;

import android.view.View;

import androidx.annotation.StyleRes;

public interface IToast {

    void show();

    void showLong();

    void cancel();

    View getView();

    IToast setGravity(int gravity);

    IToast setGravity(int gravity, int xOffset, int yOffset);

    IToast setDuration(int duration);

    IToast setAnimation(@StyleRes int animation);

    IToast setView(View view);

    IToast setPriority(int priority);
}
