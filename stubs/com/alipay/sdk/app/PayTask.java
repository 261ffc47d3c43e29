// Stand-in for the Alipay SDK (com.alipay.sdk; not served by any registry here; payment is not rebuilt):
// payV2 never pays. It answers with the result map of a payment the user did not complete (resultStatus 6001,
// which the app maps to onPayCancel). Only a test may set another resultStatus, through setResultStatusForTest.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static final String UNPAID_STATUS = "6001";

    private static volatile String resultStatus = UNPAID_STATUS;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns at once and ignores orderInfo and showPayLoading; the Alipay SDK's payV2 blocks the
     * calling thread until the payment ends.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "");
        return result;
    }

    /**
     * Test hook: the resultStatus the following payV2 calls answer (e.g. "9000" for paid); null restores unpaid.
     */
    public static void setResultStatusForTest(String status) {
        resultStatus = status == null ? UNPAID_STATUS : status;
    }
}
