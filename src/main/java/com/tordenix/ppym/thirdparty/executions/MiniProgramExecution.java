/*
 * Bridge call that opens a mini program through WXService, using the userName and path entries of
 * the request map.
 */
package com.tordenix.ppym.thirdparty.executions;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.SyncExecution;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.thirdpartyapi.WXService;

import java.util.Map;

@Service(path = "/thirdparty/wxMiniProgram")
public class MiniProgramExecution extends SyncExecution<Map<String,String>> implements IService {
    @Override
    protected void onExecution(Map<String, String> request, BridgeCallback callback) {
        String path = request.get("path");
        String userName = request.get("userName");
        // The arguments go in userName, path order, the reverse of the order they are read;
        // nothing is reported back through the callback.
        Spa.getService(WXService.class).openMiniProgram(userName, path);
    }


}
