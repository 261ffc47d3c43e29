/*
 * Contract for a third-party service: initialising with the Application, checking login, logging
 * in and out, opening pages by URL or live code, building QR bitmaps and deciding whether to
 * intercept a URL.
 */
package com.tordenix.ppym.services.thirdpartyapi;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import chao.java.tools.servicepool.IService;

import java.util.Map;

public interface AlibcService extends IService {

    String getTbAuthUrl();

    void init(Application application);

    String getLiveList();

    boolean checkLogin();

    //淘宝登录
    void login(TBLoginCallback tbLoginCallback);

    //退出淘宝登录
    void logout();

    //通过url打开淘宝
    void openByUrl(Context context, String url);

    //通过liveCode打开淘宝直播
    void openLiveByCode(Activity activity, String code, Map<String, String> params, String customParam);

    //创建二维码图片
    Bitmap createQRCodeBitmap(String content, int width, int height);

    //是否拦截链接
    boolean shouldIntercept(Context context, String url);

    //添加授权
    void doAuth(Context context);

    /**
     * Result of login, either onSuccess with no data or onFailure with an int code and a message.
     */
    interface TBLoginCallback {

        void onSuccess();

        void onFailure(int code, String msg);

    }

}
