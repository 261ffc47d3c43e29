/*
 * Receives the result of VersionHelper.getAppVersion, whether or not an update exists.
 */
package com.tordenix.ppym.appversion;

public interface VersionCheckCallback {
    void onNewVersion(VersionData versionData);
}
