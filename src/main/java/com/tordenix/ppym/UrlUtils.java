/*
 * A stateless holder for one static check.
 */
package com.tordenix.ppym;

import android.text.TextUtils;
import android.util.Patterns;
import android.webkit.URLUtil;

/**
 * Tells a page title that is only an address (shown by the WebView before the page sets its title)
 * from a real title.
 */
public class UrlUtils {

    /**
     * Null or empty text is never a URL. Otherwise the trimmed text passes if it has a network
     * scheme or matches the WEB_URL pattern, which also accepts a bare host with no scheme.
     */
    public static boolean isUrl(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        String value = text.trim();
        return URLUtil.isNetworkUrl(value) || Patterns.WEB_URL.matcher(value).matches();
    }
}
