/*
 * Copies the three known keys out of the raw result map by exact name. Any other key is ignored,
 * and a missing key leaves its field null.
 */
package com.tordenix.ppym.thirdparty.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * The map PayTask.payV2 returns: resultStatus (9000 paid, 8000 pending, 6001 cancelled, 6002
 * network error, 4000 failed), result and memo. A null map leaves all three null.
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        // Each key is matched by exact name; a null key matches none of them.
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            String key = entry.getKey();
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = entry.getValue();
            } else if (TextUtils.equals(key, "result")) {
                result = entry.getValue();
            } else if (TextUtils.equals(key, "memo")) {
                memo = entry.getValue();
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        // Example: {resultStatus=9000, memo="", result=x} prints
        // resultStatus={9000};memo={};result={x}, and a null field prints as null.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
