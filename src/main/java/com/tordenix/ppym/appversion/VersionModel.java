/*
 * Read-only holder with no setters, so its fields are filled only by deserialising the server
 * reply; an absent field stays 0, null or false.
 */
package com.tordenix.ppym.appversion;

/**
 * The latest version the server offers: its version code and name, the text of what is new, the
 * APK address, and whether the update is mandatory.
 */
public class VersionModel {
    private int appVersion;
    private String versionName;
    private String versionDesc;
    private String appUrl;
    /**
     * False when the reply leaves it out, so a missing flag reads as an optional update.
     */
    private boolean force;

    public int getAppVersion() {
        return appVersion;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public boolean isForce() {
        return force;
    }
}
