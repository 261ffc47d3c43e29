/*
 * Closes the activity on a second back press within 2000 ms of the first; the first press, or one
 * after a longer pause, shows a toast and restarts the window.
 */
package com.tordenix.ppym.base;

import android.view.KeyEvent;

import androidx.viewbinding.ViewBinding;

public abstract class ClickAgainExitMainActivity<VB extends ViewBinding> extends PpymActivity<VB> {

    private static final int VALID_DOUBLE_CLICK_INTERVAL = 2000;
    private long lastClickTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super is skipped for the back key, so only tryExit handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            tryExit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void tryExit() {
        long now = System.currentTimeMillis();
        if ((now - lastClickTime) > VALID_DOUBLE_CLICK_INTERVAL) {
            tipsViewService.showToast("再按一次退出");
            lastClickTime = now;
        } else {
            finish();
        }
    }
}
