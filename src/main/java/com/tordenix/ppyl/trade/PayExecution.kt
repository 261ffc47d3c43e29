/*
 * Passes a PayData request on to TradeService.pay and reports the outcome back through resolved.
 * The order ids are worked out first, then the optional fields go into an extra-info map, and the
 * PayListener callbacks are turned into result codes.
 */
package com.tordenix.ppyl.trade

import android.content.DialogInterface
import android.text.TextUtils
import chao.android.tools.bybirdbridge.BridgeCallback
import chao.android.tools.bybirdbridge.SyncExecution
import chao.android.tools.servicepool.Spa
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service
import com.tordenix.ppym.services.serviceapi.TradeService
import com.tordenix.ppym.services.thirdpartyapi.PayService
import com.tordenix.ppym.widgets.toast.ToastUtil

@Service(path = "/trade/pay")
class PayExecution :
    SyncExecution<PayData>(),
    IService {

    override fun onExecution(t: PayData, callback: BridgeCallback) {
        t.run {
            // A non-empty orderId takes priority over orderIds and is split on commas, so "a,b"
            // becomes ["a","b"].
            val orderIds = if (!TextUtils.isEmpty(orderId)) {
                orderId.split(",")
            } else {
                // An empty list becomes null, so the check below handles both sources the same
                // way.
                orderIds.ifEmpty { null }
            }
            // With no ids from either source, a toast is shown and resolved is never called.
            if (orderIds.isNullOrEmpty()) {
                ToastUtil.show(activity, "订单号为空")
                return
            }

            val extraInfo = HashMap<String, Any>()
            extraInfo["payAmount"] = payAmount
            extraInfo["businessType"] = businessType
            extraInfo["closeAfterPayFinish"] = closeAfterPayFinish
            // Optional strings that are null or empty are left out of the map entirely.
            paymentMode?.takeIf { !TextUtils.isEmpty(it) }?.let {
                extraInfo["paymentMode"] = it
            }
            paySuccessRoute?.takeIf { !TextUtils.isEmpty(it) }?.let {
                extraInfo["paySuccessRoute"] = it
            }
            payFailedRoute?.takeIf { !TextUtils.isEmpty(it) }?.let {
                extraInfo["payFailedRoute"] = it
            }

            Spa.getService(TradeService::class.java).pay(
                activity,
                orderIds,
                extraInfo,
                DialogInterface.OnDismissListener { //点击返回键或返回按钮时，可按自己业务需求处理
                },
                object : PayService.PayListener {
                    override fun onPaySuccess() {
                        // Success resolves to 1 and cancel to 2; errors resolve to the listener's
                        // own errorCode.
                        resolved(1)
                    }

                    override fun onPayCancel() {
                        resolved(2)
                    }

                    override fun onPayError(errorCode: Int, message: String) {
                        resolved(errorCode)
                    }
                }
            )
        }
    }
}
