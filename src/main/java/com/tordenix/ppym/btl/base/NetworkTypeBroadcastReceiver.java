/*
 * Turns Wi-Fi network-state broadcasts into connected and disconnected callbacks on the listener
 * given at construction.
 */
package com.tordenix.ppym.btl.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

/**
 * 描述：监听WiFi状态广播
 */

public class NetworkTypeBroadcastReceiver extends BroadcastReceiver {


    /**
     * WiFi状态监听接口
     */
    public interface WifiStatusListener {
        void onWifiConnected();
        void onWifiDisconnected();
    }

    /**
     * May be null; broadcasts are then still parsed, but no callback fires.
     */
    private WifiStatusListener wifiStatusListener;

    public NetworkTypeBroadcastReceiver(WifiStatusListener wifiStatusListener){
        this.wifiStatusListener = wifiStatusListener;
    }



    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction() == null) {
            return;
        }
        // Any action other than the Wi-Fi network-state change is ignored.
        if (intent.getAction().equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
            NetworkInfo parcelableExtra = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            // Only DISCONNECTED and CONNECTED trigger callbacks; intermediate states such as
            // CONNECTING or SUSPENDED are dropped.
            if (parcelableExtra.getState().equals(NetworkInfo.State.DISCONNECTED)) {
                if (wifiStatusListener != null){
                    wifiStatusListener.onWifiDisconnected();
                }
            } else if (parcelableExtra.getState().equals(NetworkInfo.State.CONNECTED)) {
                if (wifiStatusListener != null){
                    wifiStatusListener.onWifiConnected();
                }
            }
        }
    }
}
