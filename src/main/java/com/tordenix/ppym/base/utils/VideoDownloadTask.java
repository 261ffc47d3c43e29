/*
 * Downloads one video URL into the external video directory as an AsyncTask. onPreExecute runs on
 * the UI thread, takes a partial wake lock and shows a horizontal progress dialog. doInBackground
 * streams the response to a file named from the URL and publishes percentages. It returns null on
 * success or an error text on failure. onPostExecute releases the lock, closes the dialog, shows a
 * toast and asks the media scanner to index the file.
 */
package com.tordenix.ppym.base.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.webkit.MimeTypeMap;

import com.tordenix.ppym.btl.utils.FileUtils;
import com.tordenix.ppym.widgets.toast.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

/**
 * 下载视频到外部视频目录，显示进度，完成后通知媒体库扫描。
 */
public class VideoDownloadTask extends AsyncTask<String, Integer, String> {

    /**
     * Held weakly so a pending task does not keep an Activity alive; each UI callback reads it and
     * stops early once it has been cleared.
     */
    private final WeakReference<Context> contextReference;
    private PowerManager.WakeLock mWakeLock;
    private final String downloadDir;
    /**
     * Set in doInBackground just before the output file is opened, and read back in onPostExecute
     * to find the file for the media scan; null means no file was opened.
     */
    private String fileName = null;

    private ProgressDialog progressDialog;

    public VideoDownloadTask(Context context) {
        super();
        contextReference = new WeakReference<>(context);
        // The target directory is resolved once, on the constructing thread, and is reused by both
        // the download and the media scan.
        downloadDir = FileUtils.getExternalVideoDir(context).getAbsolutePath();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        Context context = contextReference.get();
        if (context == null) {
            return;
        }
        // take CPU lock to prevent CPU from going off if the user
        // presses the power button during download
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (pm != null) {
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
            // The 60000 ms timeout makes the lock lapse on its own after one minute even if
            // onPostExecute never runs.
            mWakeLock.acquire(60000);
        }

        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("下载中...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    @Override
    protected String doInBackground(String... sUrl) {
        InputStream input = null;
        OutputStream output = null;
        HttpURLConnection connection = null;
        try {
            // Only the first argument is used; any further URLs passed to execute are ignored.
            String urlString = sUrl[0];

            URL url = new URL(urlString);
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();

            // expect HTTP 200 OK, so we don't mistakenly save error report
            // instead of the file
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return "Server returned HTTP " + connection.getResponseCode()
                        + " " + connection.getResponseMessage();
            }

            // this will be useful to display download percentage
            // might be -1: server did not report the length
            int fileLength = connection.getContentLength();

            // download the file
            input = connection.getInputStream();
            String fileName;
            if (urlString != null) {
                // Naming by the URL hash maps the same URL to the same file name, so downloading
                // it again overwrites the earlier file; the hash can be negative, giving names
                // such as -12345.mp4.
                fileName = urlString.hashCode() + ".mp4";
            } else {
                fileName = UUID.randomUUID().toString().substring(0,10) + ".mp4";
            }
            this.fileName = fileName;
            File file = new File(downloadDir,fileName);
            output = new FileOutputStream(file);

            byte[] data = new byte[4096];
            long total = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                // allow canceling
                if (isCancelled()) {
                    input.close();
                    return null;
                }
                // total is a long, so total * 100 cannot overflow for large files; for example,
                // after 2048 of 8192 bytes the progress is 2048 * 100 / 8192 = 25 percent.
                total += count;
                // publishing the progress....
                if (fileLength > 0) // only if total length is known
                    publishProgress((int) (total * 100 / fileLength));
                output.write(data, 0, count);
            }
        } catch (Exception e) {
            // Any failure, such as a malformed URL or a write error, becomes the result string,
            // which onPostExecute shows as the failure message.
            return e.toString();
        } finally {
            try {
                if (output != null)
                    output.close();
                if (input != null)
                    input.close();
            } catch (IOException ignored) {
            }

            if (connection != null)
                connection.disconnect();
        }
        // A null result means success to onPostExecute; cancellation also returns null, but
        // AsyncTask then calls onCancelled instead of onPostExecute.
        return null;
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        super.onProgressUpdate(progress);
        progressDialog.setProgress(progress[0]);
    }

    @Override
    protected void onPostExecute(String result) {
        // The lock may already have lapsed through its timeout, so it is released only while it is
        // still held.
        if (mWakeLock != null && mWakeLock.isHeld()) {
            try {
                mWakeLock.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            progressDialog.dismiss();
        } catch (IllegalArgumentException e) {
            // the dialog's window went away with its Activity
        }
        Context context = contextReference.get();
        if (context == null) {
            return;
        }
        if (result != null) {
            ToastUtil.show(context, "下载失败: " + result, true);
        } else {
            ToastUtil.show(context, "下载成功");
        }
        // no file was created if the download failed before opening it
        if (fileName != null) {
            File file = new File(downloadDir,fileName);
            updateDCIM(context,file);
        }
    }

    /**
     * Looks up the MIME type from the file's extension and passes the path and type to the media
     * scanner, so the video appears in media apps; no completion callback is given.
     */
    private void updateDCIM(Context context, File file) {
        String fileUrl = file.getAbsolutePath();

        String fileExtension = MimeTypeMap.getFileExtensionFromUrl(fileUrl);
        final MimeTypeMap mime = MimeTypeMap.getSingleton();
        String mimeType = mime.getMimeTypeFromExtension(fileExtension);

        MediaScannerConnection.scanFile(context,
                new String[]{file.getAbsolutePath()}, new String[]{mimeType}, null);
    }
}
