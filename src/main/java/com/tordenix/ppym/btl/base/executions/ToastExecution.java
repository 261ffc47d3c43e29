/*
 * Shows the bridge call's string argument as a toast on the current activity, and does nothing
 * when no activity is attached, leaving the callback unused.
 */
package com.tordenix.ppym.btl.base.executions;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.MapStringSyncExecution;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.widgets.toast.ToastUtil;

/**
 * 吐司
 */
@Service(path = "/base/showToast")
public class ToastExecution extends MapStringSyncExecution implements IService {
    @Override
    protected void onExecution(String obj, BridgeCallback callback) {
        if(getActivity() == null) return;
        ToastUtil.show(getActivity(), obj);
    }
}
