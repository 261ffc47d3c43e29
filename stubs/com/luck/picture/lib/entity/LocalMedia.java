// Stand-in for PictureSelector v2 (com.luck.picture.lib; not served by any registry here; v3 has another API): one picked item.
// path is what the picker returned (a content:// or file path); realPath/originalPath/androidQToPath are
// the app-readable copy in the cache; cutPath is the file handed back when crop was asked for (no crop
// tool here, so the uncropped copy).
package com.luck.picture.lib.entity;

public class LocalMedia {

    private String path;
    private String realPath;
    private String originalPath;
    private String androidQToPath;
    private String cutPath;
    private String mimeType;

    public LocalMedia() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getAndroidQToPath() {
        return androidQToPath;
    }

    public void setAndroidQToPath(String androidQToPath) {
        this.androidQToPath = androidQToPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }
}
