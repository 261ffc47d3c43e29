/*
 * Resolves the API and H5 base URLs from an environment name kept in stable storage under
 * "environment". getEnv falls back to a default derived from the build, and switchEnv overwrites
 * the stored value. Both URL methods call getEnv on every invocation, so a switch applies from the
 * next lookup.
 */
package com.tordenix.ppyl.main.serviceimpl;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.ServiceProxy;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.serviceapi.UrlService;
import com.tordenix.ppym.services.serviceapi.storage.StorageFactoryService;
import com.tordenix.ppym.services.serviceapi.storage.StorageService;

@Service(scope = ServiceProxy.SCOPE_GLOBAL, disableIntercept = true)
public class UrlServiceImpl implements UrlService, IService {
    /**
     * Unrecognized environment names fall to the default branch and keep the release host; the
     * order of the case labels does not matter because each matched case breaks.
     */
    @Override
    public String baseUrl() {
        String host = UrlConfig.releasehost;
        switch (getEnv()) {
            case "daily":
                host = UrlConfig.dailyhost;
                break;
            case "gray":
                host = UrlConfig.grayhost;
                break;
            case "release":
            default:
                break;
            case "dev":
                host = UrlConfig.devHost;
                break;
        }
        return host;
    }

    @Override
    public void switchEnv(String env) {
        Spa.getService(StorageFactoryService.class).getStableStorage().putString("environment", env);
    }

    @Override
    public String getEnv() {
        StorageService storage = Spa.getService(StorageFactoryService.class).getStableStorage();
        BuildService build = Spa.getService(BuildService.class);
        String defValue;
        // The "publish" flavor defaults to release. Any other flavor defaults to daily with a
        // release build type and to dev otherwise, so a debug build of another flavor starts on
        // dev.
        if ("publish".equals(build.flavor())) {
            defValue = "release";
        } else {
            if ("release".equals(build.buildType())) {
                defValue = "daily";
            } else {
                defValue = "dev";
            }
        }
        return storage.getString("environment", defValue);
    }

    @Override
    public String h5BaseUrl() {
        String host = "https://h5.shop.example/";
        switch (getEnv()) {
            case "daily":
                host = "https://dailyh5.shop.example/";
                break;
            case "gray":
                host = "https://grayh5.shop.example/";
                break;
            // This case falls through into the empty release/default branch, so dev still keeps
            // its own host.
            case "dev":
                host = "http://devh5.shop.example/";
            case "release":
            default:
                break;
        }
        return host;
    }
}
