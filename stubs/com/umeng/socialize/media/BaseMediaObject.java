// Stand-in for umeng U-Share (com.umeng.socialize; not served by any registry here; sharing is not rebuilt):
// the common part of the shared media.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {

    private UMImage thumb;
    private String description;

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
