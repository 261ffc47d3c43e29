/*
 * Answers build-information questions for the app as one shared instance. Compile-time values come
 * from BuildConfig, while runtime ones come from the application returned by
 * PpylApp.getApplication and are queried afresh on each call. The key methods return constants.
 */
package com.tordenix.ppyl;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.ServiceProxy;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppyl.main.BuildConfig;
import com.tordenix.ppyl.main.PpylApp;
import com.tordenix.ppym.services.serviceapi.BuildService;

/**
 * The build configuration of this app. Flavor, build type and the debug flag come from BuildConfig;
 * the application id, version and debuggable flag from the installed package. The sources hold no
 * SDK keys, so those stay empty.
 */
@Service(scope = ServiceProxy.SCOPE_GLOBAL, disableIntercept = true)
public class BuildServiceImpl implements BuildService, IService {

    /**
     * Read on every call rather than stored in a field.
     */
    private Context context() {
        return PpylApp.getApplication();
    }

    private PackageInfo packageInfo() {
        try {
            // Flags 0 requests no extra package data; a missing package returns null, and the
            // version methods then fall back to BuildConfig.
            return context().getPackageManager().getPackageInfo(context().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    public String applicationId() {
        return context().getPackageName();
    }

    @Override
    public boolean debuggable() {
        // Reads the installed app's debuggable flag, which can differ from the compile-time
        // isDebug below.
        return (context().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public boolean isDebug() {
        return BuildConfig.DEBUG;
    }

    @Override
    public boolean isAlpha() {
        // Comparing from the literal side returns false rather than failing if flavor() is null.
        return "alpha".equals(flavor());
    }

    @Override
    public boolean isReview() {
        return false;
    }

    @Override
    public String appType() {
        return "PPYL";
    }

    @Override
    public String flavor() {
        return BuildConfig.FLAVOR;
    }

    @Override
    public String buildType() {
        return BuildConfig.BUILD_TYPE;
    }

    @Override
    public int versionCode() {
        PackageInfo info = packageInfo();
        // The installed package's value wins; a lookup failure gives BuildConfig.VERSION_CODE
        // instead.
        return info == null ? BuildConfig.VERSION_CODE : info.versionCode;
    }

    @Override
    public String versionName() {
        PackageInfo info = packageInfo();
        // A package whose versionName is null also falls back to BuildConfig.VERSION_NAME.
        return info == null || info.versionName == null ? BuildConfig.VERSION_NAME : info.versionName;
    }

    @Override
    public String buglyAppId() {
        return "";
    }

    @Override
    public String qyAppKey() {
        return "";
    }

    /**
     * Callers read index 0 and, for PPYM, index 1, so two slots are always returned; the sources
     * hold no ids, so both stay 0.
     */
    @Override
    public long[] qyServiceIds() {
        // A new zero-filled array on each call, so a caller writing into it changes no one else's
        // copy.
        return new long[2];
    }

    @Override
    public String xiaomiAppId() {
        return "";
    }

    @Override
    public String xiaomiAppKey() {
        return "";
    }

    @Override
    public String umengAppKey() {
        return "";
    }

    @Override
    public boolean umShareEnable() {
        // TextUtils.isEmpty counts both null and "" as empty, so sharing is on only when the key
        // method returns text.
        return !TextUtils.isEmpty(umengAppKey());
    }

    @Override
    public String weixinAppKey() {
        return "";
    }

    @Override
    public String weixinAppSecret() {
        return "";
    }

    @Override
    public String qqAppId() {
        return "";
    }

    @Override
    public String qqAppKey() {
        return "";
    }

    @Override
    public String kuaichuanAppKey() {
        return "";
    }

    @Override
    public String jdAppKey() {
        return "";
    }

    @Override
    public String jdAppSecret() {
        return "";
    }
}
