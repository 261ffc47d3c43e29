/*
 * Bridge call that opens the customer service screen through QiyuService on the current activity;
 * it reports nothing back through the callback.
 */
package com.tordenix.ppym.thirdparty.executions;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.SyncExecution;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.QiyuService;

@Service(path = "/thirdparty/customerService")
public class CustomerServiceExecution extends SyncExecution<Void> implements IService {

    @Override
    protected void onExecution(Void request, BridgeCallback callback) {
        // With no attached activity, the call does nothing.
        if(getActivity()!=null){
            Spa.getService(QiyuService.class).openService(getActivity());
        }
    }
}
