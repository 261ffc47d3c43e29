/*
 * Bridge call that passes the request URL string and the current activity to
 * AlibcService.openByUrl, with no check of either and no callback result.
 */
package com.tordenix.ppym.thirdparty.executions;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.MapStringSyncExecution;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.thirdpartyapi.AlibcService;

@Service(path = "/thirdparty/openTbUrl")
public class OpenTBUrlExecution extends MapStringSyncExecution implements IService {
    @Override
    protected void onExecution(String request, BridgeCallback callback) {
    Spa.getService(AlibcService.class).openByUrl(getActivity(), request);
    }
}
