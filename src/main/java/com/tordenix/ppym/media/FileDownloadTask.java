/*
 * Downloads one URL over HttpURLConnection on an AsyncTask worker thread and writes it into a
 * directory under the last path segment of the URL. With a live context it holds a timed partial
 * wake lock and shows a horizontal progress dialog. It then reports success or failure by toast
 * and asks the media scanner to index the file. With no context it downloads silently.
 * doInBackground returns null on success and an error text otherwise, and onPostExecute branches
 * on that.
 */
package com.tordenix.ppym.media;

import android.app.ProgressDialog;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.webkit.MimeTypeMap;

import com.tordenix.ppym.btl.utils.FileUtils;
import com.tordenix.ppym.widgets.toast.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileDownloadTask extends AsyncTask<String, Integer, String> {

    /**
     * Held weakly so a pending download does not keep an activity alive; every use re-checks for
     * null.
     */
    private final WeakReference<Context> contextReference;
    private final String downloadDir;
    private PowerManager.WakeLock mWakeLock;
    private ProgressDialog mPd;

    /**
     * Set only after the name passes validation, and read in onPostExecute to rebuild the saved
     * file's path.
     */
    private String fileN = null;
    /**
     * True only when the two-argument constructor gets a null context; the one-argument
     * constructor leaves it false.
     */
    private boolean withoutUserKnowing;

    public FileDownloadTask(Context context) {
        contextReference = new WeakReference<>(context);
        downloadDir = FileUtils.getExternalVideoDir(context).getAbsolutePath();
    }

    public FileDownloadTask(Context context, String dir) {
        contextReference = new WeakReference<>(context);
        downloadDir = dir;
        withoutUserKnowing = (context == null);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // If the context is already gone, neither the wake lock nor the dialog is created, and the
        // later null checks on both fields cover that.
        if (!withoutUserKnowing) {
            Context context = contextReference.get();
            if (context == null) {
                return;
            }
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (pm != null) {
                mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
                // The 60 second timeout lets the lock lapse on its own even if no release path
                // runs.
                mWakeLock.acquire(60 * 1000L);
            }

            mPd = new ProgressDialog(context);
            mPd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mPd.setMessage("下载中...");
            mPd.setCanceledOnTouchOutside(false);
            mPd.show();
        }

    }

    @Override
    protected String doInBackground(String... sUrl) {
        FileOutputStream fileOutputStream = null;
        InputStream inputStream = null;
        HttpURLConnection connection = null;
        try {
            URL url = new URL(sUrl[0]);
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();
            // Any non-200 status becomes the error string, which onPostExecute shows in the
            // failure toast.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return "Server returned HTTP " + connection.getResponseCode() + " " + connection.getResponseMessage();
            }

            // getContentLength gives -1 when the length is unknown, in which case no progress is
            // published.
            int fileLength = connection.getContentLength();
            inputStream = connection.getInputStream();
            String name = Uri.parse(sUrl[0]).getLastPathSegment();
            if (name != null && !isPlainFileName(name)) {
                return "Invalid file name: " + name;
            }
            fileN = name;
            File file = new File(downloadDir, fileN);
            fileOutputStream = new FileOutputStream(file);
            byte[] data = new byte[4096];
            long total = 0;
            int count;
            while ((count = inputStream.read(data)) != -1) {
                // Checked once per 4096-byte chunk; a cancelled AsyncTask gets onCancelled instead
                // of onPostExecute, so no toast or scan follows.
                if (isCancelled()) {
                    inputStream.close();
                    return null;
                }
                total += count;
                if (fileLength > 0) {
                    // total is a long, so total * 100 does not overflow on large files; for
                    // example 2048 of 8192 bytes publishes 25.
                    publishProgress((int) (total * 100 / fileLength));
                }
                fileOutputStream.write(data, 0, count);
            }
        } catch (Exception e) {
            return e.toString();
        } finally {
            // The wake lock and dialog are released on every exit, including errors and cancel.
            // onPostExecute repeats this, which is harmless because releaseWakeLock checks isHeld.
            releaseWakeLock();
            if (mPd != null) {
                mPd.dismiss();
            }
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException ignored) {

            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        // Null signals success to onPostExecute.
        return null;
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        super.onProgressUpdate(progress);
        if (mPd != null) {
            mPd.setProgress(progress[0]);
        }

    }

    @Override
    protected void onPostExecute(String result) {
        // Silent tasks skip all user feedback and the media scan.
        if (!withoutUserKnowing) {
            releaseWakeLock();
            if (mPd != null) {
                mPd.dismiss();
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
            // fileN is still null when the task failed before a name was accepted, so there is no
            // file to scan.
            if (fileN != null) {
                updateDCIM(context, new File(downloadDir, fileN));
            }
        }
    }

    private static boolean isPlainFileName(String name) {
        return !".".equals(name) && !"..".equals(name) && name.equals(new File(name).getName());
    }

    private void releaseWakeLock() {
        // The isHeld check avoids releasing a lock that timed out or was already released; a
        // failed release is only logged.
        if (mWakeLock != null && mWakeLock.isHeld()) {
            try {
                mWakeLock.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void updateDCIM(Context context, File file) {
        // The extension comes from the path, e.g. ".../clip.mp4" gives "mp4", which maps to
        // "video/mp4"; an unknown extension yields a null MIME type.
        String suffix = MimeTypeMap.getFileExtensionFromUrl(file.getAbsolutePath());
        String mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix);
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{mimetype}, null);
    }
}
