/*
 * Permission result callback: onPassed is required, and onDenied returns false by default.
 */
package com.tordenix.ppym.utils.permission;

public abstract class PermissionListener {

    /**
     * 返回权限通过事件
     */
    public abstract void onPassed();

    /**
     * 返回拒绝事件
     */
    public boolean onDenied(boolean neverAskAgain) {
        return false;
    }

}
