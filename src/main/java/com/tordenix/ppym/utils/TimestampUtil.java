/*
 * Formats millisecond timestamps with SimpleDateFormat in the device's default time zone. It also
 * turns them into a relative label by comparing them with the current time.
 */
package com.tordenix.ppym.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Millisecond timestamps as text.
 */
public class TimestampUtil {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm";

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * The time in the pattern given, or yyyy-MM-dd HH:mm when the pattern is null.
     */
    public static String timestamp2String(long timestamp, String pattern) {
        // A new formatter per call means no SimpleDateFormat instance is shared between threads,
        // which that class does not support.
        return new SimpleDateFormat(pattern == null ? DEFAULT_PATTERN : pattern, Locale.CHINA).format(new Date(timestamp));
    }

    /**
     * How long ago: 刚刚 under a minute, N分钟前 under an hour, N小时前 under a day, N天前 under
     * a week, else the date.
     */
    public static String getProgressiveTimeDisplay(long timestamp) {
        // A timestamp in the future gives a negative elapsed value, which is under a minute and
        // shows 刚刚.
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed < MINUTE) {
            return "刚刚";
        } else if (elapsed < HOUR) {
            // Integer division truncates. 59.9 minutes shows 59分钟前, and 90 minutes falls to the
            // hour branch and shows 1小时前.
            return elapsed / MINUTE + "分钟前";
        } else if (elapsed < DAY) {
            return elapsed / HOUR + "小时前";
        } else if (elapsed < 7 * DAY) {
            return elapsed / DAY + "天前";
        }
        return timestamp2String(timestamp, "yyyy-MM-dd");
    }
}
