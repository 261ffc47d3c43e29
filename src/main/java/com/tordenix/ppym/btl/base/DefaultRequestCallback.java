/*
 * Base request callback whose failure handling shows the error text as a toast and logs it,
 * leaving success handling to subclasses.
 */
package com.tordenix.ppym.btl.base;

import android.text.TextUtils;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.btl.base.network.RequestCallback;
import com.tordenix.ppym.btl.base.network.entry.BaseResponse;
import com.tordenix.ppym.btl.utils.ENV;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.services.serviceapi.LoggerService;
import com.tordenix.ppym.widgets.toast.ToastUtil;

/**
 * 类描述：请求业务错误回调
 */
public abstract class DefaultRequestCallback<T extends BaseResponse<ErrorInfo>> extends RequestCallback<T> {

    private LoggerService loggerService;

    public DefaultRequestCallback() {
        this.loggerService = Spa.getService(LoggerService.class);
    }

    @Override
    public void onFailed(T t) {
        if (t == null) {
            return;
        }

        // The ErrorInfo message takes priority. The response's own message is used only when there
        // is no ErrorInfo and that message is non-empty; otherwise nothing is shown. Toasts use
        // ENV.context, so no Activity is required.
        ErrorInfo info = t.getErrorInfo();
        if (info != null) {
            ToastUtil.show(ENV.context, info.getMessage());
            loggerService.log(info.getMessage());
        } else {
            if (!TextUtils.isEmpty(t.getMessage())) {
                ToastUtil.show(ENV.context, t.getMessage());
                loggerService.log(t.getMessage());
            }
        }
    }
}
