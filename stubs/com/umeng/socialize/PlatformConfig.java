// Stand-in for umeng U-Share (com.umeng.socialize; not served by any registry here; sharing is not rebuilt):
// the platform keys. They are kept; WXCallbackActivity reads the WeChat app id.
package com.umeng.socialize;

public class PlatformConfig {

    private static String weixinAppId;
    private static String weixinAppSecret;
    private static String weixinFileProvider;
    private static String qqAppId;
    private static String qqAppKey;
    private static String qqFileProvider;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }

    public static void setWXFileProvider(String authority) {
        weixinFileProvider = authority;
    }

    public static void setQQZone(String appId, String appKey) {
        qqAppId = appId;
        qqAppKey = appKey;
    }

    public static void setQQFileProvider(String authority) {
        qqFileProvider = authority;
    }

    public static String getWeixinAppId() {
        return weixinAppId;
    }
}
