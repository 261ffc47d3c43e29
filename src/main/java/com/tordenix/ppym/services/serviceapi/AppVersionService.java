/*
 * Declares app-version work: checking the installed version, querying the newest one through a
 * callback, showing a download dialog, updating, and recording or deleting a pending version.
 */
package com.tordenix.ppym.services.serviceapi;

import androidx.appcompat.app.AppCompatActivity;

import chao.java.tools.servicepool.IService;

public interface AppVersionService extends IService {
    
    void checkAppVersion(AppCompatActivity activity);
    
    void checkAppVersion(AppCompatActivity activity, boolean endUpdateToNewVersion);
    
    /**
     * Returns nothing; the result comes back through the callback's onNewestVersion.
     */
    void newestAppVersion(AppCompatActivity activity, NewestVersionCallback listener);
    
    void showDownloadDialog(AppCompatActivity activity, String version);
    
    void updateToNewest(AppCompatActivity activity, String version);
    
    void pendingVersion();
    
    void deletePendingVersion();
    
    interface NewestVersionCallback {
        void onNewestVersion(boolean isNewest, String remoteVersion, String message);
    }
}
