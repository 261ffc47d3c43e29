/*
 * Callback interface with a single method, onClick, which takes no arguments.
 */
package com.tordenix.ppym.utils.permission;

public interface PermissionRetryCallBack {

    void onClick();
}
