// Stand-in for Huawei AGConnect (not served by any registry here; no Huawei service is reached):
// a set of remote config values (the app's RemoteConfigServiceImpl also implements it).
package com.huawei.agconnect.remoteconfig;

public interface ConfigValues {
    byte[] getValueAsByteArray(String key);

    boolean containKey(String key);

    boolean getValueAsBoolean(String key);

    double getValueAsDouble(String key);

    long getValueAsLong(String key);

    String getValueAsString(String key);
}
