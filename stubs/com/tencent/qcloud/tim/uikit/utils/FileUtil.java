// Stand-in for Tencent's TUIKit UI kit (not served by any registry here): file helpers.
package com.tencent.qcloud.tim.uikit.utils;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

public class FileUtil {

    /**
     * A content or file uri kept as it is; a plain path becomes a file uri. Null for an empty
     * path.
     */
    public static Uri getUriFromPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        if (path.startsWith("content://") || path.startsWith("file://")) {
            return Uri.parse(path);
        }
        return Uri.fromFile(new File(path));
    }
}
