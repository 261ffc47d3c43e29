/*
 * A bridge call registered at "/thirdparty/aliPay" whose string params go to PayService.aliPay
 * together with the current activity. The three pay outcomes become a resolve or a reject of the
 * bridge call.
 */
package com.tordenix.ppym.thirdparty.alipay;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.MapStringSyncExecution;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.thirdpartyapi.PayService;

@Service(path = "/thirdparty/aliPay")
public class AliPayExecution extends MapStringSyncExecution implements IService {

    @Override
    protected void onExecution(String params, BridgeCallback callback) {
        Spa.getService(PayService.class).aliPay(getActivity(), params, new PayService.PayListener() {
            @Override
            public void onPaySuccess() {
                // A result is reported only when the caller supplied a callback. The report itself
                // goes through the inherited resolved and rejectByException methods.
                if (null != callback) {
                    // Success resolves with a fixed message meaning "payment succeeded".
                    resolved("支付成功");
                }
            }

            @Override
            public void onPayError(int errorCode, String msg) {
                if (null != callback) {
                    // The numeric error code is dropped, and only msg travels in the Throwable.
                    rejectByException(new Throwable(msg));
                }
            }

            @Override
            public void onPayCancel() {
                if (null != callback) {
                    // A cancel is also a rejection, and it can only be told apart from an error by
                    // its message text, which means "payment cancelled".
                    rejectByException(new Throwable("支付取消"));
                }
            }
        });
    }
}
