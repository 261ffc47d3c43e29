/*
 * Runs once at startup as a non-lazy init service and starts third-party SDKs with the application
 * context. Qiyu is started only when the stable storage flag "privacy_agreement" is true, while
 * push is always started. A Guava Stopwatch times each step, and the results are printed to
 * standard output.
 */
package com.tordenix.ppym.thirdparty.release;

import android.content.Context;

import chao.android.tools.servicepool.Spa;
import chao.android.tools.servicepool.init.AndroidInitService;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Init;
import chao.java.tools.servicepool.annotation.Service;

import com.google.common.base.Stopwatch;
import com.tordenix.ppym.services.serviceapi.storage.StorageFactoryService;
import com.tordenix.ppym.thirdparty.push.PushInit;
import com.tordenix.ppym.thirdparty.qiyu.QiyuManager;

import java.util.concurrent.TimeUnit;

@Init(lazy = false)
@Service
public class ThirdPartyReleaseInit extends AndroidInitService implements IService {
    @Override
    protected void onInit(Context appContext) {
        final Stopwatch stopwatch = Stopwatch.createStarted();
        //七鱼同意了隐私权限后再初始化
        if (Spa.getService(StorageFactoryService.class).getStableStorage().getBoolean("privacy_agreement")) {
            QiyuManager.init(appContext);
            System.out.println("qiyu init spent: " + stopwatch.elapsed(TimeUnit.MILLISECONDS));
        }
        // Resetting before restarting makes the push timing start at zero rather than include
        // Qiyu's time. This works the same whether or not the Qiyu branch ran.
        stopwatch.reset().start();
        PushInit.init(appContext);
        System.out.println("mi push init spent: " + stopwatch.elapsed(TimeUnit.MILLISECONDS));
    }
}
