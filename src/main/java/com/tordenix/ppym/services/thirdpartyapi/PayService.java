/*
 * Contract for starting payments through two providers, reporting on PayListener; the long wxPay
 * overload takes each request field, including sign, separately, while the short one takes only an
 * appId.
 */
package com.tordenix.ppym.services.thirdpartyapi;

import android.app.Activity;

import chao.java.tools.servicepool.IService;

/**
 * 支付接口
 */
public interface PayService extends IService {


    void aliPay(Activity act, String orderInfo, PayListener payListener);

    void wxPay(String appId, PayListener payListener);

    void wxPay(String appId, String partnerId,
            String prepayId, String nonceStr, String timeStamp, String packageStr, String sign, PayListener payListener);


    public interface PayListener {

        void onPaySuccess();

        void onPayError(int statusCode, String errorCode);

        void onPayCancel();

    }
}
