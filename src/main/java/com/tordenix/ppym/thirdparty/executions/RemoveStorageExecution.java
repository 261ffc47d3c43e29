/*
 * Bridge call that deletes a key from a named storage, or from the stable storage when the name is
 * null or empty, then reports success.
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

@Service(path = "/storage/remove")
public class RemoveStorageExecution extends SyncExecution<Map<String,String>> implements IService {
    @Override
    protected void onExecution(Map<String, String> request, BridgeCallback callback) {
        String storage = request.get("storage");
        String key = request.get("key");
        // It picks the storage the same way as the get and put executions, so a key written
        // without a storage name is also removed without one.
        if (TextUtils.isEmpty(storage))
            Spa.getService(StorageFactoryService.class).getStableStorage().removeValueForKey(key);
        else {
            Spa.getService(StorageFactoryService.class).getStorage(storage).removeValueForKey(key);
        }
        // Code 0 and 'success' are returned once removeValueForKey returns; no args are set.
        BridgeResult bridgeResult = new BridgeResult();
        bridgeResult.setMessage("success");
        bridgeResult.setCode(0);
        callback.success(bridgeResult);
    }
}
