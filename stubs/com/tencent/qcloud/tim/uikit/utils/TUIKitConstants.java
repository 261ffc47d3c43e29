// Stand-in for Tencent's TUIKit UI kit (not served by any registry here): the kit's constants and text helpers.
package com.tencent.qcloud.tim.uikit.utils;

import android.text.TextUtils;

public class TUIKitConstants {
    /**
     * Colour of a highlighted keyword in search texts.
     */
    private static final String KEYWORD_COLOR = "#3370FF";

    /**
     * Makes text safe to put into markup for Html.fromHtml and highlights it.
     */
    public static String covert2HTMLString(String original) {
        if (TextUtils.isEmpty(original)) {
            return "";
        }
        String escaped = TextUtils.htmlEncode(original);
        return "<font color=\"" + KEYWORD_COLOR + "\">" + escaped + "</font>";
    }
}
