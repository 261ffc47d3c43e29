/*
 * Shares text, links or video to a platform picked by an integer code, and needs init before use
 * and onActivityResult forwarded from the host Activity. The platform codes are loaded through the
 * service pool from MUMConstantService.
 */
package com.tordenix.ppym.services.thirdpartyapi.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;

public interface UMService extends IService {

    /**
     * Interface fields are implicitly static final and are evaluated once, when the interface is
     * initialized, so MUMConstantService must be resolvable through Spa by then, or initialization
     * fails.
     */
    MUMConstantService constantService = Spa.getService(MUMConstantService.class);
    /**
     * These codes are computed at run time, not written as constants, so they cannot serve as
     * switch case labels and must be compared with if statements.
     */
    int PLATFORM_SAVE = constantService.platformSave();
    int PLATFORM_WX = constantService.platformWx();
    int PLATFORM_WX_CIRCLE = constantService.platformCircle();
    int PLATFORM_QQ = constantService.platformQQ();
    int PLATFORM_PIN_PIN = constantService.platformPINPIN();

    void init(Context context);

    void share(Activity activity, int platform, String title, String content, MUMShareCallback callback);

    void shareLink(Activity activity, int platform, String title, String content, String url, String thumb);

    void shareVideo(Activity activity, int platform, String title, String content, String path, MUMShareCallback callback);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
}
