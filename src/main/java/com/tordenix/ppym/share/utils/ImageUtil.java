/*
 * Downloads a video or a batch of images into either the gallery directory or an external temp
 * directory on background threads, then reports the file paths on the main thread through
 * OnDownloadListener and asks the media scanner to index each file. An instance is made through
 * Builder, which sets the listener; the four public entry points each pick a directory and hand
 * off to downloadVideo or downloadImgs. The image batch merges one Observable per URL: strings
 * that start with http are fetched and re-encoded as JPEG, and other strings are treated as local
 * paths and copied into the target directory. Every subscription goes into compositeDisposable, so
 * onDestroy stops any callbacks still pending.
 */
package com.tordenix.ppym.share.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.util.Log;
import android.webkit.MimeTypeMap;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.btl.utils.FileUtils;
import com.tordenix.ppym.services.serviceapi.CrashUploadService;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class ImageUtil {
    private Context context;
    private OnDownloadListener listener;
    /**
     * Holds every download subscription so that onDestroy can dispose them all at once; after
     * that, any subscription added to it is disposed as soon as it is added.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    private ImageUtil(Context context) {
        this.context = context;
    }

    /**
     * Builder creates the instance up front; the listener is optional, since every callback checks
     * it for null.
     */
    public static final class Builder {
        private final ImageUtil target;

        public Builder(Context context) {
            this.target = new ImageUtil(context);
        }

        public Builder listener(OnDownloadListener listener) {
            this.target.listener = listener;
            return this;
        }

        public ImageUtil get() {
            return this.target;
        }
    }

    public void onDestroy(){
        compositeDisposable.dispose();
    }

    /**
     * saveVideo and cacheVideo differ only in the target directory, the gallery directory or the
     * external temp directory; saveImgs and cacheImgs do the same for images.
     */
    public void saveVideo(final String url) {
        downloadVideo(url, FileUtils.getGalleryFileDir(context));
    }

    public void cacheVideo(final String url) {
        downloadVideo(url, FileUtils.getExternalTmpFileDir(context));
    }

    public void saveImgs(final List<String> urls) {
        downloadImgs(urls, FileUtils.getGalleryFileDir(context));
    }

    public void cacheImgs(final List<String> urls) {
        downloadImgs(urls, FileUtils.getExternalTmpFileDir(context));
    }


    // 下载视频
    private void downloadVideo(final String url, final String targetDir) {
        // downloadFile runs on a new thread; success reports code 0 with a one-element path list,
        // and any exception it throws becomes onError and reports code -1 with a null list.
        Disposable disposable = Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                File file = downloadFile(url, targetDir);
                emitter.onNext(file);
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        List<String> paths = new ArrayList<>();
                        paths.add(file.getAbsolutePath());
                        if (listener != null){
                            listener.onComplete(0, paths);
                        }
                        updateDCIM(context, file);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.d("[PPYM_SHARE]", "ImageUtil downloadVideo onError");
                        throwable.printStackTrace();
                        if (listener != null){
                            listener.onComplete(-1, null);
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }

    // 下载图片
    private void downloadImgs(final List<String> urls, final String targetDir) {
        // A null or empty list reports -1 at once and starts no work.
        if(urls == null || urls.size() == 0){
            if (listener != null){
                listener.onComplete(-1, null);
            }
            return;
        }
        // The inner sources are synchronous and are all subscribed on the one thread that
        // subscribeOn picks, so URLs are handled one after another in list order and sucPaths
        // keeps that order.
        final ArrayList<String> sucPaths = new ArrayList<>();
        ArrayList<ObservableSource<Boolean>> observables = new ArrayList<>();
        final AtomicInteger count = new AtomicInteger();
        for (final String url : urls) {
            Observable<Boolean> observable = Observable.create(new ObservableOnSubscribe<File>() {
                @Override
                public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                    File file;
                    // The prefix test also matches https; any other string, such as an absolute
                    // file path, takes the local branch.
                    if (url.startsWith("http")) {
                        file = downloadImg(url, targetDir);
                    } else {
                        file = new File(url);
                        // A local file whose path already contains targetDir is used in place; any
                        // other is copied under its last path segment, because getFileName returns
                        // the raw segment when headers is null.
                        if (!url.contains(targetDir)) {
                            File target = new File(targetDir, getFileName(url, null));
                            file = copyFile(file, target) ? target : null;
                        }
                    }
                    // A null file (non-200 response, undecodable bitmap or failed copy) emits
                    // nothing. That URL is just absent from sucPaths, and the batch still completes
                    // with code 0.
                    if (file != null) {
                        emitter.onNext(file);
                    }
                    emitter.onComplete();
                }
            }).map(new Function<File, Boolean>() {
                @Override
                public Boolean apply(File file) throws Exception {
                    if (file == null){
                        return false;
                    }
                    // Each successful file is recorded and scanned on the download thread, before
                    // the merged stream reaches the main thread.
                    sucPaths.add(file.getAbsolutePath());
                    updateDCIM(context, file);
                    return true;
                }
            });
            observables.add(observable);
        }

        // If any one source throws, the whole batch ends with -1 and the paths gathered so far are
        // dropped; otherwise onComplete reports 0 with sucPaths, which can hold fewer paths than
        // there were URLs, or none.
        Disposable disposable = Observable.merge(observables).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        Log.d("[PPYM_SHARE]", "ImageUtil downloadImgs onNext aBoolean = " + aBoolean);
                        if(aBoolean){
                            count.addAndGet(1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.d("[PPYM_SHARE]", "ImageUtil downloadImgs onError");
                        throwable.printStackTrace();
                        if (listener != null){
                            listener.onComplete(-1, null);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.d("[PPYM_SHARE]", "ImageUtil downloadImgs onComplete, " + sucPaths.toString());
                        if (listener != null){
                            listener.onComplete(0, sucPaths);
                        }
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        Log.d("[PPYM_SHARE]", "ImageUtil downloadImgs start");
                    }
                });
        compositeDisposable.add(disposable);
    }



    /**
     * Streams the response body to targetDir in 1 KB chunks, naming the file from the URL or the
     * headers; any exception from connecting or reading goes to the caller, which turns it into
     * onError.
     */
    private File downloadFile(String url, String targetDir) throws Exception {
        URL mUrl = new URL(url);
        HttpURLConnection connection = (HttpURLConnection) mUrl.openConnection();
        connection.setRequestMethod("GET");
        connection.connect();
        Map<String, List<String>> headers = connection.getHeaderFields();
        String fileName = getFileName(url, headers);

        InputStream inputStream = new BufferedInputStream(connection.getInputStream());
        File file = new File(targetDir, fileName);
        OutputStream outputStream = new FileOutputStream(file);
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];
        int length = 0;
        while ((length = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, length);
        }
        inputStream.close();
        outputStream.close();
        connection.disconnect();

        return file;
    }

    /**
     * Uses a 5-second connect timeout; if reading the response code throws, the error is sent to
     * CrashUploadService and the code stays -1, so null is returned. A decoded bitmap is written
     * as JPEG at quality 90 whatever extension the file name carries.
     */
    private File downloadImg(String url, String targetDir) throws Exception {
        URL downloadUrl = new URL(url);
        HttpURLConnection connection = (HttpURLConnection) downloadUrl.openConnection();
        connection.setConnectTimeout(5000);
        connection.setRequestMethod("GET");
        int responseCode = -1;
        try{
            responseCode = connection.getResponseCode();
        }catch (Throwable throwable){
            throwable.printStackTrace();
            Spa.getService(CrashUploadService.class).uploadCrash(throwable);
        }
        File file = null;
        if (responseCode == HttpURLConnection.HTTP_OK) {
            InputStream inputStream = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            if (bitmap != null) {
                Map<String, List<String>> headers = connection.getHeaderFields();
                String fileName = getFileName(url, headers);
                file = new File(targetDir, fileName);
                FileOutputStream fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.flush();
                fos.close();
            }
        }
        connection.disconnect();
        return file;
    }

    /**
     * Returns true only after the full copy has been flushed; it returns false when the source is
     * missing, the parent directory can't be created, or an exception occurs while copying.
     */
    public boolean copyFile(File source, File target) {
        if (!source.exists()) {
            Log.e("[PPYM_SHARE]", "copyFile file not exist:" + source.getAbsolutePath());
            return false;
        }
        if (!target.getParentFile().isDirectory() && !target.getParentFile().mkdirs()) {
            Log.e("[PPYM_SHARE]", "copyFile mkdir failed:" + target.getParent());
            return false;
        }
        BufferedInputStream is = null;
        BufferedOutputStream os = null;
        try {
            is = new BufferedInputStream(new FileInputStream(source));
            os = new BufferedOutputStream(new FileOutputStream(target));
            final byte[] data = new byte[4096];
            int len = 0;
            while ((len = is.read(data, 0, data.length)) != -1) {
                if (len > 0) {
                    os.write(data, 0, len);
                }
            }
            os.flush();

            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    private String getFileName(String url, Map<String, List<String>> headers) throws UnsupportedEncodingException {
        String name = url.substring(url.lastIndexOf("/") + 1);
        if (headers == null){
            return name;
        }
        if (name.contains(".")) {
            String ext = name.substring(name.lastIndexOf(".") + 1);
            if (ext.length() <= 4 && !ext.contains("?")){
                return toBaseName(URLDecoder.decode(name, "UTF-8"));
            }
        }
        List<String> contentDisposition = headers.get("Content-Disposition");
        String disposition = contentDisposition != null && !contentDisposition.isEmpty() ? contentDisposition.get(0) : null;
        if (disposition != null && disposition.contains("filename")) {
            // Skips "filename" plus one character, so "attachment; filename=a.mp4" yields "a.mp4";
            // surrounding quotes, if present, are kept.
            name = disposition.substring(disposition.lastIndexOf("filename") + 9);
        } else {
            name = UUID.randomUUID().toString();

        }
        return toBaseName(URLDecoder.decode(name, "UTF-8"));
    }

    /**
     * Keeps only the part after the last slash or backslash, trimmed, so "../x/y.png" becomes
     * "y.png"; an empty result, "." or ".." is replaced by a random UUID, which keeps the file as
     * a single name inside targetDir.
     */
    private static String toBaseName(String name) {
        String base = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1).trim();
        if (base.isEmpty() || ".".equals(base) || "..".equals(base)) {
            return UUID.randomUUID().toString();
        }
        return base;
    }

    /**
     * The MIME type comes from the file extension; an extension MimeTypeMap does not know yields a
     * null type, which is passed to the scanner as is.
     */
    private void updateDCIM(Context context, File file) {
        String fileExtension = MimeTypeMap.getFileExtensionFromUrl(file.getAbsolutePath());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{mimeType}, null);
    }

    /**
     * code is 0 on success with the saved paths, and -1 on failure with a null list.
     */
    public interface OnDownloadListener {
        void onComplete(int code, List<String> list);
    }
}
