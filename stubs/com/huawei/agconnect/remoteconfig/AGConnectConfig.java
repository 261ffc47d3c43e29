// Stand-in for Huawei AGConnect (not served by any registry here; no Huawei service is reached):
// remote config. There is no remote config server here, so fetch succeeds with the defaults the app set,
// and the app sets none: the values it gets hold no key and answer each getter's no-key value.
package com.huawei.agconnect.remoteconfig;

import com.huawei.hmf.tasks.Task;

public class AGConnectConfig {

    private static final AGConnectConfig instance = new AGConnectConfig();

    public static AGConnectConfig getInstance() {
        return instance;
    }

    /**
     * intervalSeconds is ignored in this stub, and no server is asked; in AGConnect the fetch uses
     * it as the interval between fetches from the server.
     */
    public Task<ConfigValues> fetch(long intervalSeconds) {
        return Task.<ConfigValues>succeeded(new NoKeyConfigValues());
    }

    private static final class NoKeyConfigValues implements ConfigValues {

        @Override
        public byte[] getValueAsByteArray(String key) {
            return new byte[0];
        }

        @Override
        public boolean containKey(String key) {
            return false;
        }

        @Override
        public boolean getValueAsBoolean(String key) {
            return false;
        }

        @Override
        public double getValueAsDouble(String key) {
            return 0;
        }

        @Override
        public long getValueAsLong(String key) {
            return 0;
        }

        @Override
        public String getValueAsString(String key) {
            return "";
        }
    }
}
