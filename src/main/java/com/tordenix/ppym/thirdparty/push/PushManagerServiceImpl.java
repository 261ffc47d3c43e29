/*
 * Exposes the push features to the rest of the app through the service pool, handing account
 * binding, observer registration and the test message to PushManager's static methods. It also
 * returns the registration id and extracts the ext extra from a Xiaomi message stored in a Bundle.
 */
package com.tordenix.ppym.thirdparty.push;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.ServiceProxy;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.ContextService;
import com.tordenix.ppym.services.serviceapi.PushManagerService;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushMessage;

@Service(scope = ServiceProxy.SCOPE_GLOBAL, disableIntercept = true)
public class PushManagerServiceImpl implements PushManagerService, IService {
    
    /**
     * Resolved when the service is constructed, and used only to supply the application context
     * for getRegId.
     */
    private ContextService contextService = Spa.getService(ContextService.class);
    
    @Override
    public void bindAccount(Context context, String account) {
        PushManager.setUserAccount(context, account);
    }
    
    @Override
    public void unbindAccount(Context context, String account) {
        PushManager.unsetUserAccount(context, account);
    }
    
    @Override
    public void setObserver(int key, LifecycleOwner lifecycleOwner, Observer<String> observer) {
        PushManager.setObserver(key, lifecycleOwner, observer);
    }
    
    @Override
    public void removeObserver(int key, Observer<String> observer) {
        PushManager.removeObserver(key, observer);
    }
    
    @Override
    public void testPush() {
        PushManager.testPush();
    }
    
    @Override
    public String getRegId() {
        String regId = MiPushClient.getRegId(contextService.getApplicationContext());
        // A missing registration id is reported as an empty string, so callers never get null from
        // this method.
        if (regId == null) {
            regId = "";
        }
        return regId;
    }
    
    @Override
    public String parseXiaoMiMessageFromBundle(Bundle bundle) {
        // Reads the message stored under key_message; a bundle without that entry returns null,
        // and so does a message without an ext extra.
        MiPushMessage message = ((MiPushMessage) bundle.getSerializable("key_message"));
        if (message == null) {
            return null;
        } else {
            return message.getExtra().get("ext");
        }
    }
}
