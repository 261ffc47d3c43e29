/*
 * Handles the bridge call registered at "/thirdparty/wxPay". The raw string is parsed with
 * fastjson into a WXModel and passed to the WXPay singleton. The listener logs each outcome and
 * turns it into resolved or rejectByException. Success resolves with a fixed message, an error
 * rejects with the message WXPay supplies, and a cancel rejects with a fixed message.
 */
package com.tordenix.ppym.thirdparty.wx;

import android.text.TextUtils;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.MapStringSyncExecution;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.fastjson.JSONObject;
import com.tordenix.ppym.services.serviceapi.LoggerService;
import com.tordenix.ppym.services.thirdpartyapi.PayService;

@Service(path = "/thirdparty/wxPay")
public class WXPayExecution extends MapStringSyncExecution implements IService {

    private LoggerService loggerService;


    public WXPayExecution() {
        loggerService = Spa.getService(LoggerService.class);
    }

    @Override
    protected void onExecution(String rawData, BridgeCallback callback) {
        // Empty data, or JSON that parses to null, returns without resolving or rejecting.
        if (TextUtils.isEmpty(rawData)) {
            return;
        }
      WXModel model = JSONObject.parseObject(rawData, WXModel.class);
        if (model == null) {
            return ;
        }
        WXPay.getInstance().pay(model.getAppId(), model.getPartnerid(), model.getPrepayid(), model.getExtend(),
                model.getNoncestr(), model.getTimestamp(), model.getSign(), new PayService.PayListener() {
                    @Override
                    public void onPaySuccess() {
                        loggerService.e("TAG", "onPaySuccess------");
                        if (callback != null) {
                            resolved("支付成功");
                        }
                    }

                    @Override
                    public void onPayError(int errCode, String errMsg) {
                        loggerService.e("TAG", "onPayError------");
                        // The error code is dropped and only the text reaches the caller. For
                        // example, when WeChat is missing the caller gets "未安装微信或者微信版本过低".
                        if (callback != null) {
                            rejectByException(new Throwable(errMsg));
                        }
                    }

                    @Override
                    public void onPayCancel() {
                        loggerService.e("TAG", "onPayCancel------");
                        if (callback != null) {
                            rejectByException(new Throwable("支付取消"));
                        }
                    }
                }
        );
    }
}
