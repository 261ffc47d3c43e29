/*
 * On init, sets up the ShanYan service and pre-fetches the phone number, but only when the stored
 * privacy-agreement flag is true.
 */
package com.tordenix.ppym.user;

import android.content.Context;

import chao.android.tools.servicepool.Spa;
import chao.android.tools.servicepool.init.AndroidInitService;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Init;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.ShanYanService;
import com.tordenix.ppym.services.serviceapi.storage.StorageFactoryService;

@Init(lazy = false)
@Service
public class UserInit extends AndroidInitService implements IService {

    @Override
    protected void onInit(Context context) {
        // Read from stable storage under the key privacy_agreement; while it is false, neither
        // init nor preFetchPhoneNumber is called here.
        boolean isAgreePrivacyAgreement = Spa.getService(StorageFactoryService.class).getStableStorage().getBoolean("privacy_agreement");
        if (isAgreePrivacyAgreement) {
            ShanYanService service = Spa.getService(ShanYanService.class);
            service.init(context);
            service.preFetchPhoneNumber(context);
        }
    }
}
