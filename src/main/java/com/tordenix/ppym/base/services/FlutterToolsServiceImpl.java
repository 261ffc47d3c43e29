/*
 * Backs developer tools with the current URL environment and a stored network proxy setting.
 * Environment reads and switches go to the UrlService fetched through Spa. The proxy flag and
 * address live in tools storage under two fixed keys, so every instance reads what another wrote.
 */
package com.tordenix.ppym.base.services;

import android.os.Handler;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.services.serviceapi.FlutterToolsService;
import com.tordenix.ppym.services.serviceapi.UrlService;

@Service
public class FlutterToolsServiceImpl implements FlutterToolsService, IService {

    private static final String KEY_PROXY = "network_proxy";
    private static final String KEY_PROXY_ENABLE = "network_proxy_enable";

    @Override
    public void switchEnv(String env) {
        Spa.getService(UrlService.class).switchEnv(env);
        StorageHelper.getUserStorage().clear();
        // switchEnv clears user storage and ends the whole process 500 ms later; new Handler()
        // binds to the calling thread's Looper, so this must run on a thread that has one.
        Handler handler = new Handler();
        handler.postDelayed(
                () -> {
                    System.exit(0);
                },
                500);
    }

    @Override
    public String getEnv() {
        return Spa.getService(UrlService.class).getEnv();
    }

    @Override
    public void setProxyEnable(boolean enable) {
        StorageHelper.getToolsStorage().putBoolean(KEY_PROXY_ENABLE, enable);
    }

    @Override
    public void setProxyAddress(String address) {
        StorageHelper.getToolsStorage().putString(KEY_PROXY, address);
    }

    @Override
    public boolean proxyEnable() {
        // Yields false until setProxyEnable has stored a value.
        return StorageHelper.getToolsStorage().getBoolean(KEY_PROXY_ENABLE, false);
    }

    @Override
    public String proxyAddress() {
        return StorageHelper.getToolsStorage().getString(KEY_PROXY);
    }
}
