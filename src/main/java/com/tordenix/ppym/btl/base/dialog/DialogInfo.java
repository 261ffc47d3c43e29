/*
 * Holds one dialog with its host, tag, priority, strategy and force flag for DialogManager.
 */
package com.tordenix.ppym.btl.base.dialog;

import androidx.fragment.app.FragmentActivity;

public class DialogInfo {

    FragmentActivity activity;

    String tag;

    BaseDialog<?> dialog;

    int priority;

    int strategy;

    boolean forceReplace;
}
