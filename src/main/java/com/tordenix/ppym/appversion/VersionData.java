/*
 * Plain record of one check, with no logic. pause and newVersion start false and versionName
 * starts null until they are set; the timestamp starts at creation and can be overwritten with
 * setTimestamp.
 */
package com.tordenix.ppym.appversion;

/**
 * The result of one version check, kept in storage between checks: the version offered, when it
 * was checked (set at creation), whether the user put the update off, and whether it is newer than
 * the running app with the name to show.
 */
public class VersionData {
    private VersionModel model;
    private long timestamp;
    private boolean pause;
    private boolean newVersion;
    private String versionName;

    /**
     * The model is fixed at construction and has no setter; only the flags, the name and the
     * timestamp change afterwards.
     */
    public VersionData(VersionModel model) {
        this.model = model;
        // Milliseconds since the epoch, so any age computed from it must use
        // System.currentTimeMillis as well.
        this.timestamp = System.currentTimeMillis();
    }

    public VersionModel getModel() {
        return model;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isPause() {
        return pause;
    }

    public void setPause(boolean pause) {
        this.pause = pause;
    }

    public boolean isNewVersion() {
        return newVersion;
    }

    public void setNewVersion(boolean newVersion) {
        this.newVersion = newVersion;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
