/*
 * Reads remote configuration values by key as a string, long, double, boolean or byte array, after
 * an init call that takes an Android Context.
 */
package com.tordenix.ppym.services.thirdpartyapi.huawei.agc;

import android.content.Context;

import chao.java.tools.servicepool.IService;

public interface RemoteConfigService extends IService {

    void init(Context context);

    boolean containKey(String key);

    String getValueAsString(String key);

    long getValueAsLong(String key);

    double getValueAsDouble(String key);

    boolean getValueAsBoolean(String key);

    byte[] getValueAsByteArray(String key);

}
