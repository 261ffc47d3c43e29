/*
 * Global pay service that forwards payment requests to the Alipay and WeChat pay wrappers, passing
 * the caller's PayListener through unchanged so that payment results are reported by those
 * wrappers rather than here. The @Service annotation registers it in the service pool with global
 * scope.
 */
package com.tordenix.ppym.thirdparty.pay;

import android.app.Activity;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.ServiceProxy;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.thirdpartyapi.PayService;
import com.tordenix.ppym.thirdparty.alipay.Alipay;
import com.tordenix.ppym.thirdparty.wx.WXPay;

@Service(scope = ServiceProxy.SCOPE_GLOBAL, disableIntercept = true)
public class PayServiceImpl implements PayService, IService {
    
    @Override
    public void aliPay(Activity activity, String orderInfo, PayListener listener) {
        // A fresh Alipay object is created for every payment, so no state carries over from one
        // Alipay call to the next.
        Alipay alipay = new Alipay();
        alipay.pay(activity, orderInfo, listener);
    }
    
    @Override
    public void wxPay(String appId,
                      String partnerId,
                      String prepayId,
                      String packageValue,
                      String nonceStr,
                      String timeStamp,
                      String sign,
                      PayListener listener) {
        // WeChat payments go through a shared WXPay instance, and this overload hands over the
        // individual order fields.
        WXPay.getInstance().pay(appId, partnerId, prepayId, packageValue, nonceStr, timeStamp, sign, listener);
    }
    
    @Override
    public void wxPay(String payParams, PayListener listener) {
        // Takes the order parameters as a single string and leaves its parsing to WXPay.
        WXPay.getInstance().pay(payParams, listener);
    }
}
