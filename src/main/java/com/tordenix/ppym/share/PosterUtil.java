/*
 * Saves posters and other bitmaps as JPEG files, builds bitmaps from views, and clears old poster
 * files. savePic2Gallery runs on an io thread. It asks generateGalleryFilePath for a random .jpg
 * path in the temp_poster cache folder, then writes the bitmap there through saveBitmap and
 * compressAndGenImage under the IMAGE_BIG_SIZE cap. If that gives no path, it inserts the bitmap
 * through MediaStore instead. The resulting Uri is broadcast to the media scanner on the main
 * thread. posterDir is static state shared by every call.
 */
package com.tordenix.ppym.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.tordenix.ppym.network.RxLifecycleUtil;
import com.tordenix.ppym.share.executions.PosterExecution;
import com.tordenix.ppym.share.utils.ShareFileUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

/**
 * Description: 海报工具类
 */
public class PosterUtil {

    /**
     * default compress image size
     */
    public static final int IMAGE_BIG_SIZE_SYS = 800 * 1024;

    /**
     * Byte cap that saveBitmap passes to compressAndGenImage.
     */
    public static final int IMAGE_BIG_SIZE = 500000;

    private static final String TAG = "Poster";

    /**
     * Set once from the first context's external cache dir and reused for every later context.
     */
    private static File posterDir;


    /**
     * Starts at JPEG quality 100 and lowers it by 10 until the output fits maxSize, for example
     * 900000 bytes at 100 and 480000 at 90 writes quality 90 for a 500000 cap. A maxSize of 0
     * skips the loop. IOException from opening or writing the file reaches the caller.
     */
    public static void compressAndGenImage(Bitmap image, String outPath, int maxSize) throws IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();


        int options = 100;
        image.compress(Bitmap.CompressFormat.JPEG, options, os);

        if (maxSize != 0) {
            while (os.toByteArray().length > maxSize) {
                // Without the reset each attempt would append to the previous bytes, the size
                // could only grow and the loop would not end.
                os.reset();
                options -= 10;
                image.compress(Bitmap.CompressFormat.JPEG, options,
                        os);
            }

        }

        // The file gets exactly the buffer whose length was last checked against maxSize.
        FileOutputStream fos = new FileOutputStream(outPath);
        fos.write(os.toByteArray());
        fos.flush();
        fos.close();

    }


    /**
     * Returns null when the view has no drawing cache or it was recycled.
     */
    public static Bitmap createBitmapFromView(View view) {
        view.buildDrawingCache();
        Bitmap drawingCache = view.getDrawingCache();
        Bitmap bitmap = null;
        if (null != drawingCache && !drawingCache.isRecycled()) {
            bitmap = Bitmap.createBitmap(drawingCache);
        }
        return bitmap;
    }

    /**
     * 保存到图库
     *
     * @param context
     * @param bitmap
     * @param callBack
     */
    public static void savePic2Gallery(Context context, Bitmap bitmap, PosterExecution.Callback callBack) {

        // The context must be a LifecycleOwner because of the cast below, so the subscription is
        // dropped when its lifecycle ends.
        Observable.create((ObservableOnSubscribe<Uri>) emitter -> {
            String path = generateGalleryFilePath(context);
            Uri data = null;

            // Null here means storage was not mounted or compression failed, which switches to the
            // MediaStore fallback.
            String finalPath = saveBitmap(path, bitmap);
            if (TextUtils.isEmpty(finalPath)) {
                // 插入图库
                path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, null, null);
                if (TextUtils.isEmpty(path)) {
                    // In RxJava 2 onError disposes the emitter, so the isDisposed check below
                    // skips onNext on this path.
                    emitter.onError(new Throwable("保存相册失败"));
                } else {
                    data = Uri.parse(path);
                }
            } else {
                data = ShareFileUtil.getFileUri(context, "image/*", new File(path));
            }

            if (!emitter.isDisposed()) {
                emitter.onNext(data);
                emitter.onComplete();
            }

            // Runs on the io thread and receives either the file path or the MediaStore URI
            // string, which may be empty on failure.
            if (callBack != null) {
                callBack.callback(path);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtil.bindLifecycle((LifecycleOwner) context))
                .subscribe(data -> {
                    if (context == null) return;
                    if (data == null) return;
                    // Asks the media scanner to index the image so it appears in the gallery.
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    mediaScanIntent.setData(data);
                    context.sendBroadcast(mediaScanIntent);
                }, Throwable::printStackTrace);
    }

    /**
     * 生成要保存的海报文件路径
     *
     * @param context
     * @return
     */
    public static String generateGalleryFilePath(Context context) {
        // A random UUID name keeps each save from overwriting an earlier poster.
        String fileName = UUID.randomUUID() + ".jpg";

        String path = null;
        String state = Environment.getExternalStorageState();
        // Returns null when external storage is not mounted, so saveBitmap also returns null.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            File file = getPosterDir(context);
            path = file.getAbsolutePath() + File.separator + fileName;
        }
        Log.d("TAG", "gallery path : " + path);
        return path;
    }

    private static File getPosterDir(Context context) {
        if (posterDir == null) {
            posterDir = new File(context.getExternalCacheDir(), "temp_poster");
        }
        // Checked on every call so the folder is recreated if it was deleted after being cached.
        if (!posterDir.exists()) {
            posterDir.mkdirs();
        }
        return posterDir;
    }


    /**
     * Returns the same path on success, and null for an empty path or a failed write.
     */
    public static String saveBitmap(String path, Bitmap bitmap) {

        if (TextUtils.isEmpty(path)) return null;

        try {

            PosterUtil.compressAndGenImage(bitmap, path, IMAGE_BIG_SIZE);
            return path;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 清空历史海报
     */
    public static void clearHistoryPoster() {
        // Works on the public "ppymtemp" directory, not the temp_poster cache directory used by
        // getPosterDir. Files are deleted immediately.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            File dir = Environment.getExternalStoragePublicDirectory("ppymtemp");
            if (dir != null && dir.exists()) {
                File[] files = dir.listFiles();
                if (files != null){
                    // Only top-level entries are removed, and File.delete returns false for a
                    // non-empty subdirectory, which is ignored.
                    for (File file : files){
                        file.delete();
                    }
                }
            }
        }
    }

}
