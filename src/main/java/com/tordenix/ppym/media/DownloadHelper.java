/*
 * Queues a URL with the system DownloadManager and returns the enqueue id, or -1 when the URL or
 * its file name is rejected. The file goes to a caller-given directory or a fixed folder under
 * public Downloads, named after the URL's last path segment. The silently flag hides the download
 * from the downloads UI and suppresses the start toast.
 */
package com.tordenix.ppym.media;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import com.tordenix.ppym.btl.utils.ENV;

import java.io.File;

public class DownloadHelper {

    /**
     * Passing an empty MIME type and destination makes the full overload fall back to video/mp4
     * and the default folder.
     */
    public static long downloadMp4(String url) {
        return download(url, "", "", false);
    }

    public static long download(String url, String mimeType) {
        return download(url, mimeType, "", false);
    }

    public static long download(String url, String mimeType, String destinationFile, boolean silently) {
        // Accepts only non-empty URLs beginning with "http", which covers https; -1 is the
        // rejection value callers get.
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            return -1;
        }
        DownloadManager downloadManager = (DownloadManager) ENV.application.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(url);
        String fileName = uri.getLastPathSegment();
        if (TextUtils.isEmpty(fileName) || !isPlainFileName(fileName)) {
            return -1;
        }
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);

        File dir;
        if (TextUtils.isEmpty(destinationFile)) {
            dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "拼拼优米");
        } else {
            dir = new File(destinationFile);
        }
        if (!dir.exists()) {
            // mkdir creates only the last directory level and its result is not checked; the
            // parent must already exist.
            dir.mkdir();
        }
        request.setDestinationUri(Uri.fromFile(new File(dir, fileName)));
        request.setTitle("下载" + fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Silent downloads are hidden from the downloads UI, yet the completion notification set
        // above still appears.
        request.setVisibleInDownloadsUi(!silently);
        request.setMimeType(TextUtils.isEmpty(mimeType) ? "video/mp4" : mimeType);
        request.allowScanningByMediaScanner();
        if (!silently) {
            Toast.makeText(ENV.application, "开始下载" + fileName, Toast.LENGTH_SHORT).show();
        }
        // The id from enqueue identifies the download for later DownloadManager queries.
        return downloadManager.enqueue(request);
    }

    /**
     * True only for a single path component: "." and ".." are refused, and any name with a
     * separator fails because getName keeps just its last part.
     */
    private static boolean isPlainFileName(String name) {
        return !".".equals(name) && !"..".equals(name) && name.equals(new File(name).getName());
    }
}
