/*
 * Base callback for requests whose result is a BaseResponse. It shows errors as toasts and logs
 * non-empty messages. Subclasses must supply onFailed, and onComplete does nothing unless
 * overridden.
 */
package com.tordenix.ppym.btl.base.network;

import android.text.TextUtils;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.btl.base.network.entry.BaseResponse;
import com.tordenix.ppym.btl.utils.ENV;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.services.serviceapi.LoggerService;
import com.tordenix.ppym.widgets.toast.ToastUtil;

public abstract class RequestCallback<T extends BaseResponse<?>> implements RequestObservableCall.Callback<T> {

    private LoggerService loggerService = Spa.getService(LoggerService.class);

    @Override
    public void onError(Throwable e, String msg) {
        // A null or empty message shows a generic "unknown error" toast and is not logged.
        if(TextUtils.isEmpty(msg)){
            ToastUtil.show(ENV.context, "未知错误");
        }else {
            ToastUtil.show(ENV.context, msg);
            // Only non-empty messages reach the logger.
            loggerService.log(msg);
        }
    }

    @Override
    public abstract void onFailed(T data);

    @Override
    public void onComplete() {
    }
}
