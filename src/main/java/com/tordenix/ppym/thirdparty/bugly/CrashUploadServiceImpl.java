/*
 * Reports caught exceptions to the Bugly crash SDK as a globally scoped pool service, and sends
 * log lines to Bugly's log at error level. Each upload first calls BuglyInit when its sInit flag
 * is false, passing the application context and build service looked up from the service pool, so
 * callers need no earlier setup.
 */
package com.tordenix.ppym.thirdparty.bugly;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.ServiceProxy;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.serviceapi.ContextService;
import com.tordenix.ppym.services.serviceapi.CrashUploadService;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;

@Service(scope = ServiceProxy.SCOPE_GLOBAL, disableIntercept = true)
public class CrashUploadServiceImpl implements CrashUploadService, IService {

    @Override
    public void uploadCrash(Throwable throwable) {
        if (!BuglyInit.sInit) {
            BuglyInit.init(Spa.getService(ContextService.class).getApplicationContext(),
                    Spa.getService(BuildService.class));
        }
        CrashReport.postCatchedException(throwable);
    }

    @Override
    public void uploadCrash(Throwable throwable, Thread thread) {
        if (!BuglyInit.sInit) {
            BuglyInit.init(Spa.getService(ContextService.class).getApplicationContext(),
                    Spa.getService(BuildService.class));
        }
        CrashReport.postCatchedException(throwable, thread);
    }

    @Override
    public void uploadCrash(Throwable throwable, int sceneTag) {
        if (!BuglyInit.sInit) {
            BuglyInit.init(Spa.getService(ContextService.class).getApplicationContext(),
                    Spa.getService(BuildService.class));
        }
        // Set before posting, so this report is sent with the given tag.
        CrashReport.setUserSceneTag(Spa.getService(ContextService.class).getApplicationContext(), sceneTag);
        CrashReport.postCatchedException(throwable);
    }

    @Override
    public void log(String tag, String msg) {
        // Unlike the upload methods, this is not guarded by the init check.
        BuglyLog.e(tag, msg);
    }
}
