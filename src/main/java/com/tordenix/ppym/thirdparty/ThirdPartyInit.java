/*
 * Starts the app's third-party SDKs during service-pool startup, eagerly and at priority 5. onInit
 * first reads the stored privacy-agreement flag. The ad, Bugly, Alibc and HiAnalytics user-profile
 * setup run only when that flag is true. The crash guard, Umeng pre-init, storage, WeChat, OSS,
 * swipe-back, AGConnect and JD setup run regardless. installCockroach registers a handler that
 * logs, uploads and saves crashes, using service fields resolved when the instance is built.
 * Finally, a LiveBus subscription clears the launcher badge count each time the app goes to
 * background.
 */
package com.tordenix.ppym.thirdparty;

import android.content.Context;
import android.os.Build;
import android.os.Looper;

import chao.android.tools.servicepool.Spa;
import chao.android.tools.servicepool.init.AndroidInitService;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Init;
import chao.java.tools.servicepool.annotation.Service;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.huawei.agconnect.AGConnectInstance;
import com.huawei.hms.analytics.HiAnalytics;
import com.huawei.hms.analytics.HiAnalyticsInstance;
import com.tordenix.ppym.btl.base.BtlBusConstant;
import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.serviceapi.ContextService;
import com.tordenix.ppym.services.serviceapi.CrashLogService;
import com.tordenix.ppym.services.serviceapi.CrashUploadService;
import com.tordenix.ppym.services.serviceapi.LoggerService;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.services.serviceapi.storage.StorageFactoryService;
import com.tordenix.ppym.services.thirdpartyapi.AlibcService;
import com.tordenix.ppym.services.thirdpartyapi.ShortcutBadgerService;
import com.tordenix.ppym.services.thirdpartyapi.WXService;
import com.tordenix.ppym.thirdparty.bugly.BuglyInit;
import com.tordenix.ppym.thirdparty.jdunion.JDServiceImpl;
import com.tordenix.ppym.thirdparty.kuaichuanad.AdManager;
import com.tordenix.ppym.thirdparty.oss.AliOssManager;
import com.tordenix.ppym.thirdparty.storage.StorageFactoryServiceImpl;
import com.tordenix.ppym.thirdparty.umeng.UMManager;
import com.tordenix.ppym.utils.LiveBus;
import com.tordenix.ppym.widgets.toast.ToastUtil;
import com.wanjian.cockroach.Cockroach;
import com.wanjian.cockroach.ExceptionHandler;

import me.weishu.reflection.Reflection;

@Init(lazy = false, priority = 5)
@Service
public class ThirdPartyInit extends AndroidInitService implements IService {

    /**
     * These lookups run once, at construction, so the crash callbacks below use ready references
     * instead of querying Spa while handling an error.
     */
    private final LoggerService loggerService = Spa.getService(LoggerService.class);
    private final CrashUploadService uploadService = Spa.getService(CrashUploadService.class);
    private final CrashLogService crashLogService = Spa.getService(CrashLogService.class);
    private final BuildService buildService = Spa.getService(BuildService.class);
    private final UserService userService = Spa.getService(UserService.class);

    @Override
    protected void onInit(final Context context) {
        // This local shadows the buildService field of the same name for the rest of onInit.
        BuildService buildService = Spa.getService(BuildService.class);
        ContextService contextService = Spa.getService(ContextService.class);

        // 通过反射来绕过隐藏api使用限制
        Reflection.unseal(context);

        // The flag is read once per onInit call, so agreeing later does not start the gated SDKs
        // within this call.
        boolean agree = Spa.getService(StorageFactoryService.class).getStableStorage().getBoolean("privacy_agreement");
        // 同意隐私协议后才初始化
        if (agree) {
            AdManager.init(contextService.getApplication());
            BuglyInit.init(context, buildService);
            Spa.getService(AlibcService.class).init(contextService.getApplication());
        }
        installCockroach(context);
        UMManager.preInit(context);
        StorageFactoryServiceImpl.init(context);
        Spa.getService(WXService.class).init(context);
        AliOssManager.init(contextService.getApplication());
        BGASwipeBackHelper.init(contextService.getApplication(), null);

        AGConnectInstance.initialize(context);
        //用户行为分析
        if (agree) {
            // The user id is sent twice: as the analytics user id and as the USER_ID profile. The
            // device strings are lower-cased before upload, e.g. a BRAND of "HUAWEI" is sent as
            // "huawei".
            HiAnalyticsInstance instance = HiAnalytics.getInstance(context);
            instance.setUserId(String.valueOf(userService.getUserId()));
            instance.setUserProfile("BRAND", Build.BRAND.toLowerCase());
            instance.setUserProfile("DEVICE", Build.DEVICE.toLowerCase());
            instance.setUserProfile("BOARD", Build.BOARD.toLowerCase());
            instance.setUserProfile("MODEL", Build.MODEL.toLowerCase());
            instance.setUserProfile("MANUFACTURER", Build.MANUFACTURER.toLowerCase());
            instance.setUserProfile("USER_ID", String.valueOf(userService.getUserId()));
            instance.setUserProfile("USER_PHONE", userService.getPhone());
        }

        JDServiceImpl.init(contextService.getApplication());
        // The event payload is ignored; every background event clears the badge count.
        LiveBus.subscribeForever(BtlBusConstant.APP_GOTO_BACKGROUND, o -> Spa.getService(ShortcutBadgerService.class).clearCount());
    }

    /**
     * Registers the crash handler. Uncaught exceptions are logged, reported to the upload service
     * and saved to the crash log, with a toast added on alpha builds. A suspected black screen
     * uploads and saves the error, then passes it to the default handler.
     */
    private void installCockroach(final Context context) {
        Cockroach.install(context, new ExceptionHandler() {

            final String TAG = "Cockroach";

            @Override
            protected void onUncaughtExceptionHappened(Thread thread, Throwable throwable) {
                loggerService.e(TAG, "exception happened in thread " + thread.getName());
                uploadService.log(TAG, "exception happened in thread " + thread.getName());
                crashLogService.saveCrashLog(context, throwable);
                if (buildService.isAlpha()) {
                    ToastUtil.show(context, "奔溃了, 快找开发小哥哥抓日志....");
                }
                throwable.printStackTrace();
            }

            // These exceptions are only printed and logged; they are neither uploaded nor saved as
            // crash logs.
            @Override
            protected void onBandageExceptionHappened(Throwable throwable) {
                throwable.printStackTrace();
                loggerService.log(throwable);
            }

            @Override
            protected void onEnterSafeMode() {
                loggerService.log();
            }

            @Override
            protected void onMayBeBlackScreen(Throwable e) {
                super.onMayBeBlackScreen(e);

                // Upload and save run before the default handler is called, because Android's
                // default handler normally terminates the process.
                uploadService.uploadCrash(e, Looper.getMainLooper().getThread());

                crashLogService.saveCrashLog(context, e);

                Thread thread = Looper.getMainLooper().getThread();
                loggerService.e("Cockroach", "--->onUncaughtExceptionHappened:" + thread + "<---");
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                // With no default handler installed, the black-screen error is only uploaded,
                // saved and logged.
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(thread, new RuntimeException("black screen", e));
                }
            }
        });
    }
}
