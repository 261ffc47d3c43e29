/*
 * File helpers for writing shareable bitmaps and for finding or clearing app folders under the
 * public Downloads directory. Share files go to Downloads/<package>/shareTmp, which
 * saveShareBitmap writes into and clearExternalTmpFileDir empties. The directory getters create
 * their folder on demand.
 */
package com.tordenix.ppym.btl.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

    public static String saveShareBitmap(Context context, Bitmap bitmap, String localPath) {
        return saveShareBitmap(context, bitmap, localPath, ".png");
    }

    /**
     * Writes the bitmap into the share folder and returns its absolute path, or "" when an
     * IOException occurs. The name comes from localPath's hashCode, so the same localPath always
     * overwrites the same file; e.g. a hash of -42 with ".png" gives "-42.png". A null localPath
     * falls back to the name "ppym".
     */
    public static String saveShareBitmap(Context context, Bitmap bitmap, String localPath, String extension) {
        FileOutputStream out = null;
        try {
            String filePath;
            String desc = "ppym";
            if (localPath != null) {
                desc = String.valueOf(localPath.hashCode());
            }
            filePath = new File(getExternalTmpFileDir(context), desc + extension).getAbsolutePath();
            out = new FileOutputStream(filePath);
            // Any extension containing "png" selects PNG, every other one JPEG; PNG is lossless
            // and ignores the quality of 90.
            if (extension.contains("png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            out.flush();
            out.close();
            // The bitmap is recycled after a successful write, so callers must not draw or reuse
            // it afterwards.
            bitmap.recycle();
            return filePath;
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Empties a directory but keeps it. A null or non-directory argument gives false, while a
     * missing directory counts as already clear and gives true. It stops at the first entry it
     * cannot delete and returns false, leaving the remaining entries in place.
     */
    public static boolean clearDir(File file) {
        if (file == null) return false;
        if (!file.exists()) return true;
        if (!file.isDirectory()) {//如果dir不是文件目录
            return false;
        }
        File[] files = file.listFiles();// 目录下的文件或目录
        if (files != null && files.length > 0) {
            for (File f : files) {
                if (f.isFile()) {// 是文件
                    if (!f.delete()) return false;
                } else if (f.isDirectory()) {
                    if (!deleteDir(f)) return false;// 递规的方式删除文件夹
                }
            }
        }
        return true;// 目录清空成功
    }

    /**
     * Same walk as clearDir, but it also removes dir itself at the end, and the result is the
     * outcome of that final delete.
     */
    public static boolean deleteDir(File dir) {
        if (dir == null) return false;
        if (!dir.exists()) return true;
        if (!dir.isDirectory()) {//如果dir不是文件目录
            return false;
        }
        File[] files = dir.listFiles();// 目录下的文件或目录
        if (files != null && files.length > 0) {
            for (File f : files) {
                if (f.isFile()) {// 是文件
                    if (!f.delete()) return false;
                } else if (f.isDirectory()) {
                    if (!deleteDir(f)) return false;// 递规的方式删除文件夹
                }
            }
        }
        return dir.delete();// 删除目录本身
    }

    private static File getDownloadDir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    }

    public static File getExternalVideoDir(Context context) {
        // For package "a.b" this gives "a.b/video" under the public Downloads directory.
        String child = String.format("%s%svideo", context.getPackageName(), File.separator);
        File dir = new File(getDownloadDir(), child);
        // mkdirs creates the package folder and the leaf folder in one call.
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    public static String getExternalTmpFileDir(Context context) {
        String child = String.format("%s%sshareTmp", context.getPackageName(), File.separator);
        File dir = new File(getDownloadDir(), child);
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static void clearExternalTmpFileDir(Context context) {
        final String tmpFilesPath = getExternalTmpFileDir(context);
        clearDir(new File(tmpFilesPath));
    }

    public static String getGalleryFileDir(Context context) {
        // Falls back to the share folder when external storage is not mounted.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        } else {
            return getExternalTmpFileDir(context);
        }
    }

}
