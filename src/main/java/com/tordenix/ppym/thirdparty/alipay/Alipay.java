/*
 * Runs an Alipay SDK payment on a background thread and turns its result status into
 * PayService.PayListener calls on the main thread. pay stores the listener, starts a thread that
 * calls PayTask.payV2, and posts the result map to a main-looper Handler. The Handler wraps the
 * map in PayResult and dispatches on the status code. The listener is a single field, so a second
 * pay call before the first finishes replaces it, and both results then go to the newer listener.
 */
package com.tordenix.ppym.thirdparty.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.tordenix.ppym.services.thirdpartyapi.PayService;

import java.util.Map;

public class Alipay {

    /**
     * 支付错误
     */
    public static final int PAY_ERROR = 1;

    /**
     * 网络连接出错
     */
    public static final int PAY_NETWORK_ERROR = 2;

    /**
     * 返回结果错误
     */
    public static final int RESULT_ERROR = 3;

    /**
     * 正在处理中
     */
    public static final int PAY_DEALING = 4;

    /**
     * 支付参数错误
     */
    public static final int PAY_PARAMETERS_ERROE = 7;
    /**
     * 其他
     */
    public static final int PAY_OTHER_ERROR = 6;

    private PayService.PayListener mPayListener;

    /**
     * Binding the Handler to the main looper means the listener callbacks run on the UI thread,
     * whichever thread sent the result.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is always the map that payV2 returned inside pay's runnable, which makes
            // this cast hold.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            Log.d("AliPay", payResult.toString());
            String resultStatus = payResult.getResultStatus();
            // With no listener, the result is logged above and then dropped.
            if (null == mPayListener) return;
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                mPayListener.onPaySuccess();
            } else if (TextUtils.equals(resultStatus, "8000")) {
                // "支付结果确认中"
                mPayListener.onPayError(Alipay.PAY_DEALING, "正在处理结果中");
            } else if (TextUtils.equals(resultStatus, "6001")) {
                // A cancel has its own callback and carries no error code.
                mPayListener.onPayCancel();
            } else if (TextUtils.equals(resultStatus, "6002")) {
                // "网络连接出错"
                mPayListener.onPayError(Alipay.PAY_NETWORK_ERROR, "网络连接出错");
            } else if (TextUtils.equals(resultStatus, "4000")) {
                mPayListener.onPayError(Alipay.PAY_ERROR, "订单支付失败");
            } else {
                // An unlisted status passes the raw status through as the message. For example,
                // "5000" gives onPayError(6, "5000"), and a missing status gives onPayError(6,
                // null).
                mPayListener.onPayError(Alipay.PAY_OTHER_ERROR, resultStatus);
            }

        }
    };

    public void pay(final Activity activity, final String orderInfo, PayService.PayListener payListener) {

        // The listener is stored before the thread starts, so it is already set when the Handler
        // receives the result.
        mPayListener = payListener;

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // payV2 blocks until the payment flow returns, which is why it runs here and not
                // on the caller's thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用支付，结果通过主线程 Handler 回调
        Thread payThread = new Thread(payRunnable);
        // Each call starts a new thread, and there is no pooling or guard against calls that
        // overlap.
        payThread.start();
    }

}
