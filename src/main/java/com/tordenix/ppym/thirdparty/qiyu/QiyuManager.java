/*
 * Wraps the Unicorn customer-service SDK as a globally scoped service. The static init stores the
 * application context and starts the SDK with the app key from BuildService, the options from
 * options() and a Glide image loader. login and logout set or clear the SDK user. The openService
 * overloads build a ConsultSource and open the chat screen. init should run first, because the
 * int-title overload and the null-context fallback both read the context it stores.
 */
package com.tordenix.ppym.thirdparty.qiyu;

import android.content.Context;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.ServiceProxy;
import chao.java.tools.servicepool.annotation.Service;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.serviceapi.QiyuService;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;

@Service(disableIntercept = true, scope = ServiceProxy.SCOPE_GLOBAL)
public final class QiyuManager implements QiyuService, IService {

    /**
     * Set only by init; it stays null when init has not run, for example when
     * ThirdPartyReleaseInit skips it.
     */
    private static Context appContext;

    public static void init(Context context) {
        appContext = context;
        //七鱼
        Unicorn.init(context, Spa.getService(BuildService.class).qyAppKey(), options(context), new QiyuGlideImageLoader(context));
    }

    /**
     * The SDK gets a default notification config, a GIF loader and logging switched off.
     */
    private static YSFOptions options(Context context) {
        YSFOptions options = new YSFOptions();
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        options.gifImageLoader = new GlideGifImageLoader(context);
        options.logSwitch = false;
        return options;
    }

    public void login(String userId) {
        final YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = userId;
        Unicorn.setUserInfo(userInfo);
    }

    public void logout() {
        Unicorn.logout();
    }

    public void openService(Context context) {
        openService(context, "联系客服");
    }

    public void openService(Context context, String title) {
        // A null caller context falls back to the application context, which lets callers without
        // an Activity still open the screen.
        if (context == null) {
            context = appContext;
        }
        ConsultSource source = new ConsultSource(null, null, null);
        BuildService buildService = Spa.getService(BuildService.class);
        //机器人id
        source.robotId = buildService.qyServiceIds()[0];
        //人工客服组别
        if ("PPYM".equals(buildService.appType())) {
            // Element 0 of qyServiceIds is always used as the robot id. Element 1 is read only for
            // the "PPYM" app type, so other app types need only a one-element array.
            source.groupId = buildService.qyServiceIds()[1];
        }
        //是否先机器人
        source.robotFirst = true;
        Unicorn.openServiceActivity(context, title, source);
    }


    @Override
    public void openService(Context context, int title) {
        // Resolves the string resource through the stored application context rather than the
        // passed context, which may be null.
        openService(context, appContext.getString(title));
    }
}
