/*
 * Exposes version checking and update downloads as a single global service, passing each call on
 * to the static VersionHelper methods. The download dialog and the newest-version lookup return
 * early while the build-service flag isReview() is set, but updateToNewest opens the download
 * dialog without that check.
 */
package com.tordenix.ppym.appversion;

import androidx.appcompat.app.AppCompatActivity;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.ServiceProxy;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.AppVersionService;
import com.tordenix.ppym.services.serviceapi.BuildService;

@Service(scope = ServiceProxy.SCOPE_GLOBAL, disableIntercept = true)
public class AppVersionServiceImpl implements AppVersionService, IService {

    /**
     * Looked up once, when the service object is built, and read only for the early-return flag.
     */
    private final BuildService buildService = Spa.getService(BuildService.class);
    @Override
    public void checkAppVersion(AppCompatActivity activity) {
        VersionHelper.checkAppVersion(activity);
    }

    @Override
    public void checkAppVersion(AppCompatActivity activity, boolean isManual) {
        VersionHelper.checkAppVersion(activity, isManual);
    }

    @Override
    public void showDownloadDialog(AppCompatActivity activity, String url) {
        if (buildService.isReview()) return;
        VersionHelper.showDownloadDialog(activity, url);
    }

    @Override
    public void pendingVersion() {
        VersionHelper.pendingVersion();
    }

    @Override
    public void deletePendingVersion() {
        VersionHelper.deletePendingVersion();
    }

    @Override
    public void newestAppVersion(AppCompatActivity activity, NewestVersionCallback callback) {
        if (buildService.isReview()) return;
        // VersionHelper reports every successful response, so the callback also hears about the
        // case where there is no update.
        VersionHelper.getAppVersion(activity, data -> {
            // A null callback still sends the request, and the result is then dropped.
            if (callback != null) {
                // Stays empty when the response held no model, which is the no-newer-version case.
                String appUrl = "";
                if (data.getModel() != null) {
                    appUrl = data.getModel().getAppUrl();
                }
                callback.onNewestVersion(data.isNewVersion(), data.getVersionName(), appUrl);
            }
        });
    }

    @Override
    public void updateToNewest(AppCompatActivity activity, String url) {
        VersionHelper.showDownloadDialog(activity, url);
    }
}
