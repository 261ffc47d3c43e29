/*
 * Handles bridge requests for the main screen's tabs by opening the main page at a fragment path
 * built from the request path. The string map sent by the caller is passed along as Bundle extras.
 */
package com.tordenix.ppyl.main.executions;

import android.os.Bundle;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.SyncExecution;
import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;
import chao.java.tools.servicepool.annotation.Services;

import com.tordenix.ppym.services.routeapi.main.MainRouteApi;

import java.util.Iterator;
import java.util.Map;

/**
 * One class serves all six paths. The request path, not a field, tells which tab is asked for.
 */
@Services({
        @Service(path = "/main/mine"),
        @Service(path = "/main/conversation"),
        @Service(path = "/main/riceCircle"),
        @Service(path = "/main/category"),
        @Service(path = "/main/riceWarehouse"),
        @Service(path = "/main/home"),
})
public class HomeTabExecution extends SyncExecution<Map<String, String>> implements IService {


    @Override
    protected void onExecution(Map<String, String> map, BridgeCallback callback) {
        Bundle bundle = new Bundle();
        // Every map entry is copied as a string extra under the same key, and a null value is
        // stored as null.
        Iterator<String> iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            bundle.putString(key, map.get(key));
        }
        // The target path is the request path plus "/fragment". For example, "/main/home" becomes
        // "/main/home/fragment".
        SpRouter.getService(MainRouteApi.class).startMain(getRequest().getPath() + "/fragment", bundle);
    }
}
