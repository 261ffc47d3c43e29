/*
 * Starts a WeChat payment through the open SDK and routes the result back to one caller-supplied
 * listener. A lazily created singleton takes the WXServiceImpl registered in the Spa service pool
 * and that service's IWXAPI. pay stores the listener, stops when WeChat is missing or too old, and
 * otherwise sends a PayReq. onResp then maps the result code onto that listener and drops it. Only
 * one payment can be awaited at a time, and a second pay replaces the first listener.
 */
package com.tordenix.ppym.thirdparty.wx;

import chao.android.tools.servicepool.Spa;

import com.google.gson.Gson;
import com.tordenix.ppym.services.thirdpartyapi.PayService;
import com.tordenix.ppym.services.thirdpartyapi.WXService;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WXPay {

    public static final int WX_VERSION_LOW = 1; // 微信版本过低
    public static final int PAY_PARAMETERS_ERROE = 2; // 请求支付参数出错
    public static final int PAY_ERROR = 3; // 支付失败

    private static WXPay instance;

    private final WXServiceImpl wxService;

    private IWXAPI wxApi;

    private PayService.PayListener mPayListener;

    /**
     * The API reference is read only once here, so the first getInstance must come after
     * WXServiceImpl.init. The registered WXService must also be a WXServiceImpl, or the cast
     * fails.
     */
    private WXPay() {
        wxService = (WXServiceImpl) Spa.getService(WXService.class);
        wxApi = wxService.getWXApi();
    }

    public static WXPay getInstance() {
        if (instance == null) {
            instance = new WXPay();
        }

        return instance;
    }

    /**
     * 发起微信支付
     */
    public void pay(String appId, String partnerId, String prepayId, String extend
            , String nonceStr, String timeStamp, String sign, PayService.PayListener mPayListener) {
        // The listener is stored before the WeChat check so that onResp can reach it after the
        // request is sent.
        this.mPayListener = mPayListener;
        if (!wxService.checkWX()) {
            if (mPayListener != null) {
                mPayListener.onPayError(WX_VERSION_LOW, "未安装微信或者微信版本过低");
            }
            return;
        }
        PayReq request = new PayReq();
        request.appId = appId;
        request.partnerId = partnerId;
        request.prepayId = prepayId;
        request.packageValue = "Sign=WXPay";
        request.nonceStr = nonceStr;
        request.timeStamp = timeStamp;
        request.sign = sign;
        wxApi.sendReq(request);
    }

    /**
     * 发起微信支付
     *
     * @param json         含 appid、partnerid、prepayid、noncestr、timestamp、sign、extend 字段的 JSON 串
     * @param mPayListener 支付结果回调
     */
    public void pay(String json, PayService.PayListener mPayListener) {

        // The JSON keys must match what WXModel maps. The fields are forwarded in the order the
        // longer overload takes them.
        WXModel model = new Gson().fromJson(json, WXModel.class);
        pay(model.getAppId(), model.getPartnerid(), model.getPrepayid(),
                model.getExtend(), model.getNoncestr(), model.getTimestamp(), model.getSign(), mPayListener);
    }

    /**
     * Code 0 becomes success, -1 becomes PAY_ERROR with the given text, and -2 becomes cancel. Any
     * other code notifies no one but still clears the listener, so a repeated response is ignored.
     */
    public void onResp(int errCode, String errStr) {
        if (mPayListener == null) {
            return;
        }

        if (errCode == 0) {
            mPayListener.onPaySuccess(); // 支付成功
        } else if (errCode == -1) {
            mPayListener.onPayError(PAY_ERROR, errStr); // 支付失败
        } else if (errCode == -2) {
            mPayListener.onPayCancel(); // 支付取消
        }

        mPayListener = null;
    }
}
