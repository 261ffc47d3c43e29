/*
 * Sizes and empties the internal and external cache directories by walking them recursively. Both
 * directories themselves are kept, and only their contents are deleted. The size is summed in
 * bytes and formatted once at the end.
 */
package com.tordenix.ppym.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's cache directories (internal and external).
 */
public class AppCacheUtil {

    /**
     * The cache size as text, e.g. "0K", "12.5KB", "3.21MB".
     */
    public static String getTotalCacheSize(Context context) {
        long size = folderSize(context.getCacheDir());
        // The external cache can be null when no shared storage is available; folderSize counts
        // null as 0.
        size += folderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    /**
     * Deletes the contents of both cache directories; true when everything could be deleted.
     */
    public static boolean clearAllCache(Context context) {
        boolean cleared = deleteContents(context.getCacheDir());
        File external = context.getExternalCacheDir();
        if (external != null) {
            // &= does not short-circuit, so the external cache is emptied even when the internal
            // one failed, and a single failure keeps the result false.
            cleared &= deleteContents(external);
        }
        return cleared;
    }

    private static long folderSize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        // listFiles gives null on an I/O error, and that directory then counts as 0 bytes.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += folderSize(file);
            }
        }
        return size;
    }

    private static boolean deleteContents(File dir) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        boolean ok = true;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // A directory is emptied first because File.delete fails on a non-empty directory.
                if (file.isDirectory()) {
                    ok &= deleteContents(file);
                }
                ok &= file.delete();
            }
        }
        return ok;
    }

    private static String formatSize(long bytes) {
        // Example: 12800 bytes is 12.5 KB and formats as 12.50KB, 3365000 bytes is about 3.209 MB
        // and gives 3.21MB, and anything under 1024 bytes gives 0K.
        double kb = bytes / 1024d;
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024d;
        if (mb < 1) {
            return new BigDecimal(Double.toString(kb)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gb = mb / 1024d;
        if (gb < 1) {
            return new BigDecimal(Double.toString(mb)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(Double.toString(gb)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
