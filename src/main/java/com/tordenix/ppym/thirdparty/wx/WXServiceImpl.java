/*
 * Holds the single WeChat IWXAPI for the app and wraps the SDK calls made on it. init creates the
 * API and registers it under appId. The install and version checks, auth, opening WeChat and
 * launching a mini program all use that one instance. The support checks compare the API level
 * WeChat reports against fixed thresholds. openMiniProgram picks the mini program type from the
 * environment string kept in stable storage. WXPay reads the same instance through getWXApi.
 */
package com.tordenix.ppym.thirdparty.wx;

import android.content.Context;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.ServiceProxy;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.serviceapi.storage.StorageFactoryService;
import com.tordenix.ppym.services.thirdpartyapi.WXService;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

@Service(disableIntercept = true, scope = ServiceProxy.SCOPE_GLOBAL)
public class WXServiceImpl implements WXService, IService {

    public static final String userName = "gh_placeholder";
    private static final String SCOPE_USER_INFO = "snsapi_userinfo";
    /**
     * This is evaluated when the class loads, so BuildService must already be obtainable from Spa
     * at that point.
     */
    public static final String appId = Spa.getService(BuildService.class).weixinAppKey(); // weixin

    private IWXAPI wxApi;

    @Override
    public void init(Context context) {
        // Before this runs, the methods that check for null return false or do nothing. auth and
        // openMiniProgram require it to have run.
        wxApi = WXAPIFactory.createWXAPI(context, null);
        wxApi.registerApp(appId);
    }

    public IWXAPI getWXApi() {
        return wxApi;
    }

    // 已安装微信且版本支持支付
    public boolean checkWX() {
        if (wxApi == null) {
            return false;
        }

        return wxApi.isWXAppInstalled() && wxApi.getWXAppSupportAPI() >= 570425345;
    }

    @Override
    public void auth(String randomString) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = SCOPE_USER_INFO;
        req.state = randomString;
        wxApi.sendReq(req);
    }

    @Override
    public boolean isInstalledWX() {
        if (wxApi == null) {
            return false;
        }
        return wxApi.isWXAppInstalled();
    }

    @Override
    public void openWXApp() {
        if (wxApi == null) {
            return;
        }
        wxApi.openWXApp();
    }

    // 已安装微信且版本支持分享到朋友圈
    public boolean isSupportTimeLine() {
        if (wxApi == null) {
            return false;
        }
        return wxApi.isWXAppInstalled() && wxApi.getWXAppSupportAPI() >= 553779201;
    }

    @Override
    public void openMiniProgram(String userName, String path) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        req.path = path;

        // "daily", "dev", "release" and "gray" map to 0, 2, 3 and 1. Any other string keeps -1.
        int env = -1;
        String environment = Spa.getService(StorageFactoryService.class).getStableStorage().getString("environment");
        switch (environment) {
            case "daily":
                env = 0;
                break;
            case "dev":
                env = 2;
                break;
            case "release":
                env = 3;
                break;
            case "gray":
                env = 1;
                break;
        }

        // For example, "dev" gives env 2 and miniprogramType 1, while daily, gray and release give
        // 0. An env of -1 leaves miniprogramType at the request's default.
        switch (env) {
            case 2:
                req.miniprogramType = 1;
                break;
            case 0:
            case 1:
                req.miniprogramType = 0;
                break;
            case 3:
                req.miniprogramType = 0;
                break;
        }
        wxApi.sendReq(req);
    }
}
