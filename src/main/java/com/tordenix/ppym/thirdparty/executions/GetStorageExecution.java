/*
 * Bridge call that reads a string value by key from a named storage, or from the stable storage
 * when no storage name is given, and returns that value in the success result.
 */
package com.tordenix.ppym.thirdparty.executions;

import android.text.TextUtils;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.BridgeResult;
import chao.android.tools.bybirdbridge.SyncExecution;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.storage.StorageFactoryService;

import java.util.Map;

@Service(path = "/storage/get")
public class GetStorageExecution extends SyncExecution<Map<String,String>> implements IService {


    @Override
    protected void onExecution(Map<String, String> request, BridgeCallback callback) {
        String storage = request.get("storage");
        String key = request.get("key");
        String value = null;
        // A null name and an empty name both select the stable storage.
        if (TextUtils.isEmpty(storage))
            value = Spa.getService(StorageFactoryService.class).getStableStorage().getString(key);
        else {
            value = Spa.getService(StorageFactoryService.class).getStorage(storage).getString(key);
        }
        BridgeResult bridgeResult = new BridgeResult();
        // The value goes back as the result's args, with code 0 and message 'success', whenever
        // the lookup returns.
        bridgeResult.setArgs(value);
        bridgeResult.setMessage("success");
        bridgeResult.setCode(0);
        callback.success(bridgeResult);
    }

}
