/*
 * Static helpers for the CPS pages. They build a title prefixed with a platform logo image,
 * snapshot a view into a bitmap, write a bitmap as a JPEG under external storage, and delete a
 * file or a whole directory tree. Deletion recurses through deleteDirectory, which removes
 * children before the directory itself.
 */
package com.tordenix.ppyl.commodity.cps;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.cps.view.CenterImageSpan;
import com.tordenix.ppym.utils.UIUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CpsUtils {

    /**
     * Uses a 13dp logo size converted to pixels.
     */
    public static SpannableString getTitle(Context context, String platform, String title) {
        return getTitle(context, platform, title, UIUtil.dp2px(13.0f));
    }

    public static SpannableString getTitle(Context context, String platform, String title, int size) {
        // TB's logo is the starting value, so any platform not matched below also gets it. A null
        // platform makes the string switch throw NullPointerException.
        int resId = R.drawable.ic_tb_logo;
        switch (platform) {
            case "TMALL":
                resId = R.drawable.ic_tm_logo;
                break;
            case "TB":
                resId = R.drawable.ic_tb_logo;
                break;
            case "SN":
                resId = R.drawable.ic_sn_logo;
                break;
            case "JD":
                resId = R.drawable.ic_jd_logo;
                break;
            case "VIP":
                resId = R.drawable.ic_vip_logo;
                break;
        }
        // The leading "* " reserves index 0 for the logo span, e.g. title Shoes gives "* Shoes"
        // with the image drawn over the *.
        SpannableString spannableString = new SpannableString("* " + title);
        try {
            Drawable drawable = context.getDrawable(resId);
            drawable.setBounds(0, 0, size, size);
            // ImageSpan's ALIGN_CENTER exists from API 29 (Q) on; older versions use
            // CenterImageSpan instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                spannableString.setSpan(new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_CENTER), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new CenterImageSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e) {
            // If the drawable cannot be loaded, the title is still returned, with a plain * in
            // front.
            Log.e("ImageSpan", "Unable to find resource: " + resId);
        }
        return spannableString;
    }

    /**
     * Enables the drawing cache and copies it into a new bitmap, so the copy stays valid after the
     * cache is turned off. Returns null when the view yields no cache.
     */
    public static Bitmap getCacheBitmapFromView(View view) {
        final boolean drawingCacheEnabled = true;
        view.setDrawingCacheEnabled(drawingCacheEnabled);
        view.buildDrawingCache(drawingCacheEnabled);
        final Bitmap drawingCache = view.getDrawingCache();
        Bitmap bitmap;
        if (drawingCache != null) {
            bitmap = Bitmap.createBitmap(drawingCache);
            view.setDrawingCacheEnabled(false);
        } else {
            bitmap = null;
        }
        return bitmap;
    }

    /**
     * Writes the bitmap as filename.jpg at quality 100 in a ppyl folder under external storage,
     * overwriting any file of that name. It returns the canonical path, or null when storage is
     * not mounted or writing fails. For example, filename share_1 gives .../ppyl/share_1.jpg.
     */
    public static String saveBitmapToSdCard(Context context, Bitmap bitmap, String filename, boolean shouldBroadcast) {
        String storePath = Environment.getExternalStorageDirectory()+ "/ppyl/";
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            // mkdir creates only the last folder level and its result is not checked; if the
            // folder is missing, opening the stream throws an IOException and the method returns
            // null.
            appDir.mkdir();
        }
        String fileName = filename + ".jpg";
        File file = new File(storePath + fileName);
        try {
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                FileOutputStream fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                // When requested, the media scanner broadcast lets other apps' media listings pick
                // up the new file.
                if (shouldBroadcast) {
                    Uri uri = Uri.fromFile(file);
                    context.sendBroadcast(new Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                }
            } else {
                return null;
            }
            return file.getCanonicalPath();
        } catch (IOException e) {
            e.printStackTrace();

            return null;
        }
    }

    /**
     * Returns false when nothing exists at the path; otherwise dispatches to the file or the
     * directory helper.
     */
    public static boolean delete(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return false;
        } else {
            if (file.isFile()) {
                return deleteSingleFile(filePath);
            } else {
                return deleteDirectory(filePath);
            }
        }
    }

    public static boolean deleteSingleFile(String filePath) {
        File file = new File(filePath);
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Removes a directory tree depth-first and stops at the first child that fails, returning
     * false and leaving the remaining entries and the directory in place. For dir/a.txt and
     * dir/sub/b.txt, it deletes a.txt, then b.txt, then sub, then dir.
     */
    public static boolean deleteDirectory(String filePath) {
        // 如果dir不以文件分隔符结尾，自动添加文件分隔符
        if (!filePath.endsWith(File.separator)) {
            // The added separator makes /x/dir and /x/dir/ behave the same.
            filePath = filePath + File.separator;
        }
        File dirFile = new File(filePath);
        // 如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        boolean flag = true;
        // 删除文件夹下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        // Entries that are neither a file nor a directory are skipped and leave flag unchanged.
        for (File file : files) {
            // 删除子文件
            if (file.isFile()) {
                flag = deleteSingleFile(file.getAbsolutePath());
                if (!flag)
                    break;
            }
            // 删除子目录
            else if (file.isDirectory()) {
                flag = deleteDirectory(file.getAbsolutePath());
                if (!flag)
                    break;
            }
        }
        if (!flag)
            return false;
            // 删除当前目录
        else {
            // The directory is deleted last because File.delete fails on a directory that still
            // has entries.
            if (dirFile.delete()) {
                return true;
            } else {
                return false;
            }
        }
    }

}
