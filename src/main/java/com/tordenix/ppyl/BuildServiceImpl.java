package com.tordenix.ppyl;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppyl.main.BuildConfig;
import com.tordenix.ppyl.main.PpylApp;
import com.tordenix.ppym.services.serviceapi.BuildService;

/**
 * The build configuration of this app. Flavor, build type and the debug flag come from BuildConfig;
 * the application id, version and debuggable flag from the installed package; the SDK keys from the
 * application's meta-data (set by the build), empty when the build sets none.
 */
@Service(scope = -268435456, disableIntercept = true)
public class BuildServiceImpl implements BuildService, IService {

    private Context context() {
        return PpylApp.getApplication();
    }

    private PackageInfo packageInfo() {
        try {
            return context().getPackageManager().getPackageInfo(context().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private String metaData(String key) {
        try {
            ApplicationInfo info = context().getPackageManager()
                    .getApplicationInfo(context().getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            if (bundle == null || bundle.get(key) == null) {
                return "";
            }
            return String.valueOf(bundle.get(key));
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @Override
    public String applicationId() {
        return context().getPackageName();
    }

    @Override
    public boolean debuggable() {
        return (context().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public boolean isDebug() {
        return BuildConfig.DEBUG;
    }

    @Override
    public boolean isAlpha() {
        return "alpha".equals(flavor());
    }

    @Override
    public boolean isReview() {
        return "true".equals(metaData("APP_REVIEW"));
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
        return info == null ? BuildConfig.VERSION_CODE : info.versionCode;
    }

    @Override
    public String versionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? BuildConfig.VERSION_NAME : info.versionName;
    }

    @Override
    public String buglyAppId() {
        return metaData("BUGLY_APPID");
    }

    @Override
    public String qyAppKey() {
        return metaData("QY_APP_KEY");
    }

    /**
     * QY_SERVICE_IDS holds "robotId,groupId". Callers read index 0 and, for PPYM, index 1, so two
     * slots are always returned; a missing id stays 0.
     */
    @Override
    public long[] qyServiceIds() {
        long[] ids = new long[2];
        String value = metaData("QY_SERVICE_IDS");
        if (!TextUtils.isEmpty(value)) {
            String[] parts = value.split(",");
            for (int i = 0; i < parts.length && i < ids.length; i++) {
                try {
                    ids[i] = Long.parseLong(parts[i].trim());
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return ids;
    }

    @Override
    public String xiaomiAppId() {
        return metaData("XIAOMI_APP_ID");
    }

    @Override
    public String xiaomiAppKey() {
        return metaData("XIAOMI_APP_KEY");
    }

    @Override
    public String umengAppKey() {
        return metaData("UMENG_APPKEY");
    }

    @Override
    public boolean umShareEnable() {
        return !TextUtils.isEmpty(umengAppKey());
    }

    @Override
    public String weixinAppKey() {
        return metaData("WEIXIN_APP_KEY");
    }

    @Override
    public String weixinAppSecret() {
        return metaData("WEIXIN_APP_SECRET");
    }

    @Override
    public String qqAppId() {
        return metaData("QQ_APP_ID");
    }

    @Override
    public String qqAppKey() {
        return metaData("QQ_APP_KEY");
    }

    @Override
    public String kuaichuanAppKey() {
        return metaData("KUAICHUAN_APP_KEY");
    }

    @Override
    public String jdAppKey() {
        return metaData("JD_APP_KEY");
    }

    @Override
    public String jdAppSecret() {
        return metaData("JD_APP_SECRET");
    }
}
