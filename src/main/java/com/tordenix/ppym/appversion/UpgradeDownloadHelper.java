/*
 * Downloads an APK with the system DownloadManager into the app's external Downloads directory, or
 * its external cache, and starts the package installer once the system broadcasts that this
 * download is complete. Callers get the enqueue id back, or 0 if any setup step fails. A caller
 * may pass a Handler, which then receives the complete or failed codes defined here. Each download
 * registers its own BroadcastReceiver, which filters by id and reads the status row.
 * isDownloadManagerAvailable lets callers choose this path beforehand.
 */
package com.tordenix.ppym.appversion;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.btl.utils.ENV;
import com.tordenix.ppym.services.serviceapi.LoggerService;

import java.io.File;

public class UpgradeDownloadHelper {

  private static LoggerService loggerService = Spa.getService(LoggerService.class);
  /**
   * These are single-bit what-codes for the caller's Handler, and they never equal each other. As
   * an int, 0x80000000 is Integer.MIN_VALUE.
   */
  public static final int DOWNLOAD_MESSAGE_COMPLETE = 0x40000000;
  public static final int DOWNLOAD_MESSAGE_FAILED = 0x80000000;

  /**
   * invoke downloading
   *
   * @param url download url
   * @return downloadId, 0L means downloading failed
   */
  public static long download(String url) {
    return download(url, null);
  }

  /**
   * @param url    download url
   * @param handler message
   * @return downloadId, 0L means downloading failed
   */
  public static long download(String url, final Handler handler) {
    return download(url, handler, null);
  }

  /**
   * @param url     download url
   * @param handler message
   * @return downloadId, 0L means downloading failed
   */
  public static long download(final String url, final Handler handler, String title) {
    // A null or empty URL returns 0, which every overload reports as failure.
    if (TextUtils.isEmpty(url)) return 0L;

    // check download manager
    final DownloadManager downloadManager = (DownloadManager) ENV.application.getSystemService(Context.DOWNLOAD_SERVICE);
    if (downloadManager == null) {
      return 0L;
    }

    // match file name
    final Uri uri = Uri.parse(url);
    // An explicit title becomes the file name. Otherwise the URL's last path segment is used, so a
    // path ending in /app/x.apk gives x.apk.
    String fileName = title;
    if (TextUtils.isEmpty(fileName)) {
      fileName = uri.getLastPathSegment();
    }
    // A URL with no path segments leaves no name, so nothing is enqueued.
    if (fileName == null) {
      return 0L;
    }

    // init request
    DownloadManager.Request request = new DownloadManager.Request(uri);
    // allow network type
    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
    // check destination dir
    File destinationDir = ENV.application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
    // Both directories can be null when external storage is unavailable, and in that case the
    // method returns 0.
    if (destinationDir == null) {
      destinationDir = ENV.application.getExternalCacheDir();
    }
    if (destinationDir == null) {
      return 0L;
    }

    File destinationFile = new File(destinationDir, fileName);
    // Removes an earlier file with the same name before enqueuing. The result of delete is
    // ignored.
    if (destinationFile.exists()) {
      destinationFile.delete();
    }
    // set destination path
    loggerService.log("download destination path: " + destinationFile.getAbsolutePath());
    final Uri destinationFileUri = Uri.fromFile(destinationFile);
    request.setDestinationUri(destinationFileUri);
    request.setTitle(fileName);
    // notification visibility
    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
    // show downloads UI
    request.setVisibleInDownloadsUi(true);
    // allow scanner
    request.allowScanningByMediaScanner();

    final long downloadId;
    // Any throwable from enqueue becomes the 0 failure value, so no receiver gets registered for
    // it.
    try {
      downloadId = downloadManager.enqueue(request);
    } catch (Throwable e) {
      return 0L;
    }

    // check whether download completed
    final String finalFileName = destinationFile.getName();
    final File finalFile = destinationFile;
    final IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
    // The receiver gets every download-complete broadcast sent to the app, so it ignores ids that
    // belong to other downloads.
    BroadcastReceiver downloadCompleteReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        long thisDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        if (thisDownloadId != downloadId) return;
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        // Nothing is sent to the handler when the row is missing.
        if (cursor != null && cursor.moveToFirst()) {
          // row state
          int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
          int downloadStatus = cursor.getInt(columnIndex);
          // The receiver unregisters itself only on success. Any other status leaves it registered
          // after the failed message and toast have been sent.
          if (DownloadManager.STATUS_SUCCESSFUL == downloadStatus) {
            install(finalFile, destinationFileUri);
            if (handler != null) {
              handler.sendEmptyMessage(DOWNLOAD_MESSAGE_COMPLETE);
            }
            ENV.application.unregisterReceiver(this);
            Toast.makeText(ENV.application, String.format("%s 下载完成!", finalFileName), Toast.LENGTH_LONG).show();
          } else {
            if (handler != null) {
              handler.sendEmptyMessage(DOWNLOAD_MESSAGE_FAILED);
            }
            Toast.makeText(ENV.application, String.format("%s 下载失败!", finalFileName), Toast.LENGTH_LONG).show();
          }
        }
        if (cursor != null && !cursor.isClosed()) {
          cursor.close();
        }
      }
    };
    // It is registered on the application context, so it outlives the activity or dialog that
    // started the download.
    ENV.application.registerReceiver(downloadCompleteReceiver, intentFilter);

    return downloadId;
  }

  private static void install(File file, Uri uri) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      Uri apkUri = FileProvider.getUriForFile(ENV.application, ENV.applicationId + ".fileProvider", file);
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
      intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
    } else {
      intent.setDataAndType(uri, "application/vnd.android.package-archive");
    }
    ENV.application.startActivity(intent);
  }

  /**
   * Reads the enabled state of the system downloads provider package. Any disabled state returns
   * false, and so does an exception, such as the package not being found.
   */
  public static boolean isDownloadManagerAvailable(Context context) {
    try {
      // the downloads provider must not be disabled
      int state = context.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
      return state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
              && state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED
              && state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED;
    } catch (Exception e) {
      return false;
    }
  }


}
