// Stand-in for the Tinker SDK (not served by any registry here): the log facade that Bugly's served
// TinkerManager calls while it installs Tinker. Messages go to the installed TinkerLogImp, else to android.util.Log.
package com.tencent.tinker.lib.util;

import android.util.Log;

public class TinkerLog {

    public interface TinkerLogImp {
        void i(String tag, String format, Object... params);

        void w(String tag, String format, Object... params);

        void d(String tag, String format, Object... params);

        void e(String tag, String format, Object... params);
    }

    private static volatile TinkerLogImp tinkerLogImp;

    public static void setTinkerLogImp(TinkerLogImp imp) {
        tinkerLogImp = imp;
    }

    private static String format(String format, Object... params) {
        return (params == null || params.length == 0) ? format : String.format(format, params);
    }

    public static void i(String tag, String format, Object... params) {
        TinkerLogImp imp = tinkerLogImp;
        if (imp != null) {
            imp.i(tag, format, params);
        } else {
            Log.i(tag, format(format, params));
        }
    }

    public static void w(String tag, String format, Object... params) {
        TinkerLogImp imp = tinkerLogImp;
        if (imp != null) {
            imp.w(tag, format, params);
        } else {
            Log.w(tag, format(format, params));
        }
    }

    public static void d(String tag, String format, Object... params) {
        TinkerLogImp imp = tinkerLogImp;
        if (imp != null) {
            imp.d(tag, format, params);
        } else {
            Log.d(tag, format(format, params));
        }
    }

    public static void e(String tag, String format, Object... params) {
        TinkerLogImp imp = tinkerLogImp;
        if (imp != null) {
            imp.e(tag, format, params);
        } else {
            Log.e(tag, format(format, params));
        }
    }
}
