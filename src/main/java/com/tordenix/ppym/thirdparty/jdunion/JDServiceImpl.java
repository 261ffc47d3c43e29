/*
 * Connects the app's JDService contract to KeplerApiManager. The static init starts the SDK with
 * the app key and secret read from BuildService. openJDApp asks the SDK's web-view service to open
 * a URL, logs each status it reports and turns the app-missing case into a callback. Status
 * reports are re-posted through a Handler, so they run on the thread that created this instance.
 */
package com.tordenix.ppym.thirdparty.jdunion;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.thirdpartyapi.JDService;

@Service
public class JDServiceImpl implements JDService, IService {

    /**
     * Created with the no-argument constructor, so it binds to the Looper of the thread that
     * constructs this service; that thread must have a Looper.
     */
    private final Handler mHandler = new Handler();

    public static void init(Application application) {
        BuildService service =Spa.getService(BuildService.class);
        // Initialisation is asynchronous and its outcome is only logged, so nothing here waits for
        // success or records it.
        KeplerApiManager.asyncInitSdk(application, service.jdAppKey(), service.jdAppSecret(), new AsyncInitListener() {
            @Override
            public void onSuccess() {
                Log.d("[PPYM_THIRD]", "Kepler asyncInitSdk onSuccess");
            }

            @Override
            public void onFailure() {
                Log.e("[PPYM_THIRD]", "Kepler asyncInitSdk 授权失败，请检查 lib 工程资源引用；包名,签名证书是否和注册一致");
            }
        });
    }

    @Override
    public void openJDApp(Context context, String url, JDActionCallback callback) {
        KeplerAttachParameter item = new KeplerAttachParameter();
        // Only status 3 reaches the callback. Statuses 0, 2, 4 and -1100 are logged, and any other
        // status passes without a log line.
        final OpenAppAction mAppAction = (status, url1) -> mHandler.post(() -> {
            Log.d("[PPYM_THIRD]", "Kepler status=" + status + ", url=" + url1);
            if (status == 3) {
                //未检测到京东APP
                if (callback != null) {
                    callback.onAppNotFound();
                }
            } else if (status == 4) {
                Log.e("[PPYM_THIRD]", "Kepler 京东-不在白名单");
            } else if (status == 2) {
                Log.e("[PPYM_THIRD]", "Kepler 京东-协议错误");
            } else if (status == 0) {
                Log.d("[PPYM_THIRD]", "Kepler 京东-呼京东成功");
            } else if (status == -1100) {
                Log.e("[PPYM_THIRD]", "Kepler 京东-网络异常");
            }
        });

        try {
            KeplerApiManager.getWebViewService().openAppWebViewPage(context, url, item, mAppAction);
        } catch (Exception e) {
            Log.e("[PPYM_THIRD]", "Kepler openAppWebViewPage Exception");
            if (callback != null) {
                callback.onAppNotFound();
            }
        }
    }
}
