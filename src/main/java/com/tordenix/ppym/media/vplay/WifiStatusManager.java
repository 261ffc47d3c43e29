/*
 * Guards playback and downloads on mobile data by asking the user before going on when Wi-Fi is
 * off, and forwards Wi-Fi changes to an optional listener. onCreate registers a network-state
 * receiver and onDestroy unregisters it, so the host activity must call them as a pair. Both
 * warning methods share one dialog field, so a second warning is not built while one is pending.
 * onWifiConnected dismisses an open warning.
 */
package com.tordenix.ppym.media.vplay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import com.tordenix.ppym.btl.base.NetworkTypeBroadcastReceiver;
import com.tordenix.ppym.btl.utils.ENV;

public class WifiStatusManager implements NetworkTypeBroadcastReceiver.WifiStatusListener {
  private Activity activity;
  private NetworkTypeBroadcastReceiver networkTypeBroadcastReceiver;
  /**
   * May be null; then Wi-Fi events are not forwarded.
   */
  private NetworkTypeBroadcastReceiver.WifiStatusListener wifiProcessListener;
  /**
   * Non-null while a warning is pending; it is reset when a button is pressed or Wi-Fi connects.
   */
  private AlertDialog wifiWarningDialog;

  public WifiStatusManager(Activity activity, NetworkTypeBroadcastReceiver.WifiStatusListener wifiProcessListener) {
    this.activity = activity;
    this.wifiProcessListener = wifiProcessListener;
  }

  public void onCreate() {
    // Passes this object to the receiver as its Wi-Fi listener.
    networkTypeBroadcastReceiver = new NetworkTypeBroadcastReceiver(this);
    IntentFilter filter = new IntentFilter();
    filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
    activity.registerReceiver(networkTypeBroadcastReceiver, filter);
  }

  public void onDestroy() {
    // Must follow onCreate, since unregistering a receiver that was never registered throws
    // IllegalArgumentException.
    activity.unregisterReceiver(networkTypeBroadcastReceiver);
  }

  public void showWifiWarning(final WifiProcessListener continueListener) {
    // On Wi-Fi the action goes ahead at once and no dialog is shown.
    if (isWifi()) {
      continueListener.onContinue();
      return;
    }
    // While a warning is pending, this request is dropped and its continueListener is not called.
    if (wifiWarningDialog != null) {
      return;
    }
    // Not cancelable, so the user must press a button: the neutral one opens Wi-Fi settings
    // without continuing, and the negative one continues.
    wifiWarningDialog = new AlertDialog.Builder(activity).setTitle("温馨提示")
        .setMessage("当前网络处于流量状态哦")
        .setCancelable(false)
        .setNeutralButton("开启WIFI", new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            wifiWarningDialog = null;
          }
        })
        .setNegativeButton("继续播放", new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            continueListener.onContinue();
            wifiWarningDialog = null;
          }
        })
        .show();
  }

  public void showDownloadWarning(final WifiProcessListener continueListener) {
    if (isWifi()) {
      continueListener.onContinue();
      return;
    }
    if (wifiWarningDialog != null) {
      return;
    }
    // Same flow as showWifiWarning with download wording; it shares the dialog field, so a pending
    // playback warning also blocks this one.
    wifiWarningDialog = new AlertDialog.Builder(activity).setTitle("温馨提示")
        .setMessage("当前处于移动网络状态, 下载视频需要消耗手机流量")
        .setCancelable(false)
        .setNeutralButton("开启WIFI", new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            wifiWarningDialog = null;
          }
        })
        .setNegativeButton("保存视频", new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            continueListener.onContinue();
            wifiWarningDialog = null;
          }
        })
        .show();
  }

  /**
   * Reports Wi-Fi only when an active network is available and the Wi-Fi network info is connected
   * or connecting. It uses the application context, not the activity.
   */
  private boolean isWifi() {
    NetworkInfo result = null;
    ConnectivityManager connectivityManager =
        (ConnectivityManager) ENV.application.getSystemService(Context.CONNECTIVITY_SERVICE);
    if (connectivityManager == null) {
      return false;
    }
    result = connectivityManager.getActiveNetworkInfo();
    if (result == null || !result.isAvailable()) {
      return false;
    }
    // Checks the Wi-Fi interface itself rather than the type of the active network.
    result = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
    if (result == null) {
      return false;
    }
    return result.getState() == NetworkInfo.State.CONNECTED
        || result.getState() == NetworkInfo.State.CONNECTING;
  }

  @Override public void onWifiConnected() {
    // Closes the warning without running its continue action.
    if (wifiWarningDialog != null && wifiWarningDialog.isShowing()) {
      wifiWarningDialog.dismiss();
      wifiWarningDialog = null;
    }
    if (wifiProcessListener != null) {
      wifiProcessListener.onWifiConnected();
    }
  }

  @Override public void onWifiDisconnected() {
    if (wifiProcessListener != null) {
      wifiProcessListener.onWifiDisconnected();
    }
  }

  /**
   * Runs when the user chooses to go on over mobile data, or at once when Wi-Fi is already up.
   */
  public interface WifiProcessListener {
    void onContinue();
  }
}
