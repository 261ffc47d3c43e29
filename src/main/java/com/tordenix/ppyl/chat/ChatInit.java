/*
 * Runs at app start rather than lazily: when the stored privacy flag is set it starts the IM SDK
 * and, if a user is already logged in, signs that user into IM under their user id.
 */
package com.tordenix.ppyl.chat;

import android.content.Context;

import chao.android.tools.servicepool.Spa;
import chao.android.tools.servicepool.init.AndroidInitService;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Init;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.services.serviceapi.storage.StorageFactoryService;
import com.tordenix.ppym.services.thirdpartyapi.im.TencentIMService;

/**
 * Starts the IM at launch once the privacy agreement is stored (before that, PrivacyActivity starts
 * it on agreeing), and signs a user who is already logged in into IM, so the community badge and
 * list work from the start.
 */
@Init(lazy = false)
@Service
public class ChatInit extends AndroidInitService implements IService {

    @Override
    protected void onInit(Context context) {
        boolean isAgreePrivacyAgreement = Spa.getService(StorageFactoryService.class).getStableStorage().getBoolean("privacy_agreement");
        // Nothing IM-related starts before the user agrees; returning here leaves the IM service
        // uninitialised, so its status checks report logged out until something starts it.
        if (!isAgreePrivacyAgreement) {
            return;
        }
        TencentIMService imService = Spa.getService(TencentIMService.class);
        imService.init(context);
        UserService userService = Spa.getService(UserService.class);
        if (userService.hasLogin()) {
            // The numeric user id goes in as a string and login adds the app-type prefix; no view
            // or callback is passed, so nothing here waits on or reports the result.
            imService.login(String.valueOf(userService.getUserId()), null, null);
        }
    }
}
