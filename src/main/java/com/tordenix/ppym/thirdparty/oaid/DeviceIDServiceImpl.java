/*
 * Resolves one device identifier and keeps it stable across calls and runs. It checks the
 * in-memory value first, then stable storage, and only then asks the Mdid SDK through MiitHelper,
 * falling back to a locally generated identifier. When the SDK accepts the request, the identifier
 * arrives later on the main thread through onOAIDValid or onOAIDInvalid. Both callbacks write the
 * same "deviceId" key that getDeviceID reads.
 */
package com.tordenix.ppym.thirdparty.oaid;

import android.content.Context;
import android.text.TextUtils;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.ContextService;
import com.tordenix.ppym.services.serviceapi.DeviceIDService;
import com.tordenix.ppym.services.serviceapi.storage.StorageFactoryService;
import com.tordenix.ppym.services.serviceapi.storage.StorageService;

@Service
public class DeviceIDServiceImpl implements DeviceIDService, MiitHelper.AppIdsUpdater, IService {

    private Context context;
    private MiitHelper helper;
    private StorageService storageService;
    private String deviceID;

    public DeviceIDServiceImpl() {
        context = Spa.getService(ContextService.class).getApplicationContext();
        storageService = Spa.getService(StorageFactoryService.class).getStableStorage();
    }

    @Override
    public String getDeviceID() {

        if (!TextUtils.isEmpty(deviceID)) {
            return deviceID;
        }
        // Storage is read after the cache check, so a value saved by an earlier run or by an
        // earlier async callback is reused without calling the SDK again.
        deviceID = storageService.getString("deviceId", "");
        if (!TextUtils.isEmpty(deviceID)) {
            return deviceID;
        }
        if (helper == null) {
            helper = new MiitHelper(this);
        }
        int code;
        try {
            code = helper.CallFromReflect(context);
        } catch (Throwable e) {
            // A throw while starting the SDK is mapped to one of the fallback codes below, so it
            // still ends in a generated identifier.
            code = 1008612;
        }
        // 对这些返回码改用本地生成的设备码
        switch (code) {
            case 1008610:
            case 1008611: // unsupported
            case 1008612:
            case 1008613:
            case 1008614:
            case 1008615:
                deviceID = DeviceUtil.generateDeviceId(context);
                break;
            default:
                break;
        }
        // For codes outside the list nothing is assigned here, so the call can return an empty
        // string while the SDK result is still pending; the guard keeps that empty value out of
        // storage.
        if (!TextUtils.isEmpty(deviceID)){
            storageService.putString("deviceId", deviceID);
        }

        return deviceID;
    }


    @Override
    public void onOAIDValid(String oaid) {
        storageService.putString("deviceId", oaid);
        deviceID = oaid;
    }

    @Override
    public void onOAIDInvalid() {
        // 终端不支持oaid。尝试使用生成的 uuid
        deviceID = DeviceUtil.generateDeviceId(context);
        storageService.putString("deviceId", deviceID);
    }
}
