/*
 * Declares push control: reading the registration id, binding and unbinding an account, adding
 * String observers per int type tied to a LifecycleOwner, and removing them by type.
 */
package com.tordenix.ppym.services.serviceapi;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import chao.java.tools.servicepool.IService;

public interface PushManagerService extends IService {
    
    String getRegId();
    
    void bindAccount(Context context, String account);
    
    void unbindAccount(Context context, String account);
    
    void setObserver(int type, LifecycleOwner owner, Observer<String> observer);
    
    void removeObserver(int type, Observer<String> observer);

    void testPush();
    
    String parseXiaoMiMessageFromBundle(Bundle bundle);
}
