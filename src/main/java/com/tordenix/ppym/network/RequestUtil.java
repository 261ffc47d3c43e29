/*
 * Checks connectivity using the Context held by RequestServerService, which is looked up in the
 * service pool on every call rather than cached.
 */
package com.tordenix.ppym.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import chao.java.tools.servicepool.Sp;

/**
 * Network helpers for the request layer.
 */
class RequestUtil {

    /**
     * True when the device has a connected network.
     */
    static boolean isNetWorkAvailable() {
        Context context = Sp.getService(RequestServerService.class).getContext();
        // A missing Context, and below that a missing ConnectivityManager, counts as offline
        // instead of throwing.
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // getActiveNetworkInfo is null when there is no default network, which also counts as
        // offline.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
