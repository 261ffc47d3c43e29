/*
 * Bridge call that stores a string value under a key in a named storage, or in the stable storage
 * when the storage name is null or empty.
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

@Service(path = "/storage/put")
public class PutStorageExecution extends SyncExecution<Map<String,String>> implements IService {


    @Override
    protected void onExecution(Map<String, String> request, BridgeCallback callback) {
        String storage = request.get("storage");
        String key = request.get("key");
        // If the map has no value entry, null is passed to putString.
        String value = request.get("value");
        if (TextUtils.isEmpty(storage))
        Spa.getService(StorageFactoryService.class).getStableStorage().putString(key, value);
        else {
            Spa.getService(StorageFactoryService.class).getStorage(storage).putString(key, value);
        }
        // Success is reported with code 0 and no args once putString returns; the stored value is
        // not echoed back.
        BridgeResult bridgeResult = new BridgeResult();
        bridgeResult.setMessage("success");
        bridgeResult.setCode(0);
        callback.success(bridgeResult);
    }
}
