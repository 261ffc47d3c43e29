/*
 * Base activity that receives push messages only while in the foreground: onResume registers an
 * observer with PushManagerService and onPause removes it, and each received message is passed to
 * MessageService together with this activity. It also sets white as the default status bar color.
 */
package com.tordenix.ppym.base;

import android.graphics.Color;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.base.services.MessageService;
import com.tordenix.ppym.btl.base.BaseActivity;
import com.tordenix.ppym.services.serviceapi.PushManagerService;

public abstract class PpymActivity<VB extends ViewBinding> extends BaseActivity<VB> {

    /**
     * Kept in one field so the same instance that is registered is later removed.
     */
    private final Observer<String> pushMsgObserver = message -> {
        Spa.getService(MessageService.class).push(PpymActivity.this, message);
    };

    @Override
    protected abstract Class<VB> viewBindingClass();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Spa.getService(PushManagerService.class).setObserver(3, this, pushMsgObserver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Spa.getService(PushManagerService.class).removeObserver(3, pushMsgObserver);
    }

    @Override
    protected int defaultStatusBarColor(){
        return Color.WHITE;
    }
}
