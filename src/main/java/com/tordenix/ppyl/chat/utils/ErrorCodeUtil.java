/*
 * Looks up an IM error code in a code-to-message map, which is loaded once from ErrorConfig using
 * the application context from ContextService. When there is no map, or no non-empty message for
 * the code, the caller's description is returned.
 */
package com.tordenix.ppyl.chat.utils;

import android.content.Context;
import android.text.TextUtils;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.services.serviceapi.ContextService;
import com.tencent.qcloud.tim.uikit.config.ErrorConfig;

import java.util.Map;

/**
 * Turns an IM error code into the text shown to the user: the message configured for the code in
 * assets/error.json (read through ErrorConfig), else the description that came with the error.
 */
public class ErrorCodeUtil {

    /**
     * Cached after the first successful load; while no context is available it stays null and is
     * tried again on the next call.
     */
    private static Map<String, String> errorCodeMap;

    public static String getErrMsgByCode(int code, String desc) {
        Map<String, String> map = errorCodeMap();
        if (map != null) {
            // Keys are decimal strings, so code -1 is looked up as "-1".
            String message = map.get(String.valueOf(code));
            if (!TextUtils.isEmpty(message)) {
                return message;
            }
        }
        return desc;
    }

    /**
     * Synchronized so that concurrent first calls load the map only once.
     */
    private static synchronized Map<String, String> errorCodeMap() {
        if (errorCodeMap == null) {
            Context context = Spa.getService(ContextService.class).getApplicationContext();
            if (context != null) {
                errorCodeMap = new ErrorConfig(context).getErrorCodeMap();
            }
        }
        return errorCodeMap;
    }
}
