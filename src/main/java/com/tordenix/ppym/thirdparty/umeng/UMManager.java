/*
 * Sets up the share SDK and forwards share requests to it. preInit runs the light
 * pre-initialization with the app key from BuildService. It runs the full doInit only when the
 * stable store's privacy_agreement flag is true; otherwise full setup waits for init, which always
 * calls doInit. Each share method builds one UMShareAction and fires it, and onActivityResult
 * hands results back to UMShareAPI.
 */
package com.tordenix.ppym.thirdparty.umeng;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.btl.utils.ENV;
import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.serviceapi.storage.StorageFactoryService;
import com.tordenix.ppym.services.serviceapi.storage.StorageService;
import com.tordenix.ppym.services.thirdpartyapi.share.MUMShareCallback;
import com.tordenix.ppym.services.thirdpartyapi.share.UMService;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

@Service
public class UMManager implements UMService, IService {

    @Override
    public void init(Context context) {
        doInit(context);
    }


    /**
     * Platform keys and file-provider authorities are set before UMConfigure.init. The authority
     * is the application id plus ".fileprovider", so an id of a.b gives a.b.fileprovider.
     */
    private static void doInit(Context context) {

        BuildService buildService = Spa.getService(BuildService.class);

        PlatformConfig.setWeixin(buildService.weixinAppKey(), buildService.weixinAppSecret());
        PlatformConfig.setWXFileProvider(ENV.applicationId + ".fileprovider");
        PlatformConfig.setQQZone(buildService.qqAppId(), buildService.qqAppKey());
        PlatformConfig.setQQFileProvider(ENV.applicationId + ".fileprovider");

        UMConfigure.init(context,
                buildService.umengAppKey(),
                "",
                UMConfigure.DEVICE_TYPE_PHONE,
                "");

        UMConfigure.setLogEnabled(false);
    }


    public static void preInit(Context context) {

        BuildService buildService = Spa.getService(BuildService.class);
        UMConfigure.preInit(context,
                buildService.umengAppKey(),
                "");

        // Full init only once the user has accepted the privacy agreement
        StorageService storageService = Spa.getService(StorageFactoryService.class).getStableStorage();
        // getBoolean with no default reads false for a missing key, so a first launch stays on
        // pre-init only.
        boolean agreeProtocol = storageService.getBoolean("privacy_agreement");
        if (agreeProtocol) {
            doInit(context);
        }
    }

    @Override
    public void share(Activity activity, int platform, String title, String imagePath, MUMShareCallback callback) {

        UMShareAction.build(activity, platform, callback)
                .withImage(imagePath, title)
                .share();
    }

    @Override
    public void shareVideo(Activity activity, int platform, String title, String videoUrl, String thubUrl, MUMShareCallback callback) {

        UMShareAction.build(activity, platform, callback)
                .withVideo(videoUrl, thubUrl, title)
                .share();
    }

    @Override
    public void shareLink(Activity activity, int platform, String title, String url, String description, String imageUrl) {

        // No callback here: UMShareAction wraps null in its WeakReference, and its listener skips
        // every callback call.
        UMShareAction.build(activity, platform, null)
                .withWeb(title, url, description, imageUrl)
                .share();
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // The hosting Activity has to forward its onActivityResult here for the SDK to see results
        // from the screens it opened.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

}
